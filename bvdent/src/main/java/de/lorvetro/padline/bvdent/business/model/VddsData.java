/*
 * A plain data holder of String values, filled through setters and read back through getters, with
 * no behavior beyond storage except the numeric conversion in getBetragAsEuro. Values are grouped
 * into header values (pvs, pxId, version, antwort), an _empf person with address, a _patient
 * person with address and id, result values (betrag to deckungsbetrag), and error and ready
 * markers. Nothing ties the groups together or checks them, so any combination of set and unset
 * fields is possible.
 */
package de.lorvetro.padline.bvdent.business.model;

public class VddsData {

	/**
	 * Every field is a String that starts as null; no value is parsed, trimmed or checked on the
	 * way in, so format rules belong to whoever fills and reads the object.
	 */
	private String pvs;
	private String pxId;
	private String version;

	private String antwort;

	/**
	 * The _empf block and the _patient block hold the same kinds of values side by side (name
	 * parts, birthday, salutation, gender, address, email); only the patient side also has an id,
	 * patId.
	 */
	private String lastname_empf;
	private String firstname_empf;
	private String title_empf;
	private String birthday_empf;
	private String salutation_empf;
	private String gender_empf;

	private String street_empf;
	private String city_empf;
	private String zip_empf;
	private String country_empf;
	private String email_empf;

	private String patId;
	private String lastname_patient;
	private String firstname_patient;
	private String title_patient;
	private String birthday_patient;
	private String salutation_patient;
	private String gender_patient;

	private String street_patient;
	private String city_patient;
	private String zip_patient;
	private String country_patient;
	private String email_patient;

	/**
	 * betrag is the only field this class converts, in getBetragAsEuro; the others go out exactly
	 * as they came in.
	 */
	private String betrag;
	private String status;
	private String wert;
	private String bemerkung;
	private String gueltigbis;
	private String deckungsbetrag;

	/**
	 * These three are kept as text like the rest, so a numeric errorlevel has to be parsed by the
	 * caller.
	 */
	private String errorlevel;
	private String errortext;
	private String ready;

	/**
	 * Leaves every field null, so each getter returns null until its setter has run, and
	 * getBetragAsEuro throws until betrag holds a whole number.
	 */
	public VddsData() {}

	// ---------------------------------------------------------------------- //
	// --- Setters ---------------------------------------------------------- //
	// ---------------------------------------------------------------------- //

	public void setPvs(final String pvs) {
		// Each setter stores the given reference as is, null included, and a second call simply
		// replaces the first value.
		this.pvs = pvs;
	}

	public void setPxId(final String pxId) {
		this.pxId = pxId;
	}

	public void setVersion(final String version) {
		this.version = version;
	}

	public void setAntwort(final String antwort) {
		this.antwort = antwort;
	}

	public void setLastname_empf(final String lastname_empf) {
		this.lastname_empf = lastname_empf;
	}

	public void setFirstname_empf(final String firstname_empf) {
		this.firstname_empf = firstname_empf;
	}

	public void setTitle_empf(final String title_empf) {
		this.title_empf = title_empf;
	}

	public void setBirthday_empf(final String birthday_empf) {
		this.birthday_empf = birthday_empf;
	}

	public void setSalutation_empf(final String salutation_empf) {
		this.salutation_empf = salutation_empf;
	}

	public void setGender_empf(final String gender_empf) {
		this.gender_empf = gender_empf;
	}

	public void setStreet_empf(final String street_empf) {
		this.street_empf = street_empf;
	}

	public void setCity_empf(final String city_empf) {
		this.city_empf = city_empf;
	}

	public void setZip_empf(final String zip_empf) {
		this.zip_empf = zip_empf;
	}

	public void setCountry_empf(final String country_empf) {
		this.country_empf = country_empf;
	}

	public void setEmail_empf(final String email_empf) {
		this.email_empf = email_empf;
	}

	/**
	 * patId is set here between the _empf and _patient setters, but its getter is near the end of
	 * the class.
	 */
	public void setPatId(final String patId) {
		this.patId = patId;
	}

	public void setLastname_patient(final String lastname_patient) {
		this.lastname_patient = lastname_patient;
	}

	public void setFirstname_patient(final String firstname_patient) {
		this.firstname_patient = firstname_patient;
	}

	public void setTitle_patient(final String title_patient) {
		this.title_patient = title_patient;
	}

	public void setBirthday_patient(final String birthday_patient) {
		this.birthday_patient = birthday_patient;
	}

