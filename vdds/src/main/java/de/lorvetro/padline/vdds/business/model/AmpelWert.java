/*
 * Traffic-light outcome with a numeric code for each colour, plus a lookup from a status number.
 */
package de.lorvetro.padline.vdds.business.model;

/**
 * Ampelwert
 */
public enum AmpelWert {
    
    GREEN (0),
    RED (1),
    YELLOW (2);
    
    private int vddsCode;
    
    private AmpelWert (int vddsCode) {
        this.vddsCode = vddsCode;
    }

    public int getVddsCode() {
        return vddsCode;
    }
    
    /**
     * Uses its own numbering, separate from the codes above: 1 is RED, 3 is GREEN, and every other
     * value is YELLOW.
     */
    public static AmpelWert valueOf (int status) {
        switch (status) {
        case 1: return RED;
        case 3: return GREEN;
        default: return YELLOW;
        }
    }
}
