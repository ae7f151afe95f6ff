package de.lorvetro.padline.wsclient.transfer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for wsCertificate complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wsCertificate", propOrder = {
    "certificate"
})
public class WsCertificate
    extends AbstractWSResult
{

    protected Certificate certificate;

    /**
     * Gets the value of the certificate property.
     * 
     */
    public Certificate getCertificate() {
        return certificate;
    }

    /**
     * Sets the value of the certificate property.
     * 
     */
    public void setCertificate(Certificate value) {
        this.certificate = value;
    }

}
