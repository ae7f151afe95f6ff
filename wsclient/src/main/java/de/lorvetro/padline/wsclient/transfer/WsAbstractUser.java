package de.lorvetro.padline.wsclient.transfer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for wsAbstractUser complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wsAbstractUser", propOrder = {
    "user"
})
public class WsAbstractUser
    extends AbstractWSResult
{

    protected AbstractUser user;

    /**
     * Gets the value of the user property.
     * 
     */
    public AbstractUser getUser() {
        return user;
    }

    /**
     * Sets the value of the user property.
     * 
     */
    public void setUser(AbstractUser value) {
        this.user = value;
    }

}
