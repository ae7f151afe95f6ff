/*
 * Holds the data of one request: a version string, an answer channel and an amount as nullable
 * Integers, plus bill recipient, result and status objects.
 */
package de.lorvetro.padline.vdds.business.model;

/**
 * Daten der Anfrage.
 */
public class AnfrageDaten {

    private String version;
    private Integer antwortKanal;
    private Integer betrag;
    
    /**
     * The three nested objects start out non-null, so callers can fill them through the getters
     * without creating them first; the setters can still replace them with null.
     */
    private Rechnungsempfaenger rechnungsempfaenger = new Rechnungsempfaenger();

    private Ergebnis ergebnis = new Ergebnis();
    
    private Status status = new Status();

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public Rechnungsempfaenger getRechnungsempfaenger() {
		return rechnungsempfaenger;
	}

	public void setRechnungsempfaenger(Rechnungsempfaenger rechnungsempfaenger) {
		this.rechnungsempfaenger = rechnungsempfaenger;
	}

	public Ergebnis getErgebnis() {
		return ergebnis;
	}

	public void setErgebnis(Ergebnis ergebnis) {
		this.ergebnis = ergebnis;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public Integer getAntwortKanal() {
		return antwortKanal;
	}

	public void setAntwortKanal(Integer antwortKanal) {
		this.antwortKanal = antwortKanal;
	}

	public Integer getBetrag() {
		return betrag;
	}

	public void setBetrag(Integer betrag) {
		this.betrag = betrag;
	}
    
    
}
