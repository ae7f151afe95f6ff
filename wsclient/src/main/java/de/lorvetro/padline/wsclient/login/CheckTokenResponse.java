package de.lorvetro.padline.wsclient.login;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for checkTokenResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkTokenResponse", propOrder = {
    "_return"
})
public class CheckTokenResponse {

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
