package de.lorvetro.padline.wsclient.transfer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSettingsResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSettingsResponse", propOrder = {
    "_return"
})
public class GetSettingsResponse {

    @XmlElement(name = "return")
    protected WsUserSettings _return;

    /**
     * Gets the value of the return property.
     * 
     */
    public WsUserSettings getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     */
    public void setReturn(WsUserSettings value) {
        this._return = value;
    }

}
