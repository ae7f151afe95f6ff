package de.lorvetro.padline.wsclient.transfer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for sendRequestResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sendRequestResponse", propOrder = {
    "_return"
})
public class SendRequestResponse {

    @XmlElement(name = "return")
    protected RequestStatus _return;

    /**
     * Gets the value of the return property.
     * 
     */
    public RequestStatus getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     */
    public void setReturn(RequestStatus value) {
        this._return = value;
    }

}
