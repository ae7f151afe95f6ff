package de.lorvetro.padline.wsclient.login;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for wsStringResult complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wsStringResult", propOrder = {
    "string",
    "pvs"
})
public class WsStringResult
    extends AbstractWSResult
{

    protected String string;
    protected String pvs;

    /**
     * Gets the value of the string property.
     * 
     */
    public String getString() {
        return string;
    }

    /**
     * Sets the value of the string property.
     * 
     */
    public void setString(String value) {
        this.string = value;
    }

    /**
     * Gets the value of the pvs property.
     * 
     */
    public String getPvs() {
        return pvs;
    }

    /**
     * Sets the value of the pvs property.
     * 
     */
    public void setPvs(String value) {
        this.pvs = value;
    }

}
