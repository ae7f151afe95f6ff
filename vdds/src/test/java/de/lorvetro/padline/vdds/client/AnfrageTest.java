package de.lorvetro.padline.vdds.client;

import static org.junit.Assert.*;

import de.lorvetro.padline.stubs.PortalStandIn;
import de.lorvetro.padline.vdds.TestSupport;
import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import javax.swing.SwingUtilities;
import org.apache.commons.configuration.HierarchicalINIConfiguration;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class AnfrageTest {

    private static PortalStandIn standIn;

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void startStandIn() throws Exception {
        standIn = TestSupport.startStandIn(new File("target/inbox"));
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    /**
     * Writes a version 1.3 request with channel 5 into a new temp file per call, so an earlier
     * answer never leaks into the next check.
     */
    private File request(String lastName, String firstName, String birthday, String betrag) throws Exception {
        File ini = tmp.newFile();
        Files.writeString(ini.toPath(), "[PRAXIS]\nPVS=PADPVS\nPXID=4711\nVERSION=1.3\nANTWORT=5\n[RECHNUNGSEMPFAENGER]\nLASTNAME=" + lastName
                + "\nFIRSTNAME=" + firstName + "\nBIRTHDAY=" + birthday + "\n[RECHNUNG]\nBETRAG=" + betrag + "\n");
        return ini;
    }

    /**
     * Uses the same five-field | joining as the mapper test, read from the file the child wrote;
     * absent keys show as null.
     */
    private static String result(File ini) throws Exception {
        HierarchicalINIConfiguration r = new HierarchicalINIConfiguration(ini);
        return r.getString("STATUS.READY") + "|" + r.getString("STATUS.ERRORLEVEL") + "|" + r.getString("STATUS.ERRORTEXT") + "|"
                + r.getString("ERGEBNIS.STATUS") + "|" + r.getString("ERGEBNIS.WERT");
    }

    /**
     * Runs Anfrage with the temp root as working directory and returns its exit code; the test
     * fails if the child takes over 60 seconds.
     */
    private int anfrage(File ini, String... jvmOptions) throws Exception {
        return TestSupport.waitFor(TestSupport.startJava(tmp.getRoot(), List.of(jvmOptions), Anfrage.class.getName(), ini.getPath()), 60);
    }

    /**
     * Polls every 250 ms up to 240 times, about 60 seconds, then checks once more, so the result
     * reflects the final state and not just the loop ending.
     */
    private static boolean await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 240 && !condition.call(); i++) {
            Thread.sleep(250);
        }
        return condition.call();
    }

    @Test
    public void windowHiddenForPraxis2EndsByItselfWithResult() throws Exception {
        TestSupport.writeToken("praxis2", "geheim2");
        // -Xint: a slow run, after which the program without a window must still have written the INI
        String[][] debtors = {{"Schuldner", "Susi", "19751203", "1"}, {"Mustermann", "Max", "19800519", "0"}, {"Unbekannt", "Udo", "19700101", "2", "-Xint"}};
        // Each row holds name, first name, birthday and the expected ERGEBNIS.WERT, with JVM
        // options from index 4 on; copyOfRange gives an empty array for the first two rows.
        for (String[] d : debtors) {
            File ini = request(d[0], d[1], d[2], "125.50");
            assertEquals(0, anfrage(ini, Arrays.copyOfRange(d, 4, d.length)));
            // The debtor's name is the assertion message, so a failure shows which row broke.
            assertEquals(d[0], "1|0||1|" + d[3], result(ini));
        }
        // An invalid amount still exits with 0; the error goes only into the INI as ERRORLEVEL 1.
        File ini = request("Mustermann", "Max", "19800519", "12,50");
        assertEquals(0, anfrage(ini));
        assertEquals("1|1|Bitte tragen Sie einen gültigen Betrag ein!|0|null", result(ini));
        // a failed setup, by a version it doesn't know or by no token.dat, still ends with an error status
        ini = request("Mustermann", "Max", "19800519", "125.50");
        // Version 2.0 makes setup fail, yet the client must still write READY with a generic
        // error.
        Files.writeString(ini.toPath(), Files.readString(ini.toPath()).replace("VERSION=1.3", "VERSION=2.0"));
        assertEquals(0, anfrage(ini));
        assertEquals("1|1|Es ist ein unerwarteter Fehler aufgetreten.|0|null", result(ini));
        // Deleting token.dat leaves the next test without one, which is why each test writes its
        // own first.
        Files.delete(new File(TestSupport.installFolder(), "token.dat").toPath());
        ini = request("Mustermann", "Max", "19800519", "125.50");
        assertEquals(0, anfrage(ini));
        assertEquals("1|1|Es ist ein unerwarteter Fehler aufgetreten.|0|null", result(ini));
    }

    @Test
    public void eventThreadStaysFreeWhileTheCheckRuns() throws Exception {
        TestSupport.writeToken("praxis2", "geheim2");
        File ini = request("Mustermann", "Max", "19800519", "125.50");
        // The client is constructed on the event thread, as a Swing program would do it.
        SwingUtilities.invokeLater(() -> new Anfrage(ini.getPath()));
        try {
            // An empty invokeAndWait returns only after the constructor's task has run; if the
            // check ran on the event thread, READY would already be in the INI here.
            SwingUtilities.invokeAndWait(() -> {});
            assertFalse("the event thread waited for the answer", Files.readString(ini.toPath()).contains("READY"));
            assertTrue(await(() -> Files.readString(ini.toPath()).contains("READY")));
        } finally {
            // Disposing every frame keeps the window opened in this JVM from outliving the test.
            for (Frame frame : Frame.getFrames()) {
                frame.dispose();
            }
        }
    }

    @Test
    public void windowShowsForPraxis1AndReportButtonWritesPdf() throws Exception {
        TestSupport.writeToken("praxis1", "geheim1");
        File ini = request("Schuldner", "Susi", "19751203", "100");
        File tmpDir = tmp.newFolder();
        // A private java.io.tmpdir lets the test find the single report PDF the button writes.
        Process anfrage = TestSupport.startJava(tmp.getRoot(), List.of("-Djava.io.tmpdir=" + tmpDir), Anfrage.class.getName(), ini.getPath());
        try {
            assertTrue(await(() -> Files.readString(ini.toPath()).contains("READY")));
            // This click at 535,265 in the client window is treated as the report button; the
            // later click at 535,297 is expected to end the program.
            TestSupport.xdotool("search", "--name", "PVS-VDDS-Client", "mousemove", "--window", "%1", "535", "265", "click", "1");
            Callable<File[]> pdfs = () -> tmpDir.listFiles((dir, name) -> name.startsWith("padtransfer-credit-rating") && name.endsWith(".pdf"));
            // Waits until exactly one matching PDF exists and is non-empty, so a file still being
            // created does not count.
            assertTrue(await(() -> pdfs.call().length == 1 && pdfs.call()[0].length() > 0));
            assertEquals("%PDF", new String(Files.readAllBytes(pdfs.call()[0].toPath()), 0, 4));
            assertTrue("window keeps the program open", anfrage.isAlive());
            TestSupport.xdotool("search", "--name", "PVS-VDDS-Client", "mousemove", "--window", "%1", "535", "297", "click", "1");
            assertEquals(0, TestSupport.waitFor(anfrage, 30));
            // praxis1 gets value 1 for this debtor, the same as the praxis2 run without a window.
            assertEquals("1|0||1|1", result(ini));
        } finally {
            anfrage.destroyForcibly();
        }
    }
}
