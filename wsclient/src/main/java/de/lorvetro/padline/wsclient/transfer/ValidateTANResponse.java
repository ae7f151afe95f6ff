package de.lorvetro.padline.wsclient.transfer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for validateTANResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "validateTANResponse", propOrder = {
    "_return"
})
public class ValidateTANResponse {

    @XmlElement(name = "return")
    protected WstanValidationResult _return;

    /**
     * Gets the value of the return property.
     * 
     */
    public WstanValidationResult getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     */
    public void setReturn(WstanValidationResult value) {
        this._return = value;
    }

}
