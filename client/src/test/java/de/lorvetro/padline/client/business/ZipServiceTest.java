/*
 * Tests ZipService.zip, which writes note files and data files into one zip stream. Notes go in at
 * the top level under their own names. Each data file goes under a folder named by its position in
 * the array, so two files both called a.txt do not clash. The tests also expect
 * ApplicationException for a missing file, for no files at all, and when the output stream fails.
 */
package de.lorvetro.padline.client.business;

import static org.junit.Assert.*;

import de.lorvetro.padline.client.exception.ApplicationException;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.zip.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class ZipServiceTest {

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Each call makes a fresh folder under the temporary root, so the same file name can be
     * reused, as a.txt is in x and y.
     */
    private File file(String dir, String name, String text) throws IOException {
        File f = new File(tmp.newFolder(dir), name);
        Files.writeString(f.toPath(), text);
        return f;
    }

    @Test
    public void zipsInternFilesPlainAndOthersNumbered() throws Exception {
        File note = file("n", "note.txt", "N"), a = file("x", "a.txt", "X"), b = file("y", "a.txt", "Y");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new ZipService().zip(new File[]{note}, new File[]{a, b}, out);
        Map<String, String> entries = new LinkedHashMap<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(out.toByteArray()))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null;) {
                entries.put(e.getName(), new String(in.readAllBytes()));
            }
        }
        // Index 0 and 1 come from the order of the data array, not from the folder names x and y.
        assertEquals(Map.of("note.txt", "N", "0/a.txt", "X", "1/a.txt", "Y"), entries);
        // Map.equals ignores order, so the order (notes first, then data files) is checked
        // separately through the LinkedHashMap's insertion order.
        assertEquals(List.of("note.txt", "0/a.txt", "1/a.txt"), new ArrayList<>(entries.keySet()));
    }

    @Test
    public void missingOrNoFilesFail() throws Exception {
        ZipService zip = new ZipService();
        try {
            zip.zip(null, new File[]{new File(tmp.getRoot(), "fehlt.txt")}, new ByteArrayOutputStream());
            fail();
        } catch (ApplicationException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("fehlt.txt"));
        }
        try {
            zip.zip(null, (File[]) null, new ByteArrayOutputStream());
            fail();
        } catch (ApplicationException e) {
            assertEquals("Es existieren keine Dateien zum versenden.", e.getMessage());
        }
    }

    @Test
    public void archiveThatCannotBeWrittenToTheEndFails() throws Exception {
        // Only write(int) is overridden, and OutputStream's array writes go through it, so every
        // byte fails; the test expects that IOException as the cause.
        OutputStream fullDisk = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("Kein Platz auf dem Datentr\u00e4ger");
            }
        };
        try {
            new ZipService().zip(null, new File[]{file("a", "a.txt", "A")}, fullDisk);
            fail("the zip was taken as written");
        } catch (ApplicationException e) {
            assertEquals("Kein Platz auf dem Datentr\u00e4ger", e.getCause().getMessage());
        }
    }
}
