/*
 * Exposes a file through the activation DataSource interface; each getInputStream call opens a new
 * stream on the file, so the data can be read repeatedly and the caller must close each stream.
 */
package de.lorvetro.padline.wsclient.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;

/**
 * Read-only DataSource over a file, used to send an upload as attachment.
 */
public class FileUploadDataSource implements DataSource {

    private final File file;

    public FileUploadDataSource(File file) {
        this.file = file;
    }

    public InputStream getInputStream() throws IOException {
        // A missing file surfaces here as FileNotFoundException, not in the constructor.
        return new FileInputStream(file);
    }

    public OutputStream getOutputStream() throws IOException {
        throw new IOException("read-only data source");
    }

    public String getContentType() {
        return "application/octet-stream";
    }

    public String getName() {
        return file.getName();
    }

}
