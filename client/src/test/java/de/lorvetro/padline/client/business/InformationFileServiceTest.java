/*
 * Tests the two helper files that InformationFileService writes. One is a plain-text note whose
 * name carries today's date and the index passed in. The other is an XML index that lists each
 * note text as a hinweistext element and each data file with its name and size. Every created file
 * is marked deleteOnExit so test runs leave nothing behind.
 */
package de.lorvetro.padline.client.business;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.Test;
import org.w3c.dom.*;

public class InformationFileServiceTest {

    private final InformationFileService service = new InformationFileService();

    @Test
    public void noteFileHasDatedIndexedNameAndText() throws Exception {
        File note = service.createTextFile("Bitte pruefen", 2);
        note.deleteOnExit();
        assertEquals("padtransfer-hinweis-" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "-2.txt", note.getName());
        assertEquals("Bitte pruefen", Files.readString(note.toPath()));
    }

    @Test
    public void detailsXmlListsNotesAndFiles() throws Exception {
        File data = File.createTempFile("daten", ".pad");
        data.deleteOnExit();
        Files.writeString(data.toPath(), "12345");
        File xml = service.createIndexXml(List.of("eins", "zwei"), List.of(data));
        xml.deleteOnExit();
        assertEquals("padtransfer-details.xml", xml.getName());
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml);
        NodeList notes = doc.getElementsByTagName("hinweistext");
        assertEquals(2, notes.getLength());
        assertEquals("eins", notes.item(0).getTextContent());
        assertEquals("zwei", notes.item(1).getTextContent());
        assertEquals(1, doc.getElementsByTagName("file").getLength());
        assertEquals(data.getName(), doc.getElementsByTagName("name").item(0).getTextContent());
        // size is the byte length of the file: "12345" is written as five bytes, which gives "5".
        assertEquals("5", doc.getElementsByTagName("size").item(0).getTextContent());
    }
}
