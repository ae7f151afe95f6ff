package de.lorvetro.padline.wsclient.transfer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for abstractWSResult complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "abstractWSResult", propOrder = {
    "status"
})
@XmlSeeAlso({
    WsBooleanResult.class,
    WsCertificate.class,
    WsUserSettings.class,
    WsAbstractUser.class,
    WstanValidationResult.class
})
public abstract class AbstractWSResult {

    protected WsStatus status;

    /**
     * Gets the value of the status property.
     * 
     */
    public WsStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     */
    public void setStatus(WsStatus value) {
        this.status = value;
    }

}
