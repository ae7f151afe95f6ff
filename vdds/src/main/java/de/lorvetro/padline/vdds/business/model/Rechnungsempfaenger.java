/*
 * Holds the first and last name of the billing recipient in mutable fields, with no checks on the
 * values set.
 */
package de.lorvetro.padline.vdds.business.model;

/**
 * Rechnungsempfänger
 */
public class Rechnungsempfaenger {

    private String vorname;
    private String nachname;

	public String getVorname() {
		return vorname;
	}

	public void setVorname(String vorname) {
		this.vorname = vorname;
	}

	public String getNachname() {
		return nachname;
	}

	public void setNachname(String nachname) {
		this.nachname = nachname;
	}
}
