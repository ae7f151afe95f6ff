/*
 * Writes a filled VddsData object into an INI configuration under four sections, PRAXIS,
 * RECHNUNGSEMPFAENGER, PATIENT and RECHNUNG, with one key per field. mapToIni calls one writer per
 * section in that order. Each writer sets its keys with setProperty, which replaces any value from
 * an earlier run instead of adding to it. The configuration is changed only in memory here and is
 * not saved.
 */
package de.lorvetro.padline.bvdent.business;

import de.lorvetro.padline.bvdent.business.model.VddsData;

import org.apache.commons.configuration.HierarchicalINIConfiguration;

/**
 * Diese Klasse bildet die BV.dent spezifischen Daten auf die INI-Datei ab
 */
public class VddsIniMapper {

	/**
	 * Schreibt Werte in die INI-Datei
	 * 
	 * @param vddsData Datenstruktur
	 * @param ini INI-Datei
	 */
	public void mapToIni(VddsData vddsData, HierarchicalINIConfiguration ini) {
		// The four writers share nothing but the ini object, so any one of them can be changed
		// without affecting the others.
		mapPraxis(vddsData, ini);
		mapEmpfaenger(vddsData, ini);
		mapPatient(vddsData, ini);
		mapRechnung(vddsData, ini);

	}

	private void mapPraxis(VddsData vddsData, HierarchicalINIConfiguration ini) {
		ini.setProperty("PRAXIS.PVS", vddsData.getPvs());
		ini.setProperty("PRAXIS.PXID", vddsData.getPxId());
		ini.setProperty("PRAXIS.VERSION", vddsData.getVersion());
		// Carries the fixed version and answer channel that VddsDataMapper.mapToVdds sets.
		ini.setProperty("PRAXIS.ANTWORT",vddsData.getAntwort());
		
	}
	
	private void mapEmpfaenger(VddsData vddsData, HierarchicalINIConfiguration ini) {
		ini.setProperty("RECHNUNGSEMPFAENGER.LASTNAME", vddsData.getLastname_empf());
		ini.setProperty("RECHNUNGSEMPFAENGER.FIRSTNAME", vddsData.getFirstname_empf());
		ini.setProperty("RECHNUNGSEMPFAENGER.TITLE", vddsData.getTitle_empf());
		ini.setProperty("RECHNUNGSEMPFAENGER.BIRTHDAY", vddsData.getBirthday_empf());
		ini.setProperty("RECHNUNGSEMPFAENGER.SALUTATION", vddsData.getSalutation_empf());
		ini.setProperty("RECHNUNGSEMPFAENGER.GENDER", vddsData.getGender_empf());
		// The street value already holds street and house number joined by a space.
		ini.setProperty("RECHNUNGSEMPFAENGER.STREET", vddsData.getStreet_empf());
		ini.setProperty("RECHNUNGSEMPFAENGER.CITY", vddsData.getCity_empf());
		ini.setProperty("RECHNUNGSEMPFAENGER.ZIP", vddsData.getZip_empf());
		ini.setProperty("RECHNUNGSEMPFAENGER.COUNTRY", vddsData.getCountry_empf());
		ini.setProperty("RECHNUNGSEMPFAENGER.EMAIL", vddsData.getEmail_empf());
		
	}
	
	private void mapPatient(VddsData vddsData, HierarchicalINIConfiguration ini) {
		ini.setProperty("PATIENT.PATID", vddsData.getPatId());
		ini.setProperty("PATIENT.LASTNAME", vddsData.getLastname_patient());
		ini.setProperty("PATIENT.FIRSTNAME", vddsData.getFirstname_patient());
		ini.setProperty("PATIENT.TITLE", vddsData.getTitle_patient());
		ini.setProperty("PATIENT.BIRTHDAY", vddsData.getBirthday_patient());
		// Salutation and gender hold the codes that VddsDataMapper translated, such as "1" for "H"
		// and an empty gender for "U".
		ini.setProperty("PATIENT.SALUTATION", vddsData.getSalutation_patient());
		ini.setProperty("PATIENT.GENDER", vddsData.getGender_patient());
		
	}
	
	private void mapRechnung(VddsData vddsData, HierarchicalINIConfiguration ini) {
		// The amount goes through getBetragAsEuro rather than the raw BETRAG string that
		// VddsDataMapper stored.
		ini.setProperty("RECHNUNG.BETRAG", vddsData.getBetragAsEuro());
		
	}
	
}
