package de.lorvetro.padline.vdds.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.lorvetro.padline.stubs.PortalStandIn;
import de.lorvetro.padline.vdds.TestSupport;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.apache.commons.configuration.HierarchicalINIConfiguration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Sende as users run it, its dialogs answered with xdotool. */
public class SendeTest {

    /**
     * This inbox is separate from the one the Anfrage tests use, so their drops do not mix.
     */
    private static final File INBOX = new File("target/sende-inbox");
    private static PortalStandIn standIn;

    @BeforeClass
    public static void start() throws Exception {
        // Creating the folder first lets inbox() list it before the first drop, since File.list
        // returns null for a missing folder.
        INBOX.mkdirs();
        standIn = TestSupport.startStandIn(INBOX);
    }

    @AfterClass
    public static void stop() {
        standIn.stop();
    }

    @Test
    public void sendsWithNote() throws Exception {
        TestSupport.writeToken("praxis1", "geheim1");
        transfer("Bitte Anlage 2 beachten");
    }

    @Test
    public void sendsWithoutNote() throws Exception {
        TestSupport.writeToken("praxis2", "geheim2");
        transfer(null);
    }

    private void transfer(String note) throws Exception {
        File dir = folder();
        // The 3000 random bytes reappear as the size in the details XML.
        byte[] anlage = new byte[3000];
        new Random().nextBytes(anlage);
        // The PAD file mixes CRLF, LF and ISO-8859-1 umlaut bytes, the attachment name has a
        // space, and the third file shares the first one's name in a subfolder. The transfer must
        // therefore keep bytes exactly and keep same-named files apart.
        File[] files = {write(dir, "abrechnung.pad", "PAD\r\n\u00c4\u00d6\u00dc\n".getBytes("ISO-8859-1")),
                write(dir, "anlage 1.bin", anlage), write(new File(dir, "sub"), "abrechnung.pad", "zweite".getBytes())};
        String text = "[SENDEN]\r\nDATEI=" + files[0] + "\r\nANLAGE1=" + files[1] + "\r\nANLAGE2=" + files[2] + "\r\n";
        File ini = write(dir, "transfer.ini", text.getBytes());
        Set<String> before = inbox();
        Process process = sende(dir, ini);
        if (note != null) {
            // Waits for the visible note dialog and clicks at a point inside it so typing goes to
            // its text field. Then ctrl+Tab moves focus on and space presses the focused control.
            TestSupport.xdotool("search", "--sync", "--onlyvisible", "--name", "^Hinweis$", "mousemove", "--window", "%1", "200", "140");
            TestSupport.xdotool("click", "1");
            TestSupport.xdotool("type", note);
            TestSupport.xdotool("key", "ctrl+Tab", "space");
        }
        // Sende runs with -Duser.language=en, so the confirmation dialog carries the English title
        // Message.
        TestSupport.xdotool("search", "--sync", "--onlyvisible", "--name", "^Message$");
        TestSupport.xdotool("key", "Return");
        assertEquals(0, TestSupport.waitFor(process, 60));
        HierarchicalINIConfiguration status = new HierarchicalINIConfiguration(ini);
        assertEquals("1", status.getString("STATUS.READY"));
        assertEquals("0", status.getString("STATUS.ERRORLEVEL"));
        assertEquals("", status.getString("STATUS.ERRORTEXT"));

        Set<String> added = inbox();
        // Only one new folder may appear for one run.
        added.removeAll(before);
        assertEquals(1, added.size());
        File got = new File(INBOX, added.iterator().next());
        for (int i = 0; i < files.length; i++) {
            // Files land under numbered subfolders 0, 1 and 2 in INI order, each keeping its name,
            // so the two abrechnung.pad files do not collide.
            assertArrayEquals(read(files[i]), read(new File(got, i + "/" + files[i].getName())));
        }
        assertArrayEquals(text.getBytes(), read(new File(got, "transfer.ini")));
        File tmp = new File(dir, "tmp");
        String details = new String(read(new File(got, "padtransfer-details.xml")), "UTF-8");
        assertArrayEquals(read(new File(tmp, "padtransfer-details.xml")), details.getBytes("UTF-8"));
        assertTrue(details, details.contains("<file><name>anlage 1.bin</name><size>3000</size></file>"));
        String[] notes = got.list((d, name) -> name.startsWith("padtransfer-hinweis-") && name.endsWith(".txt"));
        // Without a note the folder holds five entries (the three numbered folders, the INI and
        // the details XML); the note text file makes six.
        assertEquals(note == null ? 5 : 6, got.list().length);
        if (note == null) {
            assertEquals(0, notes.length);
            // Without a note the XML holds an empty hinweistexte element.
            assertTrue(details, details.contains("<hinweistexte/>"));
        } else {
            assertEquals(1, notes.length);
            assertEquals(note, new String(read(new File(got, notes[0]))));
            assertArrayEquals(read(new File(tmp, notes[0])), read(new File(got, notes[0])));
            assertTrue(details, details.contains("<hinweistext>" + note + "</hinweistext>"));
        }
    }

