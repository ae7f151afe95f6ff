package de.lorvetro.padline.wsclient.transfer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for requestCreditRatingReport complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestCreditRatingReport", propOrder = {
    "arg0",
    "arg1"
})
public class RequestCreditRatingReport {

    protected Request arg0;
    protected RequestStatus arg1;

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

    /**
     * Gets the value of the arg1 property.
     * 
     */
    public RequestStatus getArg1() {
        return arg1;
    }

    /**
     * Sets the value of the arg1 property.
     * 
     */
    public void setArg1(RequestStatus value) {
        this.arg1 = value;
    }

}
