/*
 * Writes files or streams into a zip archive on a caller-supplied output stream and reports
 * progress to property change listeners. The File-based zip checks that each file exists and opens
 * it as a stream. It stores the "intern" files at the archive top level under their own names and
 * the others as "<index>/<name>", then hands everything to the private zip that writes the
 * entries. The stream-based zip does the same with generated entry names. While writing,
 * "processedFiles" is fired once per entry and "processedBytes" once per buffer read.
 */
package de.lorvetro.padline.client.business;

import de.lorvetro.padline.client.exception.ApplicationException;
import de.lorvetro.padline.client.log.CustomLogger;
import de.lorvetro.padline.client.log.LogManager;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipService {


    /**
     * These match the start of the names InformationFileService gives its note files and details
     * file.
     */
    public static final String HINWEIS_FILE_PREFIX = "padtransfer-hinweis";
    public static final String DETAILS_FILE_PREFIX = "padtransfer-details";
    
    private static final CustomLogger LOG     = LogManager.getCustomLogger(ZipService.class);
    /**
     * Used both as the read chunk size and as the size of the input buffer.
     */
    private static final int          BUFFER  = 2048;
    private static final String       DEFAULT_ENTRY_NAME = "Datei.txt";


    /**
     * Listeners are held per instance, so each ZipService reports only its own runs.
     */
    private PropertyChangeSupport changes = new PropertyChangeSupport(this);

    /**
     * fill the zip from File
     * 
     * @param internFiles files stored at the top level of the zip
     * @param files files stored in numbered folders of the zip
     * @param destination target stream of the zip
     * @throws ApplicationException
     */
    public void zip(File[] internFiles, File[] files, OutputStream destination) throws ApplicationException {
        // Intern files may be null and are then skipped. Regular files are required.
        if(internFiles != null) {
            for(File internFile : internFiles) {
                existsOrThrowException(internFile);
            }
        }
        if(files != null) {
            for(File file : files) {
                existsOrThrowException(file);
            }
            
            // Initialised to empty arrays so the finally block can close them even when convert
            // throws before assigning.
            InputStream[] internStreams = new InputStream[]{};
            InputStream[] streams = new InputStream[]{};
            
            try {
                internStreams = convert(internFiles);
                streams = convert(files);
                // makeUnique prefixes the regular names in place, so two files named a.txt become
                // "0/a.txt" and "1/a.txt". Intern entries keep their plain names, so they must
                // differ from one another; ZipOutputStream rejects a duplicate entry name with an
                // IOException, reported as message.file.compress.failed.
                String[] names = makeUnique(getFilesnames(files));
                String[] internNames = getFilesnames(internFiles);
                zip( internStreams, internNames, streams, names, destination);
            }catch(FileNotFoundException e) {
                // A file can still fail to open after the existence check, for example when it is
                // unreadable or was removed in between.
                throw new ApplicationException("message.file.compress.failed", e );
            }finally{
                closeAll(internStreams);
                closeAll(streams);
            }
        }else{
            throw new ApplicationException("Es existieren keine Dateien zum versenden.");
        }
    }

    /**
     * Slots may be null when convert failed partway; close skips them.
     */
    private void closeAll( InputStream[] streams ) {
        for(InputStream is : streams) {
            close(is);
        }
    }

    /**
     * A close failure never propagates. It is logged only when warn level is enabled.
     */
    private void close( Closeable is ) {
        if(is != null) {
            try {
                is.close();
            } catch (IOException ioe) {
                if(LOG.isWarnable()) {
                    LOG.warn("exception while closing stream" +ioe.getMessage());
                    LOG.warnUnexpected(ioe);
                }
            }
        }
    }

    /**
     * Opens the streams in array order. If one fails, the streams already opened are closed (later
     * slots are still null) and the exception is rethrown. A null array gives an empty array.
     */
    private InputStream[] convert( File[] files ) throws FileNotFoundException {
        if( files == null ) {
            return new InputStream[]{}; 
        }
        InputStream[] streams = new InputStream[files.length];
        for( int i = 0; i < files.length; i++ ){
            try {
                streams[i] = new FileInputStream(files[i]);
            } catch (FileNotFoundException e) {
                closeAll(streams);
                throw e;
            }
        }
        return streams;
    }

    private String[] getFilesnames( File[] files ) {
        if( files == null ){
            return new String[]{}; 
        }
        String[] names = new String[files.length];
        for( int i = 0; i < files.length; i++ ){
            names[i] = files[i].getName();
        }
        return names;
    }
    
    /**
     * Rewrites the given array and returns it. Index 3 turns "a.txt" into "3/a.txt".
     */
    private String[] makeUnique( String[] strings ) {
        for( int i = 0; i < strings.length; i++){
            strings[i] = i+"/"+strings[i];
        }
        return strings;
    }
    
    /**
     * fill the zip from InputStreams
     * 
     * @param internStreams streams stored with generated names
     * @param streams streams stored with generated names
     * @param destination target stream of the zip
     * @throws ApplicationException
     */
    public void zip(InputStream[] internStreams, InputStream[] streams, OutputStream destination) throws ApplicationException {
        if(streams != null) {
            String[] names = generateNames(streams.length);
            // Null intern streams get zero names, which matches the null check in append.
            String[] internNames = generateNames(internStreams != null ? internStreams.length : 0);
            this.zip( internStreams, internNames, streams, names, destination);
        }else{
            throw new ApplicationException("Es existieren keine Dateien zum versenden.");
        }
    }

    /**
     * generateNames(2) gives "0/Datei.txt" and "1/Datei.txt".
     */
    private String[] generateNames(int size) {
        String[] names = new String[size];
        for( int i = 0; i < size; i++) {
            names[i] = i+"/"+DEFAULT_ENTRY_NAME;
        }
        return names;
        
    }

    /**
     * The total is taken from available() on every stream before anything is read. Closing the
     * ZipOutputStream also closes the caller's destination stream; a failure to close it fails
     * the zip.
     */
    private void zip(InputStream[] internStreams, String[] internNames, InputStream[] streams, String[] names, OutputStream destination) throws ApplicationException {
        ZipOutputStream out = null;
        try{
            long accSize = 0;
            // The total comes from available() on each stream before any read. It is passed to
            // listeners as the old value of each processedBytes event.
            accSize = sumUpFileSizes(internStreams, accSize);
            accSize = sumUpFileSizes(streams, accSize);
            
            long progress = 0;
            
            out = new ZipOutputStream(new BufferedOutputStream(destination));
            
            // An int byte count, threaded through both append calls and returned from each.
            int processedBytes = 0;
            
            LOG.debug("------------> file zipping started ");
            // Intern entries are written first, so they come first in the archive.
            processedBytes = append(internStreams, internNames, out, accSize, progress, processedBytes);
            processedBytes = append(streams, names, out, accSize, progress, processedBytes);
            // Integer division rounds down: 1.5 MB is logged as 1MB.
            LOG.debug("------------> file zipping completed ( "+ (processedBytes / 1024 / 1024) + "MB )");
            // Closed here as well, so a failure to write the end of the archive is reported.
            out.close();
        }catch(IOException e ){
            throw new ApplicationException("message.file.compress.failed", e);
        }finally{
            // Covers the path where an exception skipped the close above. Errors here are only
            // logged.
            close(out);
        }
    }

    /**
     * The names array must have an entry for each stream. The try-with-resources closes each input
     * stream after its entry is copied, before the next entry starts.
     */
    private int append( InputStream[] streams, String[] names, ZipOutputStream out, long accSize, long progress, int processedBytes ) throws IOException {
        if( streams == null ) {
            return processedBytes;
        }
        for(int i = 0; i < streams.length; i++ ) {

            // The old value carries the number of streams and the new value the 1-based position
            // of the entry being started.
            changes.firePropertyChange("processedFiles", streams.length, i + 1);
            
            InputStream stream = streams[i];
            progress += stream.available();

            try (BufferedInputStream origin = new BufferedInputStream(stream, BUFFER)) {
                ZipEntry entry = new ZipEntry(names[i]);
                out.putNextEntry(entry);

                byte data[] = new byte[BUFFER];
                int count;
                    
                while ((count = origin.read(data, 0, BUFFER)) != -1) {
                    out.write(data, 0, count);
                    processedBytes = processedBytes + count;
                    // With a total of 4096 bytes, the first full chunk fires 4096 as old value and
                    // 2048 as new value, so listeners can compute a fraction.
                    changes.firePropertyChange("processedBytes", accSize, processedBytes);
                }
            }
        }
        return processedBytes;
    }
    /**
     * A null file and a missing file produce different messages.
     */
    private void existsOrThrowException(File f) throws ApplicationException {
        if(f == null) {
            throw new ApplicationException("keine Datei ausgewaehlt");
        }else if( !f.exists() ){
            throw new ApplicationException("Datei '"+f.getName()+"' nicht gefunden.");
        }
    }

    private long sumUpFileSizes(InputStream[] streams, long accSize ) throws IOException {
        if( streams == null ) {
            return 0l;
        }
        for(InputStream stream : streams) {
            accSize += stream.available();
        }
        return accSize;
    }
    
    /**
     * Listeners receive the processedFiles and processedBytes events fired by append.
     */
    public void addPropertyChangeListener(PropertyChangeListener l) {
        changes.addPropertyChangeListener(l);
    }
    
    public void removePropertyChangeListener(PropertyChangeListener l) {
        changes.removePropertyChangeListener(l);
    }

}
