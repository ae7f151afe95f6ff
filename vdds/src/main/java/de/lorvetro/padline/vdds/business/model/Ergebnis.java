/*
 * Carries whether a result is present and, as a traffic-light value, what that result is; both
 * fields are also public.
 */
package de.lorvetro.padline.vdds.business.model;

/**
 * Ergebnis
 */
public class Ergebnis {

    public boolean liegtVor;
    public AmpelWert wert;
    
	public boolean isLiegtVor() {
		return liegtVor;
	}
	public void setLiegtVor(boolean liegtVor) {
		this.liegtVor = liegtVor;
	}
	public AmpelWert getWert() {
		return wert;
	}
	public void setWert(AmpelWert wert) {
		this.wert = wert;
	}
}
