/*
 * Checks the ANKAUFANFRAGE section of a request configuration. The required keys are checked in a
 * fixed order. Each failure adds one German message to a shared list instead of stopping the run.
 * BETRAG, BEHANDELTER_GLEICH and EMPFAENGER_GEBURT get type and range checks, while the other keys
 * only need to be present and non-empty. If any message was collected, the messages are written
 * back into the configuration as MELDUNG1, MELDUNG2 and so on, and a ValidationException carrying
 * all of them is thrown.
 */
package de.lorvetro.padline.bvdent.business;

import de.lorvetro.padline.client.exception.ApplicationMessage;
import de.lorvetro.padline.client.exception.ValidationException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.ConversionException;
import org.joda.time.DateTime;
import org.joda.time.Years;
import org.joda.time.format.DateTimeFormat;

/**
 * Diese Klasse enthält die Logik zur Validation der BVDent-Anfragedaten.
 */
public class BvDentValidator {

	/**
	 * Returns normally only when every field passed, and it changes the configuration only on
	 * failure.
	 */
	public void validate(Configuration bvDentConfiguration) throws ValidationException {

		List<String> messages = new ArrayList<>();

		String message = "";

		validateRequiredField(bvDentConfiguration, messages, "ANKAUFANFRAGE.PRAXIS");

		validateRequiredField(bvDentConfiguration, messages, "ANKAUFANFRAGE.ANKAUF_ID");

		validateRequiredField(bvDentConfiguration, messages, "ANKAUFANFRAGE.SOFTWARE");

		validateRequiredField(bvDentConfiguration, messages, "ANKAUFANFRAGE.EMPFAENGER_VORNAME");

		validateRequiredField(bvDentConfiguration, messages, "ANKAUFANFRAGE.EMPFAENGER_NACHNAME");

		validateRequiredField(bvDentConfiguration, messages, "ANKAUFANFRAGE.EMPFAENGER_STRASSE");

		validateRequiredField(bvDentConfiguration, messages, "ANKAUFANFRAGE.EMPFAENGER_HAUSNR");

		validateRequiredField(bvDentConfiguration, messages, "ANKAUFANFRAGE.EMPFAENGER_PLZ");

		validateRequiredField(bvDentConfiguration, messages, "ANKAUFANFRAGE.EMPFAENGER_ORT");

		validateRequiredField(bvDentConfiguration, messages, "ANKAUFANFRAGE.EMPFAENGER_LAND");

		validateRequiredField(bvDentConfiguration, messages, "ANKAUFANFRAGE.EMPFAENGER_GEBURT");

		validateRequiredField(bvDentConfiguration, messages, "ANKAUFANFRAGE.BEHANDELTER_GLEICH");

		validateRequiredField(bvDentConfiguration, messages, "ANKAUFANFRAGE.BETRAG");

		validateRequiredField(bvDentConfiguration, messages, "ANKAUFANFRAGE.STATUS");

		if (!messages.isEmpty()) {

			message += "Bonit\u00e4tsanfrage fehlgeschlagen:\n";

			message += "Die Anfrage entspricht nicht der BV.dent Spezifikation. Meldungen wurden in die INI-Datei eingetragen.\n";

			StringBuilder builder = new StringBuilder();

			// Numbering starts at 1 and follows the check order: a missing PRAXIS and a bad BETRAG
			// give MELDUNG1 and MELDUNG2. MELDUNG keys beyond the number of messages are not
			// touched.
			for (int i = 0; i < messages.size(); i++) {
				bvDentConfiguration.setProperty("ANKAUFANFRAGE.MELDUNG" + (i + 1), messages.get(i));
				builder.append(messages.get(i) + "\n");
			}

			message += builder.toString();
			// The exception text is a two-line header followed by one line per message.
			throw new ValidationException(message, new ApplicationMessage());
		}

	}


	/**
	 * Branches on the key name and adds at most one message per call, since every throwing call
	 * comes before any add in its branch.
	 */
	private void validateRequiredField(Configuration bvDentConfiguration, List<String> messages,
			String fieldname) {

		try {
			if (fieldname.contains("ANKAUFANFRAGE.BETRAG")) {
				// getInt throws NoSuchElementException for a missing key and ConversionException
				// for a non-number. The catch below reports both as an unfilled field. A value of
				// 0 passes, while -1 does not.
				Integer betrag = bvDentConfiguration.getInt("ANKAUFANFRAGE.BETRAG");
				if (betrag == null || betrag < 0) {
					messages.add("Bitte tragen Sie einen g\u00fcltigen Betrag ein!");
				}
			} else if (fieldname.contains("ANKAUFANFRAGE.BEHANDELTER_GLEICH")) {
				Integer behandelterGleich = bvDentConfiguration.getInt("ANKAUFANFRAGE.BEHANDELTER_GLEICH");
				// Only 0 and 1 pass.
				if (behandelterGleich == null || behandelterGleich < 0 || behandelterGleich > 1) {
					messages.add("Bitte tragen Sie einen g\u00fcltigen Wert (0 oder 1) im Feld BEHANDELTER_GLEICH ein!");
				}
			} else if (fieldname.contains("ANKAUFANFRAGE.EMPFAENGER_GEBURT")) {
				// SimpleDateFormat is lenient by default, so the parsed date is formatted again
				// and compared with the input. "20230230" parses to March 2 and formats as
				// "20230302", so it is rejected, and trailing characters also fail the comparison.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
				String empfGeburt = bvDentConfiguration.getString("ANKAUFANFRAGE.EMPFAENGER_GEBURT");
				if (empfGeburt != null &&
						empfGeburt.equals(sdf.format(sdf.parse(empfGeburt)))) {
					DateTime geburtsdatum = DateTimeFormat.forPattern("yyyyMMdd").parseDateTime(empfGeburt);
					// Age is counted in whole years up to now. A future date, even within the coming
					// year, is rejected, and so is 150 or more.
					int age = Years.yearsBetween(geburtsdatum, DateTime.now()).getYears();
					if (age < 0 || geburtsdatum.isAfterNow()) {
						messages.add("Bitte tragen Sie ein g\u00fcltiges Geburtsdatum ein (\u00e4lter als {0} Jahre ) !");
					} else if (age >= 150) {
						messages.add("Bitte tragen Sie ein g\u00fcltiges Geburtsdatum ein (j\u00fcnger als {150} Jahre ) !");
					}
				} else {
					messages.add("Bitte tragen Sie ein g\u00fcltiges Geburtsdatum ein!");
				}

			} else if (!bvDentConfiguration.containsKey(fieldname)
					|| bvDentConfiguration.getString(fieldname).isEmpty()) {
				messages.add("Bitte f\u00fcllen Sie das Feld " + fieldname.split("\\.")[1] + " aus!");
			}
		} catch (NoSuchElementException | ConversionException e) {
			messages.add("Bitte f\u00fcllen Sie das Feld " + fieldname.split("\\.")[1] + " aus!");
		} catch (ParseException e) {
			messages.add("Bitte tragen Sie ein g\u00fcltiges Geburtsdatum ein!");
		}
	}

}
