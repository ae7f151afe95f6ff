package de.lorvetro.padline.wsclient.transfer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for transferFile complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transferFile", propOrder = {
    "filename",
    "filesize"
})
public class TransferFile {

    protected String filename;
    protected long filesize;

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

}
