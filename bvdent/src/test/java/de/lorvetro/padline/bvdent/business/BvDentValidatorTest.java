/*
 * Checks the messages BvDentValidator writes into a request. request loads a fixed valid
 * [ANKAUFANFRAGE] section and overrides single keys, and MapperTest and AnfrageTest also use it as
 * their base request. meldung runs validate on such a request and reads back MELDUNG1, which the
 * validator numbers into the same configuration when it throws ValidationException. It returns
 * null when validation passes.
 */
package de.lorvetro.padline.bvdent.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import de.lorvetro.padline.client.exception.ValidationException;

import java.io.StringReader;

import org.apache.commons.configuration.HierarchicalINIConfiguration;
import org.joda.time.DateTime;
import org.junit.Test;

public class BvDentValidatorTest {

    /** A valid request; keyValues override fields of [ANKAUFANFRAGE]. */
    public static HierarchicalINIConfiguration request(String... keyValues) throws Exception {
        HierarchicalINIConfiguration ini = new HierarchicalINIConfiguration();
        ini.load(new StringReader("[ANKAUFANFRAGE]\nPRAXIS=4711\nANKAUF_ID=A-100\nSOFTWARE=PADPVS\n"
                + "EMPFAENGER_VORNAME=Max\nEMPFAENGER_NACHNAME=Mustermann\nEMPFAENGER_STRASSE=Hauptstr\n"
                + "EMPFAENGER_HAUSNR=5\nEMPFAENGER_PLZ=12345\nEMPFAENGER_ORT=Musterstadt\nEMPFAENGER_LAND=D\n"
                + "EMPFAENGER_GEBURT=19800519\nBEHANDELTER_GLEICH=1\nBETRAG=12345\nSTATUS=0\n"));
        // keyValues are taken in pairs of key then value, so the count must be even, or
        // keyValues[i + 1] runs past the array.
        for (int i = 0; i < keyValues.length; i += 2) {
            // setProperty replaces the loaded value, and an empty string leaves the key present
            // but empty; the third test uses clearProperty to remove a key entirely.
            ini.setProperty("ANKAUFANFRAGE." + keyValues[i], keyValues[i + 1]);
        }
        return ini;
    }

    private static String meldung(String key, String value) throws Exception {
        HierarchicalINIConfiguration ini = request(key, value);
        try {
            new BvDentValidator().validate(ini);
            return null;
        } catch (ValidationException e) {
            // Only the first message is returned, so with several failing fields this shows the
            // first one in the validator's order.
            return ini.getString("ANKAUFANFRAGE.MELDUNG1");
        }
    }

    @Test
    public void amountAndBehandelterGleich() throws Exception {
        assertNull(meldung("BETRAG", "0"));
        assertEquals("Bitte tragen Sie einen gültigen Betrag ein!", meldung("BETRAG", "-1"));
        // A non-integer amount is expected to give the "fill in" message, not the "valid amount"
        // message that -1 gives.
        assertEquals("Bitte füllen Sie das Feld BETRAG aus!", meldung("BETRAG", "12.50"));
        assertNull(meldung("BEHANDELTER_GLEICH", "0"));
        assertEquals("Bitte tragen Sie einen gültigen Wert (0 oder 1) im Feld BEHANDELTER_GLEICH ein!", meldung("BEHANDELTER_GLEICH", "2"));
        assertEquals("Bitte füllen Sie das Feld BEHANDELTER_GLEICH aus!", meldung("BEHANDELTER_GLEICH", ""));
    }

    @Test
    public void birthDates() throws Exception {
        assertNull(meldung("EMPFAENGER_GEBURT", "19800519"));
        // 30 February is not a real date, so a well-formed but impossible yyyyMMdd value must fail
        // too.
        assertEquals("Bitte tragen Sie ein gültiges Geburtsdatum ein!", meldung("EMPFAENGER_GEBURT", "19800230"));
        assertEquals("Bitte tragen Sie ein gültiges Geburtsdatum ein!", meldung("EMPFAENGER_GEBURT", "19.05.1980"));
        // The date is built from today plus two years, so it stays in the future whenever the test
        // runs; 18500101 below is more than 150 years back.
        assertEquals("Bitte tragen Sie ein gültiges Geburtsdatum ein (älter als {0} Jahre ) !",
                meldung("EMPFAENGER_GEBURT", DateTime.now().plusYears(2).toString("yyyyMMdd")));
        assertEquals("Bitte tragen Sie ein gültiges Geburtsdatum ein (jünger als {150} Jahre ) !", meldung("EMPFAENGER_GEBURT", "18500101"));
    }

    @Test
    public void everyFailedFieldIsNumberedIntoTheIni() throws Exception {
        HierarchicalINIConfiguration ini = request("EMPFAENGER_ORT", "", "BETRAG", "-1");
        // PRAXIS is removed, unlike EMPFAENGER_ORT, which is set to an empty string, and both are
        // expected to give the same "fill in" message.
        ini.clearProperty("ANKAUFANFRAGE.PRAXIS");
        try {
            new BvDentValidator().validate(ini);
            fail();
        } catch (ValidationException e) {
            assertEquals("Bitte füllen Sie das Feld PRAXIS aus!", ini.getString("ANKAUFANFRAGE.MELDUNG1"));
            assertEquals("Bitte füllen Sie das Feld EMPFAENGER_ORT aus!", ini.getString("ANKAUFANFRAGE.MELDUNG2"));
            assertEquals("Bitte tragen Sie einen gültigen Betrag ein!", ini.getString("ANKAUFANFRAGE.MELDUNG3"));
            // MELDUNG4 being null shows that exactly three failures were numbered, in the order
            // PRAXIS, EMPFAENGER_ORT, BETRAG.
            assertNull(ini.getString("ANKAUFANFRAGE.MELDUNG4"));
        }
    }
}