	public void setSalutation_patient(final String salutation_patient) {
		this.salutation_patient = salutation_patient;
	}

	public void setGender_patient(final String gender_patient) {
		this.gender_patient = gender_patient;
	}

	public void setStreet_patient(final String street_patient) {
		this.street_patient = street_patient;
	}

	public void setCity_patient(final String city_patient) {
		this.city_patient = city_patient;
	}

	public void setZip_patient(final String zip_patient) {
		this.zip_patient = zip_patient;
	}

	public void setCountry_patient(final String country_patient) {
		this.country_patient = country_patient;
	}

	public void setEmail_patient(final String email_patient) {
		this.email_patient = email_patient;
	}

	public void setBetrag(final String betrag) {
		this.betrag = betrag;
	}

	public void setStatus(final String status) {
		this.status = status;
	}

	public void setWert(final String wert) {
		this.wert = wert;
	}

	public void setBemerkung(final String bemerkung) {
		this.bemerkung = bemerkung;
	}

	public void setGueltigbis(final String gueltigbis) {
		this.gueltigbis = gueltigbis;
	}

	public void setDeckungsbetrag(final String deckungsbetrag) {
		this.deckungsbetrag = deckungsbetrag;
	}

	public void setErrorlevel(final String errorlevel) {
		this.errorlevel = errorlevel;
	}

	public void setErrortext(final String errortext) {
		this.errortext = errortext;
	}
	public void setReady(final String ready) {
		this.ready = ready;
	}


	// ---------------------------------------------------------------------- //
	// --- Getters ---------------------------------------------------------- //
	// ---------------------------------------------------------------------- //

	public String getPvs() {
		// Each getter returns the stored field unchanged, or null when the matching setter was
		// never called.
		return pvs;
	}

	public String getPxId() {
		return pxId;
	}

	public String getVersion() {
		return version;
	}

	public String getAntwort() {
		return antwort;
	}

	public String getLastname_empf() {
		return lastname_empf;
	}

	public String getFirstname_empf() {
		return firstname_empf;
	}

	public String getTitle_empf() {
		return title_empf;
	}

	public String getBirthday_empf() {
		return birthday_empf;
	}

	public String getSalutation_empf() {
		return salutation_empf;
	}

	public String getGender_empf() {
		return gender_empf;
	}

	public String getStreet_empf() {
		return street_empf;
	}

	public String getCity_empf() {
		return city_empf;
	}

	public String getZip_empf() {
		return zip_empf;
	}

	public String getCountry_empf() {
		return country_empf;
	}

	public String getEmail_empf() {
		return email_empf;
	}

	public String getLastname_patient() {
		return lastname_patient;
	}

	public String getFirstname_patient() {
		return firstname_patient;
	}

	public String getTitle_patient() {
		return title_patient;
	}

	public String getBirthday_patient() {
		return birthday_patient;
	}

	public String getSalutation_patient() {
		return salutation_patient;
	}

	public String getGender_patient() {
		return gender_patient;
	}

	public String getBetrag() {
		return betrag;
	}

	/**
	 * Reads betrag as a whole number of hundredths and drops the remainder through integer
	 * division: "12345" gives "123", "99" gives "0", and "-150" gives "-1" because Java division
	 * truncates toward zero.
	 */
	public String getBetragAsEuro() {
		// Integer.parseInt throws NumberFormatException for null, an empty string, a decimal such
		// as "12.50", or a value outside the int range, and nothing here catches it.
		return String.valueOf(Integer.parseInt(betrag) / 100);
	}

	public String getStatus() {
		return status;
	}

	public String getWert() {
		return wert;
	}

	public String getBemerkung() {
		return bemerkung;
	}

	public String getGueltigbis() {
		return gueltigbis;
	}

	public String getDeckungsbetrag() {
		return deckungsbetrag;
	}

	public String getErrorlevel() {
		return errorlevel;
	}

	public String getErrortext() {
		return errortext;
	}

	public String getReady() {
		return ready;
	}

	/**
	 * The patient id and patient address getters come after getReady, but they read the same
	 * fields the setters above fill.
	 */
	public String getPatId() {
		return patId;
	}

	public String getStreet_patient() {
		return street_patient;
	}

	public String getCity_patient() {
		return city_patient;
	}

	public String getZip_patient() {
		return zip_patient;
	}

	public String getCountry_patient() {
		return country_patient;
	}

	public String getEmail_patient() {
		return email_patient;
	}
}
