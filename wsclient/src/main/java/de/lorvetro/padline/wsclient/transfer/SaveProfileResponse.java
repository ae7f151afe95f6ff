package de.lorvetro.padline.wsclient.transfer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for saveProfileResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "saveProfileResponse", propOrder = {
    "_return"
})
public class SaveProfileResponse {

    @XmlElement(name = "return")
    protected WsAbstractUser _return;

    /**
     * Gets the value of the return property.
     * 
     */
    public WsAbstractUser getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     */
    public void setReturn(WsAbstractUser value) {
        this._return = value;
    }

}
