package de.lorvetro.padline.wsclient.login;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for authenticateVDDSResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "authenticateVDDSResponse", propOrder = {
    "_return"
})
public class AuthenticateVDDSResponse {

    @XmlElement(name = "return")
    protected WsStringResult _return;

    /**
     * Gets the value of the return property.
     * 
     */
    public WsStringResult getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     */
    public void setReturn(WsStringResult value) {
        this._return = value;
    }

}
