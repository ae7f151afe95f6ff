/*
 * Reads a request INI into an AnfrageDaten object and writes status and result back into an INI.
 * Reading validates first, then fills the version, the answer channel through the overridable
 * mapAntwortKanal hook, and the recipient's names. Writing sets the three STATUS keys and sets
 * ERGEBNIS.STATUS to 1 or 0.
 */
package de.lorvetro.padline.vdds.business;

import de.lorvetro.padline.client.exception.ValidationException;
import de.lorvetro.padline.vdds.business.model.AnfrageDaten;
import de.lorvetro.padline.vdds.business.model.Ergebnis;
import de.lorvetro.padline.vdds.business.model.Rechnungsempfaenger;
import de.lorvetro.padline.vdds.business.model.Status;

import org.apache.commons.configuration.Configuration;

/**
 * Bildet die Werte der Anfrage-INI auf das Datenobjekt ab und das Ergebnis wieder zurück.
 */
public class AnfrageDatenMapper {

	public static final int ANTWORT_ONLINE = 5;

	static final int STATUS_ANTWORT_LIEGT_VOR = 1;
	static final int STATUS_ANTWORT_LIEGT_NICHT_VOR = 0;

	private AnfrageDatenValidator validator = new AnfrageDatenValidator();

	/**
	 * Reads the request INI into the data object, after checking it.
	 */
	public void map(Configuration ini, AnfrageDaten anfrageDaten) throws ValidationException {
		// Validation runs before any setter, so a ValidationException leaves anfrageDaten
		// untouched.
		validator.validate(ini);
		anfrageDaten.setVersion(ini.getString("PRAXIS.VERSION"));
		mapAntwortKanal(ini, anfrageDaten);
		Rechnungsempfaenger rechnungsempfaenger = anfrageDaten.getRechnungsempfaenger();
		rechnungsempfaenger.setVorname(ini.getString("RECHNUNGSEMPFAENGER.FIRSTNAME"));
		rechnungsempfaenger.setNachname(ini.getString("RECHNUNGSEMPFAENGER.LASTNAME"));
	}

	/**
	 * The default hook ignores the INI and always sets ANTWORT_ONLINE; subclasses override only
	 * this step.
	 */
	protected void mapAntwortKanal(Configuration ini, AnfrageDaten anfrageDaten) {
		anfrageDaten.setAntwortKanal(ANTWORT_ONLINE);
	}

	/**
	 * Writes status and result back into the INI.
	 */
	public void map(AnfrageDaten anfrageDaten, Configuration ini) {
		Status status = anfrageDaten.getStatus();
		ini.setProperty("STATUS.READY", status.getBereit());
		ini.setProperty("STATUS.ERRORLEVEL", status.getFehlerCode());
		ini.setProperty("STATUS.ERRORTEXT", status.getFehlerText());

		Ergebnis ergebnis = anfrageDaten.getErgebnis();
		// ERGEBNIS.WERT is written only when a result exists; otherwise any earlier value in the
		// INI is left as it is.
		if (ergebnis.isLiegtVor()) {
			ini.setProperty("ERGEBNIS.STATUS", STATUS_ANTWORT_LIEGT_VOR);
			ini.setProperty("ERGEBNIS.WERT", ergebnis.getWert().getVddsCode());
		} else {
			ini.setProperty("ERGEBNIS.STATUS", STATUS_ANTWORT_LIEGT_NICHT_VOR);
		}
	}
}
