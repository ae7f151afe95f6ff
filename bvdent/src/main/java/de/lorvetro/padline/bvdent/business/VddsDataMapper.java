/*
 * Copies the ANKAUFANFRAGE values of a request configuration into a VddsData object in one pass,
 * translating a few codes on the way. Practice, recipient, patient and amount fields are taken as
 * strings, and version and answer channel come from fixed defaults. Salutation becomes "1" or "2",
 * the gender code "U" becomes empty, and street and house number are joined. Nothing is written
 * back to the configuration.
 */
package de.lorvetro.padline.bvdent.business;

import de.lorvetro.padline.bvdent.business.model.VddsData;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.lang.StringUtils;

/**
 * Diese Klasse bildet die Werte aus der BV.dent spezifischen INI-Datei auf das
 * DatenObjekt ab bzw. wieder zurück
 */
public class VddsDataMapper {

	// Default Werte
	private final String VERSION = "1.3";
	/**
	 * Answer channel as a string, the same value as AnfrageDatenMapper.ANTWORT_ONLINE.
	 */
	private final String ONLINE = "5";

	/**
	 * Mappt Werte der INI-Datei auf die Datenstruktur
	 * 
	 * @param config INI-Datei
	 * @param vddsData Datenstruktur
	 */
	public void mapToVdds(Configuration config, VddsData vddsData) {
		// Optional keys that are missing come back from getString as null by default and are
		// passed on unchanged.
		vddsData.setPvs(config.getString("ANKAUFANFRAGE.SOFTWARE"));
		vddsData.setPxId(config.getString("ANKAUFANFRAGE.PRAXIS"));
		vddsData.setVersion(VERSION);
		vddsData.setAntwort(ONLINE);

		vddsData.setLastname_empf(config
				.getString("ANKAUFANFRAGE.EMPFAENGER_NACHNAME"));
		vddsData.setFirstname_empf(config
				.getString("ANKAUFANFRAGE.EMPFAENGER_VORNAME"));
		vddsData.setTitle_empf(config.getString("ANKAUFANFRAGE.EMPFAENGER_TITEL"));
		vddsData.setBirthday_empf(config
				.getString("ANKAUFANFRAGE.EMPFAENGER_GEBURT"));


		// Only "H" maps to "1", and any other non-empty salutation maps to "2". An empty or
		// missing one leaves the field unset.
		String anrede = config.getString("ANKAUFANFRAGE.EMPFAENGER_ANREDE");

		if (!StringUtils.isEmpty(anrede)) {
			vddsData.setSalutation_empf(anrede.equals("H") ? "1" : "2");
		}

		String gender_empfaenger = config.getString("ANKAUFANFRAGE.EMPFAENGER_GESCHLECHT");

		if (!StringUtils.isEmpty(gender_empfaenger)) {
			// The gender letter is kept as given, except "U", which becomes an empty string.
			vddsData.setGender_empf(gender_empfaenger.equals("U") ? "" : gender_empfaenger);
		}

		// The two parts are joined with one space, so "Hauptstr" and "12" give "Hauptstr 12".
		vddsData.setStreet_empf(config.getString("ANKAUFANFRAGE.EMPFAENGER_STRASSE")
				+ " " + config.getString("ANKAUFANFRAGE.EMPFAENGER_HAUSNR"));
		vddsData.setCity_empf(config.getString("ANKAUFANFRAGE.EMPFAENGER_ORT"));
		vddsData.setZip_empf(config.getString("ANKAUFANFRAGE.EMPFAENGER_PLZ"));
		vddsData.setCountry_empf(config.getString("ANKAUFANFRAGE.EMPFAENGER_LAND"));
		vddsData.setEmail_empf(config.getString("ANKAUFANFRAGE.EMPFAENGER_MAIL"));

		vddsData.setPatId(config.getString("ANKAUFANFRAGE.ANKAUF_ID"));
		vddsData.setLastname_patient(config
				.getString("ANKAUFANFRAGE.BEHANDELTER_NACHNAME"));
		vddsData.setFirstname_patient(config
				.getString("ANKAUFANFRAGE.BEHANDELTER_VORNAME"));
		vddsData.setTitle_patient(config.getString("ANKAUFANFRAGE.BEHANDELTER_TITEL"));
		vddsData.setBirthday_patient(config
				.getString("ANKAUFANFRAGE.BEHANDELTER_GEBURT"));

		// Uses the same rule as for the recipient ("H" becomes "1", anything else "2"), with an
		// extra presence check before the key is read.
		if (config.containsKey("ANKAUFANFRAGE.BEHANDELTER_ANREDE")
				&& !StringUtils.isEmpty(config.getString("ANKAUFANFRAGE.BEHANDELTER_ANREDE"))) {
			vddsData.setSalutation_patient(
						config.getString("ANKAUFANFRAGE.BEHANDELTER_ANREDE")
								.equals("H") ? "1" : "2");
		}

		String gender_patient = config
				.getString("ANKAUFANFRAGE.BEHANDELTER_GESCHLECHT");

		if (!StringUtils.isEmpty(gender_patient)) {
			vddsData.setGender_patient(gender_patient.equals("U") ? ""
					: gender_patient);
		}

		// The amount is kept as the raw string, and VddsIniMapper later reads it back through
		// getBetragAsEuro.
		vddsData.setBetrag(config.getString("ANKAUFANFRAGE.BETRAG"));
	}
}
