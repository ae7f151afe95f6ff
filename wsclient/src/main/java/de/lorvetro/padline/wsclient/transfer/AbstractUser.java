/*
 * Serves as the JAXB base type for users; it declares no fields, so everything marshalled beyond
 * the type itself comes from a subclass.
 */
package de.lorvetro.padline.wsclient.transfer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for abstractUser complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "abstractUser")
@XmlSeeAlso({
    // Listing the subclasses lets JAXB bind them whenever it loads this abstract type.
    UserCommon.class,
    UserPVS.class,
    UserPVSAdmin.class
})
public abstract class AbstractUser {


}
