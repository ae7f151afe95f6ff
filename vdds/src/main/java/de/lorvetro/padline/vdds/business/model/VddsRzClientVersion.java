/*
 * Lists the supported client versions with their text form and turns a version string back into a
 * constant.
 */
package de.lorvetro.padline.vdds.business.model;

public enum VddsRzClientVersion {
    V_1_1 ("1.1"),
    V_1_2 ("1.2"),
    V_1_3 ("1.3");
    
    private String value;
    
    VddsRzClientVersion(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
	
    /**
     * A null string defaults to V_1_2; otherwise the match must be exact, so "1.2 " or "1.20"
     * throws IllegalArgumentException.
     */
    public static final VddsRzClientVersion parseString (String value) {
        
        if (value == null) {
            return V_1_2;
        }
        
        for (VddsRzClientVersion version : VddsRzClientVersion.values()) {
            if (version.getValue().equals(value)) {
                return version;
            }
        }
        
        throw new IllegalArgumentException ("Version '" + value + "' wird nicht unterst\u00fctzt");
    }
}
