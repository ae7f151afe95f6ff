/*
 * Writes note texts and a transfer details XML as files in the JVM temp directory and returns them
 * to the caller. createTextFile builds a date-stamped name for each note index, and createIndexXml
 * builds a DOM that lists the notes and each given file's name and size, serializes it to a string
 * and writes it as UTF-8. Both go through createTempFile, which replaces any file of the same
 * name, so repeating a call with the same name overwrites the earlier output.
 */
package de.lorvetro.padline.client.business;

import de.lorvetro.padline.client.exception.ApplicationException;
import de.lorvetro.padline.client.log.CustomLogger;
import de.lorvetro.padline.client.log.LogManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * service for creating the note text files (.txt) and the transfer details xml
 */
public class InformationFileService {

    private final CustomLogger LOG = LogManager.getCustomLogger(InformationFileService.class);

    
    /**
     * create a text-file in the temp directory with the given text
     */
    public File createTextFile( String text, int index ) throws ApplicationException, IOException {
        DateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Index 2 gives "padtransfer-hinweis-<yyyyMMdd>-2.txt". The same index on the same day
        // yields the same name, so the earlier note file is replaced.
        String filename = "padtransfer-hinweis-"+format.format(new Date())+"-"+index+".txt";
        File noteFile = createTempFile(filename);
        writeText2File(text, noteFile);
        return noteFile;
    }

    /**
     * The encoding is the FileWriter default of the platform. A write or flush failure propagates,
     * but a failure on close is only logged at debug level.
     */
    private void writeText2File( String text, File noteFile ) throws IOException {
        FileWriter writer = null;
        try {
            writer = new FileWriter(noteFile);
            writer.write(text);
            // Flushing inside the try lets a failure to write buffered text reach the caller,
            // because a failure in close below is only logged.
            writer.flush();
        }finally{
            if(writer != null) {
                try {
                    writer.close();
                }catch(IOException e) {
                    LOG.debug(e.getMessage());
                }
            }
        }
    }

    /**
     * Resolves the name inside java.io.tmpdir and deletes any existing file first, so callers
     * always get a new, empty file. A delete or create that returns false becomes an
     * ApplicationException.
     */
    private File createTempFile( String filename ) throws ApplicationException, IOException {
        File noteFile = new File(System.getProperty("java.io.tmpdir"), filename);
        if( noteFile.exists() ) {
            if( !noteFile.delete() ) {
                throw new ApplicationException("cannot delete file");
            }
        }
        // createNewFile returns false if the file exists again, for example when it was recreated
        // between the delete and this call.
        if( !noteFile.createNewFile() ){
            throw new ApplicationException("cannot create file");
        }
        return noteFile;
    }
    
    
    /**
     * creates the padtransfer-details.xml
     * 
     * @param hinweistexte the note texts
     * @param files the transferred files
     * @return the created details file
     */
    public File createIndexXml( List<String> hinweistexte, List<File> files ) throws ParserConfigurationException, TransformerException, IOException, ApplicationException {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        DocumentBuilder docBuilder = dbf.newDocumentBuilder();
        
        Document doc = docBuilder.newDocument();
        Element root = doc.createElement("transfer-details");  
        
        doc.appendChild(root);

        // The date attribute uses dd.MM.yyyy, unlike the yyyyMMdd stamp in the note file names.
        root.setAttribute("date", new SimpleDateFormat("dd.MM.yyyy").format(new Date()) );
        
        // Appended before the file elements, so the note list comes first in the document. An
        // empty list still yields an empty hinweistexte element.
        root.appendChild( createHinweistextElement(doc, hinweistexte) );
        
        // Each file becomes a file element holding name and size children, in list order.
        for( File file : files ){
            Element fileNode = null;
            root.appendChild(fileNode = doc.createElement("file"));
            Element nameNode;
            fileNode.appendChild(nameNode = doc.createElement("name"));
            nameNode.appendChild(doc.createTextNode(file.getName()));
            
            Element sizeNode;
            fileNode.appendChild(sizeNode = doc.createElement("size"));
            // File.length() gives the size in bytes, and 0 for a file that does not exist.
            sizeNode.appendChild(doc.createTextNode(String.valueOf(file.length())));
            
        }
        
        DOMSource domSource = new DOMSource(doc);
        StringWriter writer = new StringWriter();
        StreamResult result = new StreamResult(writer);
        TransformerFactory tf = TransformerFactory.newInstance();
        // A transformer with no stylesheet copies the DOM unchanged. Writing to a StringWriter
        // keeps the text so it can be both logged and written to disk.
        Transformer transformer = tf.newTransformer();
        transformer.transform(domSource, result);
        LOG.debug("XML IN String format is: \n" + writer.toString());
        
        // write to temp-file
        FileOutputStream os = null;
        File detailsFile;
        try {
            // The fixed name means each call replaces the previous details file.
            detailsFile = createTempFile("padtransfer-details.xml");
            os = new FileOutputStream(detailsFile);
            // Encoded as UTF-8 explicitly, unlike the note files, which use the platform default.
            os.write(writer.toString().getBytes("UTF-8"));
        }finally{
            if( os != null ){
                os.close();
            }
        }
        return detailsFile;
    }

    /**
     * Builds one hinweistext child per string, in list order. Markup characters in the texts are
     * escaped when the document is serialized.
     */
    private Node createHinweistextElement( Document doc, List<String> hinweistexte ) {
        Node hinweisCollection = doc.createElement("hinweistexte");
        for( String hinweistext : hinweistexte ){
            Node hinweisElement = doc.createElement("hinweistext");
            hinweisElement.appendChild(doc.createTextNode(hinweistext));
            hinweisCollection.appendChild(hinweisElement);
        }
        return hinweisCollection;
    }

    
}
