package de.lorvetro.padline.wsclient.transfer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for sendDataResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sendDataResponse", propOrder = {
    "_return"
})
public class SendDataResponse {

    @XmlElement(name = "return")
    protected WsStatus _return;

    /**
     * Gets the value of the return property.
     * 
     */
    public WsStatus getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     */
    public void setReturn(WsStatus value) {
        this._return = value;
    }

}
