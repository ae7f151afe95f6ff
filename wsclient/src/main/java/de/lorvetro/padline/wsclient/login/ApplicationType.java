/*
 * JAXB-bound enum of four application kinds, whose XML text is each constant's own name.
 */
package de.lorvetro.padline.wsclient.login;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "applicationType")
@XmlEnum
public enum ApplicationType {

    WEB,
    APPLET,
    CLIENT,
    VDDS;

    public String value() {
        return name();
    }

    /**
     * Case-sensitive: "web" throws IllegalArgumentException.
     */
    public static ApplicationType fromValue(String v) {
        return valueOf(v);
    }

}
