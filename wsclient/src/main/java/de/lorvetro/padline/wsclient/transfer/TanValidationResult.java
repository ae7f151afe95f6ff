/*
 * Enum of TAN check outcomes, bound to schema type tanValidationResult by constant name.
 */
package de.lorvetro.padline.wsclient.transfer;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tanValidationResult.
 * 
 */
@XmlType(name = "tanValidationResult")
@XmlEnum
public enum TanValidationResult {

    VALID,
    INVALID,
    EXPIRED;

    public String value() {
        return name();
    }

    /**
     * Unknown names throw IllegalArgumentException; null throws NullPointerException.
     */
    public static TanValidationResult fromValue(String v) {
        return valueOf(v);
    }

}
