package de.lorvetro.padline.wsclient.transfer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getConfigResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getConfigResponse", propOrder = {
    "_return"
})
public class GetConfigResponse {

    @XmlElement(name = "return")
    protected PortalConfig _return;

    /**
     * Gets the value of the return property.
     * 
     */
    public PortalConfig getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     */
    public void setReturn(PortalConfig value) {
        this._return = value;
    }

}
