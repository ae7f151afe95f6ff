/*
 * JAXB-bound enum of four application kinds; each constant's name is its XML text.
 */
package de.lorvetro.padline.wsclient.transfer;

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
     * Case-sensitive: "client" throws IllegalArgumentException.
     */
    public static ApplicationType fromValue(String v) {
        return valueOf(v);
    }

}
