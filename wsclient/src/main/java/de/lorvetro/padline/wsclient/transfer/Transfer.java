package de.lorvetro.padline.wsclient.transfer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for transfer complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transfer", propOrder = {
    "filename",
    "filesize",
    "files"
})
public class Transfer {

    protected String filename;
    protected long filesize;
    protected List<TransferFile> files;

    /**
     * Gets the value of the filename property.
     * 
     */
    public String getFilename() {
        return filename;
    }

    /**
     * Sets the value of the filename property.
     * 
     */
    public void setFilename(String value) {
        this.filename = value;
    }

    /**
     * Gets the value of the filesize property.
     * 
     */
    public long getFilesize() {
        return filesize;
    }

    /**
     * Sets the value of the filesize property.
     * 
     */
    public void setFilesize(long value) {
        this.filesize = value;
    }

    /**
     * Gets the value of the files property (live list, never null).
     * 
     */
    public List<TransferFile> getFiles() {
        if (files == null) {
            files = new ArrayList<TransferFile>();
        }
        return this.files;
    }

}
