/*
 * Holds the status part of a VDDS message: a ready flag and an error code, both nullable Integers,
 * plus an error text.
 */
package de.lorvetro.padline.vdds.business.model;

/**
 * Status innerhalb der VDDS-Nachricht
 */
public class Status {
    
    /**
     * Stays null until set.
     */
    private Integer bereit;
    private Integer fehlerCode;
    private String fehlerText;

	public Integer getBereit() {
		return bereit;
	}

	public void setBereit(Integer bereit) {
		this.bereit = bereit;
	}

	public Integer getFehlerCode() {
		return fehlerCode;
	}

	public void setFehlerCode(Integer fehlerCode) {
		this.fehlerCode = fehlerCode;
	}

	public String getFehlerText() {
		return fehlerText;
	}

	public void setFehlerText(String fehlerText) {
		this.fehlerText = fehlerText;
	}
}
