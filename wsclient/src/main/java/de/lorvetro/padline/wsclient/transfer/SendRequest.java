package de.lorvetro.padline.wsclient.transfer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for sendRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sendRequest", propOrder = {
    "arg0"
})
public class SendRequest {

    protected Request arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     */
    public Request getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     */
    public void setArg0(Request value) {
        this.arg0 = value;
    }

}
