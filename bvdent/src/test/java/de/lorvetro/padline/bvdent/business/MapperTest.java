/*
 * Tests the mappers between the INI request and the models. VddsDataMapper turns the base request
 * of BvDentValidatorTest.request into VddsData, and VddsIniMapper writes that VddsData into a new
 * INI. AnfrageDatenMapper reads the request into AnfrageDaten and writes coverage, message and
 * status back. vdds chains request and mapToVdds, so each test names only the keys it changes.
 */
package de.lorvetro.padline.bvdent.business;

import static de.lorvetro.padline.bvdent.business.BvDentValidatorTest.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import de.lorvetro.padline.bvdent.business.model.VddsData;
import de.lorvetro.padline.vdds.business.model.AmpelWert;
import de.lorvetro.padline.vdds.business.model.AnfrageDaten;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.HashSet;

import org.apache.commons.configuration.HierarchicalINIConfiguration;
import org.junit.Test;

public class MapperTest {

    private static VddsData vdds(String... keyValues) throws Exception {
        VddsData data = new VddsData();
        new VddsDataMapper().mapToVdds(request(keyValues), data);
        return data;
    }

    @Test
    public void vddsDataMapperConvertsSalutationGenderAndStreet() throws Exception {
        // Expected conversions: salutation H becomes "1" and F becomes "2"; gender U becomes an
        // empty string while W stays "W"; street and house number are joined with a space,
        // "Hauptstr" and "5" giving "Hauptstr 5".
        VddsData data = vdds("EMPFAENGER_ANREDE", "H", "EMPFAENGER_GESCHLECHT", "U", "BEHANDELTER_ANREDE", "F", "BEHANDELTER_GESCHLECHT", "W");
        assertEquals("1", data.getSalutation_empf());
        assertEquals("", data.getGender_empf());
        assertEquals("2", data.getSalutation_patient());
        assertEquals("W", data.getGender_patient());
        assertEquals("Hauptstr 5", data.getStreet_empf());
        // Empty salutation and gender give null, not an empty string; the patient salutation is
        // null because the base request has no BEHANDELTER_ANREDE.
        data = vdds("EMPFAENGER_ANREDE", "", "EMPFAENGER_GESCHLECHT", "");
        assertNull(data.getSalutation_empf());
        assertNull(data.getGender_empf());
        assertNull(data.getSalutation_patient());
    }

    @Test
    public void vddsIniMapperWritesTheFourSectionsOfTheRequest() throws Exception {
        HierarchicalINIConfiguration ini = new HierarchicalINIConfiguration();
        new VddsIniMapper().mapToIni(vdds("BEHANDELTER_NACHNAME", "Muster"), ini);
        // Saving and reloading checks the sections as they come out of written INI text, not only
        // the in-memory configuration.
        StringWriter out = new StringWriter();
        ini.save(out);
        ini = new HierarchicalINIConfiguration();
        ini.load(new StringReader(out.toString()));
        assertEquals(new HashSet<>(Arrays.asList("PRAXIS", "RECHNUNGSEMPFAENGER", "PATIENT", "RECHNUNG")), ini.getSections());
        // VERSION "1.3" and ANTWORT "5" do not appear in the base request, so they come from the
        // mappers, not from input keys.
        assertEquals("PADPVS|4711|1.3|5", String.join("|", ini.getString("PRAXIS.PVS"), ini.getString("PRAXIS.PXID"),
                ini.getString("PRAXIS.VERSION"), ini.getString("PRAXIS.ANTWORT")));
        assertEquals("Max|Mustermann|19800519|Hauptstr 5|12345|Musterstadt|D", String.join("|", ini.getString("RECHNUNGSEMPFAENGER.FIRSTNAME"),
                ini.getString("RECHNUNGSEMPFAENGER.LASTNAME"), ini.getString("RECHNUNGSEMPFAENGER.BIRTHDAY"), ini.getString("RECHNUNGSEMPFAENGER.STREET"),
                ini.getString("RECHNUNGSEMPFAENGER.ZIP"), ini.getString("RECHNUNGSEMPFAENGER.CITY"), ini.getString("RECHNUNGSEMPFAENGER.COUNTRY")));
        assertEquals("A-100|Muster", ini.getString("PATIENT.PATID") + "|" + ini.getString("PATIENT.LASTNAME"));
        // BETRAG 12345 from the request is written as 123.
        assertEquals("123", ini.getString("RECHNUNG.BETRAG"));
    }

    @Test
    public void betragAsEuroDropsTheCents() {
        VddsData data = new VddsData();
        data.setBetrag("12345");
        // The amount is divided by 100 with the remainder dropped, not rounded: 12345 gives 123
        // and 99 gives 0.
        assertEquals("123", data.getBetragAsEuro());
        data.setBetrag("99");
        assertEquals("0", data.getBetragAsEuro());
    }

    @Test
    public void anfrageDatenMapperReadsTheRequest() throws Exception {
        HierarchicalINIConfiguration ini = request("STATUS", "1");
        AnfrageDaten daten = new AnfrageDaten();
        new AnfrageDatenMapper().map(ini, daten);
        assertEquals("Max Mustermann", daten.getRechnungsempfaenger().getVorname() + " " + daten.getRechnungsempfaenger().getNachname());
        assertEquals(Integer.valueOf(12345), daten.getBetrag());
        assertEquals(Integer.valueOf(5), daten.getAntwortKanal());
        // Mapping a request with STATUS 1 leaves STATUS "0" in the INI, so map rewrites the status
        // while reading.
        assertEquals("0", ini.getString("ANKAUFANFRAGE.STATUS"));
        daten = new AnfrageDaten();
        new AnfrageDatenMapper().map(request("BETRAG", ""), daten);
        // An empty BETRAG maps to null, not to 0.
        assertNull(daten.getBetrag());
    }

    @Test
    public void anfrageDatenMapperWritesDeckungMeldungAndStatus() throws Exception {
        // Expected DECKUNG indexed by AmpelWert ordinal: the first value writes the amount, the
        // second an empty string, the third "0"; this assumes exactly three values in that order.
        String[] deckung = {"12345", "", "0"};
        for (AmpelWert wert : AmpelWert.values()) {
            AnfrageDaten daten = new AnfrageDaten();
            daten.setBetrag(12345);
            daten.getErgebnis().setWert(wert);
            daten.getStatus().setFehlerText("Hinweis");
            HierarchicalINIConfiguration ini = request();
            new AnfrageDatenMapper().map(daten, ini);
            assertEquals(wert.name(), deckung[wert.ordinal()], ini.getString("ANKAUFANFRAGE.DECKUNG"));
            assertEquals("Hinweis", ini.getString("ANKAUFANFRAGE.MELDUNG1"));
            // getProperty may return a non-String, so the value is compared through
            // String.valueOf.
            assertEquals("1", String.valueOf(ini.getProperty("ANKAUFANFRAGE.STATUS")));
        }
    }
}
