/*
 * Runs Anfrage end to end against a PortalStandIn server started once for the class, with a token
 * for praxis1 written to the install folder. check saves a request INI under target and starts
 * Anfrage in a separate JVM whose java.io.tmpdir is its own folder. It polls the file until
 * MELDUNG1 appears, clicks the window's buttons with xdotool, waits for exit and reloads the
 * answered INI. Two more tests run Anfrage on the event thread of this JVM and without a token.
 */
package de.lorvetro.padline.bvdent.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.lorvetro.padline.bvdent.business.BvDentValidatorTest;
import de.lorvetro.padline.stubs.PortalStandIn;
import de.lorvetro.padline.vdds.TestSupport;

import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.apache.commons.configuration.HierarchicalINIConfiguration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The factoring credit check as users start it, with the window of praxis1. */
public class AnfrageTest {

    private static PortalStandIn standIn;

    @BeforeClass
    public static void setUp() throws Exception {
        standIn = TestSupport.startStandIn(new File("target/inbox"));
        TestSupport.writeToken("praxis1", "geheim1");
    }

    @AfterClass
    public static void tearDown() throws Exception {
        standIn.stop();
        // The token is deleted after the class, so the install folder does not keep it for later
        // runs.
        new File(TestSupport.installFolder(), "token.dat").delete();
    }

    @Test
    public void greenDebtorIsCoveredWithTheAmountAndHasAReport() throws Exception {
        HierarchicalINIConfiguration ini = check("Max", "Mustermann", "19800519", true);
        // A green debtor gets DECKUNG equal to the amount 12345, STATUS 1 and an empty MELDUNG1.
        assertEquals("12345|1|", ini.getString("ANKAUFANFRAGE.DECKUNG") + "|" + ini.getString("ANKAUFANFRAGE.STATUS") + "|" + ini.getString("ANKAUFANFRAGE.MELDUNG1"));
    }

    @Test
    public void redDebtorIsNotCovered() throws Exception {
        HierarchicalINIConfiguration ini = check("Susi", "Schuldner", "19751203", false);
        // A red debtor gets an empty DECKUNG, with the same STATUS 1 and empty MELDUNG1.
        assertEquals("|1|", ini.getString("ANKAUFANFRAGE.DECKUNG") + "|" + ini.getString("ANKAUFANFRAGE.STATUS") + "|" + ini.getString("ANKAUFANFRAGE.MELDUNG1"));
    }

    @Test
    public void eventThreadStaysFreeWhileTheCheckRuns() throws Exception {
        File file = new File("target", "Waehrenddessen.ini").getAbsoluteFile();
        BvDentValidatorTest.request().save(file);
        SwingUtilities.invokeLater(() -> new Anfrage(file.getPath()));
        try {
            // The empty invokeAndWait returns only after the queued Anfrage constructor has run on
            // the event thread; if MELDUNG1 were already written then, the constructor would have
            // waited for the answer.
            SwingUtilities.invokeAndWait(() -> {});
            assertFalse("the event thread waited for the answer", new String(Files.readAllBytes(file.toPath())).contains("MELDUNG1"));
            // Up to 240 polls of 250 ms, 60 seconds in all, let the check finish before the frames
            // are disposed; the outcome is not asserted.
            for (int i = 0; i < 240 && !new String(Files.readAllBytes(file.toPath())).contains("MELDUNG1"); i++) {
                Thread.sleep(250);
            }
        } finally {
            // Disposing every frame closes the Anfrage window, which no click closes in this test.
            for (Frame frame : Frame.getFrames()) {
                frame.dispose();
            }
        }
    }

    @Test
    public void withoutTokenTheRequestIsStillAnswered() throws Exception {
        File file = new File("target", "OhneToken.ini").getAbsoluteFile();
        BvDentValidatorTest.request().save(file);
        // The token is removed only for this test; the finally block writes it back for the other
        // tests.
        new File(TestSupport.installFolder(), "token.dat").delete();
        try {
            // The separate JVM must exit with code 0 within 60 seconds, and the request must still
            // be answered with STATUS 1.
            assertEquals(0, TestSupport.waitFor(TestSupport.startJava(new File("target"), Anfrage.class.getName(), file.getPath()), 60));
            assertEquals("1", new HierarchicalINIConfiguration(file).getString("ANKAUFANFRAGE.STATUS"));
        } finally {
            TestSupport.writeToken("praxis1", "geheim1");
        }
    }

    private static HierarchicalINIConfiguration check(String vorname, String nachname, String geburt, boolean report) throws Exception {
        // The file and temp folder are named after the surname, so each debtor's run uses its own
        // files.
        File file = new File("target", nachname + ".ini").getAbsoluteFile();
        BvDentValidatorTest.request("EMPFAENGER_VORNAME", vorname, "EMPFAENGER_NACHNAME", nachname, "EMPFAENGER_GEBURT", geburt).save(file);
        File tmp = new File("target", "tmp-" + nachname).getAbsoluteFile();
        tmp.mkdirs();
        // The temp folder is emptied so that any PDF found later was written by this run.
        for (File f : tmp.listFiles()) {
            f.delete();
        }
        Process process = TestSupport.startJava(new File("target"), Arrays.asList("-Djava.io.tmpdir=" + tmp), Anfrage.class.getName(), file.getPath());
        try {
            // Same 60-second poll as above; the answer is there once MELDUNG1 appears in the file.
            for (int i = 0; i < 240 && !new String(Files.readAllBytes(file.toPath())).contains("MELDUNG1"); i++) {
                Thread.sleep(250);
            }
            Thread.sleep(1000);
            if (report) {
                click(264);
                File[] pdf = {};
                // Up to 80 polls of 250 ms, 20 seconds in all, wait for a .pdf file in the
                // process's temp folder; the check then requires its content to start with "%PDF".
                for (int i = 0; i < 80 && pdf.length == 0; i++) {
                    Thread.sleep(250);
                    pdf = tmp.listFiles((dir, name) -> name.endsWith(".pdf"));
                }
                Thread.sleep(500);
                assertTrue(new String(Files.readAllBytes(pdf[0].toPath())).startsWith("%PDF"));
            }
            // After "Schließen" the process must exit with code 0 within 30 seconds.
            click(297);
            assertEquals(0, TestSupport.waitFor(process, 30));
        } finally {
            // destroyForcibly in finally stops the JVM even when a wait or assertion above failed.
            process.destroyForcibly();
        }
        return new HierarchicalINIConfiguration(file);
    }

    /** Clicks the button at height y in the right-hand column of the window ("Bericht" 264, "Schließen" 297). */
    private static void click(int y) throws Exception {
        // The window is found by its title and the click lands at x 533 and the given y, relative
        // to the first window found ("%1").
        TestSupport.xdotool("search", "--sync", "--name", "PVS-BVDENT-Client", "mousemove", "--window", "%1", "533", String.valueOf(y), "click", "1");
    }
}
