package de.lorvetro.padline.wsclient.transfer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for isMtanRequiredResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "isMtanRequiredResponse", propOrder = {
    "_return"
})
public class IsMtanRequiredResponse {

    @XmlElement(name = "return")
    protected WsBooleanResult _return;

    /**
     * Gets the value of the return property.
     * 
     */
    public WsBooleanResult getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     */
    public void setReturn(WsBooleanResult value) {
        this._return = value;
    }

}
