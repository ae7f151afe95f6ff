/*
 * Moves purchase-request values between an INI configuration and an AnfrageDaten object, in both
 * directions. The overload that takes the configuration first fills the object with the answer
 * channel, the recipient names and the amount, then marks the request in the INI as not answered.
 * The overload that takes the object first writes the coverage and the error text back, then marks
 * the answer as present. Both directions use keys in the ANKAUFANFRAGE section, so a full round
 * trip sets STATUS first to 0 and then to 1.
 */
package de.lorvetro.padline.bvdent.business;

import de.lorvetro.padline.vdds.business.model.AmpelWert;
import de.lorvetro.padline.vdds.business.model.AnfrageDaten;
import de.lorvetro.padline.vdds.business.model.Rechnungsempfaenger;

import org.apache.commons.configuration.Configuration;

/**
 * Diese Klasse bildet die Werte aus der INI-Datei auf das DatenObjekt ab und
 * wieder zurück
 */
public class AnfrageDatenMapper {

	/**
	 * Answer-channel code that mapPraxis sets on every request mapped from the INI.
	 */
	static final int ANTWORT_ONLINE = 5;

	/**
	 * Values written to ANKAUFANFRAGE.STATUS: 0 while the request goes out, 1 once a result has
	 * been written back.
	 */
	static final int STATUS_ANTWORT_LIEGT_VOR = 1;
	static final int STATUS_ANTWORT_LIEGT_NICHT_VOR = 0;

	/**
	 * The last step overwrites any STATUS left over from an earlier run with 0.
	 */
	public final void map(Configuration config, AnfrageDaten anfrageDaten) {
		this.mapPraxis(anfrageDaten);
		this.mapRechnungsempfaenger(config, anfrageDaten);
		this.mapBetrag(config, anfrageDaten);
		this.mapStatusBefore(config);
	}

	private void mapPraxis(AnfrageDaten anfrageDaten) {
		anfrageDaten.setAntwortKanal(ANTWORT_ONLINE);
	}

	@SuppressWarnings("boxing")
	void mapRechnungsempfaenger(Configuration config, AnfrageDaten anfrageDaten) {
		final Rechnungsempfaenger rechnungsempfaenger = anfrageDaten
				.getRechnungsempfaenger();
		rechnungsempfaenger.setVorname(config
				.getString("ANKAUFANFRAGE.EMPFAENGER_VORNAME"));
		rechnungsempfaenger.setNachname(config
				.getString("ANKAUFANFRAGE.EMPFAENGER_NACHNAME"));
	}

	@SuppressWarnings("boxing")
	private void mapBetrag(Configuration config, AnfrageDaten anfrageDaten) {
		// The key must be present, because the result of getString is dereferenced. An empty
		// BETRAG leaves the amount unset, and a non-numeric one makes getInt throw a
		// ConversionException.
		if (!config.getString("ANKAUFANFRAGE.BETRAG").isEmpty()) {
			anfrageDaten.setBetrag(config.getInt("ANKAUFANFRAGE.BETRAG"));
		}
	}

	private void mapStatusBefore(Configuration config) {
		config.setProperty("ANKAUFANFRAGE.STATUS",
				String.valueOf(STATUS_ANTWORT_LIEGT_NICHT_VOR));
	}

	public final void map(AnfrageDaten anfrageDaten, Configuration config) {
		this.mapErgebnis(anfrageDaten, config);
		this.mapStatusAfter(config);
	}

	@SuppressWarnings({ "boxing", "static-method" })
	void mapErgebnis(AnfrageDaten anfrageDaten, Configuration config) {
		final AmpelWert wert = anfrageDaten.getErgebnis().getWert();
		final String deckung = "ANKAUFANFRAGE.DECKUNG";
		if (wert.getVddsCode() == 0) {
			config.setProperty(deckung, anfrageDaten.getBetrag().toString());
		} else if (wert.getVddsCode() == 1) {
			config.setProperty(deckung, "");
		} else if (wert.getVddsCode() == 2) {
			config.setProperty(deckung, "0");
		}
		config.setProperty("ANKAUFANFRAGE.MELDUNG1", anfrageDaten.getStatus()
				.getFehlerText());
	}

	public void mapStatusAfter(Configuration config) {
		// Stores the int itself, not the string form that mapStatusBefore writes.
		config.setProperty("ANKAUFANFRAGE.STATUS", STATUS_ANTWORT_LIEGT_VOR);
	}

	/**
	 * Meldungen mappen
	 * 
	 * @param anfrageDaten
	 * @param config
	 */
	public void mapMeldungen(AnfrageDaten anfrageDaten, Configuration config) {
		// Writes only the error text and leaves DECKUNG and STATUS untouched.
		config.setProperty("ANKAUFANFRAGE.MELDUNG1", anfrageDaten.getStatus()
				.getFehlerText());
	}
}
