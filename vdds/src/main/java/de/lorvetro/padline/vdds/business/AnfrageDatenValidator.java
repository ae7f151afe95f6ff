/*
 * Checks request data held in a Commons Configuration, and validate runs only the amount check,
 * which rejects a non-empty RECHNUNG.BETRAG that NumberUtils does not accept as a number.
 */
package de.lorvetro.padline.vdds.business;

import de.lorvetro.padline.client.exception.ApplicationMessage;
import de.lorvetro.padline.client.exception.ValidationException;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;

public class AnfrageDatenValidator {

  public void validate(Configuration config) throws ValidationException {
    validateBetrag(config);
  }

  private void validateBetrag(Configuration config) throws ValidationException {
    String betrag = config.getString("RECHNUNG.BETRAG");
    // A missing or empty amount passes. For a value such as "12,50" the message is first written
    // to STATUS.ERRORTEXT and then thrown, so code reading the configuration also sees it.
    if (!StringUtils.isEmpty(betrag) && !NumberUtils.isNumber(betrag)) {
      config.setProperty("STATUS.ERRORTEXT",
          "Bitte tragen Sie einen gültigen Betrag ein!");
      throw new ValidationException("Bitte tragen Sie einen gültigen Betrag ein!",
          new ApplicationMessage());
    }

  }
}
