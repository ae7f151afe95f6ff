package de.lorvetro.padline.wsclient.transfer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getPADlineCertificateResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getPADlineCertificateResponse", propOrder = {
    "_return"
})
public class GetPADlineCertificateResponse {

    @XmlElement(name = "return")
    protected WsCertificate _return;

    /**
     * Gets the value of the return property.
     * 
     */
    public WsCertificate getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     */
    public void setReturn(WsCertificate value) {
        this._return = value;
    }

}