    @Test
    public void failsWithErrorLevel1() throws Exception {
        TestSupport.writeToken("praxis2", "geheim2");
        File dir = folder();
        File datei = write(dir, "abrechnung.pad", "PAD".getBytes());
        Set<String> before = inbox();
        // Each case shows the error dialog, exits with 1 and returns ERRORTEXT; the missing DATEI
        // key and the missing attachment each have their own text.
        assertEquals("DATEI-Angabe in INI-Datei nicht gefunden.", fail(dir, "ANLAGE1=" + datei));
        assertEquals("Datei 'fehlt.pad' nicht gefunden.", fail(dir, "DATEI=" + datei + "\r\nANLAGE1=" + new File(dir, "fehlt.pad")));
        // 48 MiB of random data (48 << 20 bytes) against a 32 MiB heap runs the client out of
        // memory, and the error text is then the OutOfMemoryError message.
        byte[] bytes = new byte[48 << 20];
        new Random().nextBytes(bytes);
        File gross = write(dir, "gross.pad", bytes);
        assertEquals("Java heap space", fail(dir, "DATEI=" + gross, "-Xmx32m"));
        // The large file is deleted at once so it does not stay in target.
        gross.delete();
        // An unknown token, XORed with the same repeating key that TestSupport.writeToken uses,
        // makes the login fail.
        byte[] token = "unbekannt-0000".getBytes();
        for (int i = 0; i < token.length; i++) {
            token[i] ^= "G7ui#hj3".charAt(i % 8);
        }
        Files.write(new File(TestSupport.installFolder(), "token.dat").toPath(), token);
        assertEquals("Anmeldung fehlgeschlagen", fail(dir, "DATEI=" + datei));
        // No failing run may have added a folder to the inbox.
        assertEquals(before, inbox());
    }

    /**
     * Writes the given SENDEN lines to fehler.ini, which is overwritten on each call. It then
     * expects the Fehler dialog, exit code 1, and READY 1 with ERRORLEVEL 1.
     */
    private String fail(File dir, String senden, String... jvmOptions) throws Exception {
        File ini = write(dir, "fehler.ini", ("[SENDEN]\r\n" + senden + "\r\n").getBytes());
        Process process = sende(dir, ini, jvmOptions);
        TestSupport.xdotool("search", "--sync", "--onlyvisible", "--name", "^Fehler$");
        TestSupport.xdotool("key", "Return");
        assertEquals(1, TestSupport.waitFor(process, 60));
        HierarchicalINIConfiguration status = new HierarchicalINIConfiguration(ini);
        assertEquals("1", status.getString("STATUS.READY"));
        assertEquals("1", status.getString("STATUS.ERRORLEVEL"));
        return status.getString("STATUS.ERRORTEXT");
    }

    private static Process sende(File dir, File ini, String... jvmOptions) throws Exception {
        // The run folder's tmp is where the test later finds the client's details XML and note
        // file; the English locale fixes the dialog titles that the xdotool searches match.
        List<String> options = new ArrayList<String>(Arrays.asList("-Djava.io.tmpdir=" + new File(dir, "tmp"), "-Duser.language=en"));
        options.addAll(Arrays.asList(jvmOptions));
        return TestSupport.startJava(dir, options, Sende.class.getName(), ini.getPath());
    }

    private static File folder() {
        // nanoTime gives each run its own folder, so files left by an earlier test cannot be
        // picked up.
        File dir = new File("target/sende-" + System.nanoTime()).getAbsoluteFile();
        new File(dir, "tmp").mkdirs();
        return dir;
    }

    private static Set<String> inbox() {
        return new HashSet<String>(Arrays.asList(INBOX.list()));
    }

    private static File write(File dir, String name, byte[] bytes) throws Exception {
        dir.mkdirs();
        return Files.write(new File(dir, name).toPath(), bytes).toFile();
    }

    private static byte[] read(File file) throws Exception {
        return Files.readAllBytes(file.toPath());
    }
}
