/*
 * Unit-checks the INI mapping of a credit-check request and its answer without starting a program.
 * A helper builds a version 1.3 request in memory, the base mapper and the 1.3 mapper read it into
 * an AnfrageDaten, and they write status and result back. A second helper joins the five written
 * keys with | so that one assertEquals covers them all. Further tests cover the validator's amount
 * check, which both throws and records its message under STATUS.ERRORTEXT, and the parsing of
 * client versions and traffic-light values.
 */
package de.lorvetro.padline.vdds.business;

import static org.junit.Assert.*;

import de.lorvetro.padline.client.exception.ValidationException;
import de.lorvetro.padline.vdds.business.model.AmpelWert;
import de.lorvetro.padline.vdds.business.model.AnfrageDaten;
import de.lorvetro.padline.vdds.business.model.VddsRzClientVersion;
import org.apache.commons.configuration.HierarchicalINIConfiguration;
import org.junit.Test;

public class AnfrageDatenMapperTest {

    /**
     * Builds a request INI with delimiter parsing off, so a value holding a comma, such as the
     * amount 12,50 set later, stays one string instead of being split into a list. A null antwort
     * leaves PRAXIS.ANTWORT out entirely, which lets a test check the default channel.
     */
    private static HierarchicalINIConfiguration request(String antwort) {
        HierarchicalINIConfiguration ini = new HierarchicalINIConfiguration();
        ini.setDelimiterParsingDisabled(true);
        ini.setProperty("PRAXIS.VERSION", "1.3");
        if (antwort != null) {
            ini.setProperty("PRAXIS.ANTWORT", antwort);
        }
        ini.setProperty("RECHNUNGSEMPFAENGER.FIRSTNAME", "Max");
        ini.setProperty("RECHNUNGSEMPFAENGER.LASTNAME", "Mustermann");
        ini.setProperty("RECHNUNG.BETRAG", "12.50");
        return ini;
    }

    private static AnfrageDaten read(AnfrageDatenMapper mapper, HierarchicalINIConfiguration ini) throws Exception {
        AnfrageDaten daten = new AnfrageDaten();
        mapper.map(ini, daten);
        return daten;
    }

    /**
     * Joins STATUS.READY, ERRORLEVEL, ERRORTEXT, ERGEBNIS.STATUS and WERT with | in that fixed
     * order; a missing key shows as the text null, so 1|1|kaputt|0|null means no WERT was written.
     */
    private static String written(HierarchicalINIConfiguration ini) {
        String s = "";
        for (String key : new String[] {"STATUS.READY", "STATUS.ERRORLEVEL", "STATUS.ERRORTEXT", "ERGEBNIS.STATUS", "ERGEBNIS.WERT"}) {
            s += (s.isEmpty() ? "" : "|") + ini.getProperty(key);
        }
        return s;
    }

    @Test
    public void readsRequestWithChannelFromAntwortOnlyInVersion13() throws Exception {
        // The base mapper ignores PRAXIS.ANTWORT: even with 4 in the request it reports channel 5.
        // The 1.3 mapper takes the 4 and falls back to 5 when the key is absent.
        AnfrageDaten daten = read(new AnfrageDatenMapper(), request("4"));
        assertEquals("1.3", daten.getVersion());
        assertEquals(Integer.valueOf(5), daten.getAntwortKanal());
        assertEquals("Max", daten.getRechnungsempfaenger().getVorname());
        assertEquals("Mustermann", daten.getRechnungsempfaenger().getNachname());
        daten = read(new AnfrageDatenMapperV_1_3(), request("4"));
        assertEquals(Integer.valueOf(4), daten.getAntwortKanal());
        assertEquals("Max", daten.getRechnungsempfaenger().getVorname());
        assertEquals("Mustermann", daten.getRechnungsempfaenger().getNachname());
        assertEquals(Integer.valueOf(5), read(new AnfrageDatenMapperV_1_3(), request(null)).getAntwortKanal());
    }

    @Test
    public void writesStatusAndResultOnlyWhenThere() {
        // Both mappers must write the same output, so the same data runs through each.
        for (AnfrageDatenMapper mapper : new AnfrageDatenMapper[] {new AnfrageDatenMapper(), new AnfrageDatenMapperV_1_3()}) {
            AnfrageDaten daten = new AnfrageDaten();
            daten.getStatus().setBereit(1);
            daten.getStatus().setFehlerCode(0);
            daten.getStatus().setFehlerText("");
            daten.getErgebnis().setLiegtVor(true);
            daten.getErgebnis().setWert(AmpelWert.YELLOW);
            HierarchicalINIConfiguration ini = new HierarchicalINIConfiguration();
            mapper.map(daten, ini);
            // With Bereit 1, code 0, empty text, a present result and YELLOW, the expected line is
            // 1|0||1|2, so YELLOW is written as 2 and a present result as 1.
            assertEquals("1|0||1|2", written(ini));
            daten.getStatus().setFehlerCode(1);
            daten.getStatus().setFehlerText("kaputt");
            // With no result present, ERGEBNIS.STATUS becomes 0 and WERT is not written at all; a
            // fresh INI is used so the earlier WERT cannot linger.
            daten.getErgebnis().setLiegtVor(false);
            ini = new HierarchicalINIConfiguration();
            mapper.map(daten, ini);
            assertEquals("1|1|kaputt|0|null", written(ini));
        }
    }

    @Test
    public void validatorAcceptsOnlyNumbersOrNothing() throws Exception {
        AnfrageDatenValidator validator = new AnfrageDatenValidator();
        validator.validate(request("5"));
        HierarchicalINIConfiguration ini = request("5");
        // 12.50 and an empty amount pass, while 12,50 fails.
        ini.setProperty("RECHNUNG.BETRAG", "");
        validator.validate(ini);
        ini.setProperty("RECHNUNG.BETRAG", "12,50");
        try {
            validator.validate(ini);
            fail();
        } catch (ValidationException e) {
            assertEquals("Bitte tragen Sie einen gültigen Betrag ein!", e.getMessage());
        }
        // Besides throwing, the validator writes the same message into the INI it checked.
        assertEquals("Bitte tragen Sie einen gültigen Betrag ein!", ini.getString("STATUS.ERRORTEXT"));
    }

    @Test
    public void parsesVersionsAndLights() {
        // Null defaults to V_1_2. Values are matched exactly, so a leading space or an empty
        // string fails just like the unknown 1.4, and the message quotes the bad value in single
        // quotes.
        assertEquals(VddsRzClientVersion.V_1_2, VddsRzClientVersion.parseString(null));
        assertEquals(VddsRzClientVersion.V_1_1, VddsRzClientVersion.parseString("1.1"));
        assertEquals(VddsRzClientVersion.V_1_3, VddsRzClientVersion.parseString("1.3"));
        for (String bad : new String[] {"1.4", " 1.3", ""}) {
            try {
                VddsRzClientVersion.parseString(bad);
                fail(bad);
            } catch (IllegalArgumentException e) {
                assertTrue(e.getMessage().contains("'" + bad + "'"));
            }
        }
        // 1 maps to RED and 3 to GREEN; every other tested number, including 0, 2 and -1, gives
        // YELLOW.
        assertEquals(AmpelWert.RED, AmpelWert.valueOf(1));
        assertEquals(AmpelWert.GREEN, AmpelWert.valueOf(3));
        assertEquals(AmpelWert.YELLOW, AmpelWert.valueOf(0));
        assertEquals(AmpelWert.YELLOW, AmpelWert.valueOf(2));
        assertEquals(AmpelWert.YELLOW, AmpelWert.valueOf(-1));
    }
}
