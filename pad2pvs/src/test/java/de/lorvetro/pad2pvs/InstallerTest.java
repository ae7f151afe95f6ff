package de.lorvetro.pad2pvs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.lorvetro.padline.stubs.PortalStandIn;
import de.lorvetro.padline.vdds.TestSupport;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;

import org.apache.commons.configuration.HierarchicalINIConfiguration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class InstallerTest {

    /**
     * These are fully qualified main classes; log takes the part after the last dot to find the
     * tool's log file under target.
     */
    private static final String TOKEN = "de.lorvetro.pad2pvs.token.InstallToken";
    private static final String SETTINGS = "de.lorvetro.pad2pvs.install.InstallSettings";
    private static final String UNINSTALL = "de.lorvetro.pad2pvs.uninstall.UninstallSettings";
    /**
     * All working folders live under target/installer, which setUp wipes and recreates.
     */
    private static final File TMP = new File("target/installer");
    private static final File RUN = new File(TMP, "run");
    private static final File WIN = new File(TMP, "win");
    private static final File LOGS = new File(TMP, "logs");
    private static PortalStandIn standIn;

    @BeforeClass
    public static void setUp() throws Exception {
        // Deletes deepest paths first: the reverse order puts children before their folders, and
        // File.delete only removes empty directories.
        if (TMP.exists()) {
            Files.walk(TMP.toPath()).sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        }
        for (File dir : new File[] {RUN, WIN, LOGS}) {
            dir.mkdirs();
        }
        // Removed before and after the class so no file from an earlier run remains; t1 copies the
        // pvs.dat it creates to this path.
        new File("target/pvs.dat").delete();
        standIn = TestSupport.startStandIn(new File("target/inbox"));
    }

    @AfterClass
    public static void tearDown() {
        standIn.stop();
        new File("target/pvs.dat").delete();
    }

    @Test
    public void t1InstallToken() throws Exception {
        // token uses RUN as the working directory, so the three .dat files are expected there.
        assertEquals(0, token(RUN, "praxis1", "geheim1", LOGS.getAbsolutePath()));
        for (String name : new String[] {"token.dat", "pvs.dat", "env.dat"}) {
            assertTrue(name, new File(RUN, name).isFile());
        }
        assertTrue(new File(LOGS, "pvs-client-install.log").isFile());
        Files.copy(new File(RUN, "pvs.dat").toPath(), new File("target/pvs.dat").toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    @Test
    public void t2InstallSettings() throws Exception {
        File file = new File(WIN, "vdds_mmi.ini");
        // Seeds an INI with an unrelated section and an existing RZ entry, to check that the tool
        // keeps both and takes the next free NameN.
        Files.write(file.toPath(), "[Other]\nA=1\n[RZ]\nName1=OTHER\n".getBytes());
        String install = new File(TMP, "dist").getAbsolutePath();
        assertEquals(0, run(WIN, SETTINGS, install));
        // The second install must not register again: Name2 is PADPVS and Name3 stays absent.
        assertEquals(0, run(WIN, SETTINGS, install));
        HierarchicalINIConfiguration ini = ini(file);
        assertEquals("1", ini.getString("Other.A"));
        assertEquals("OTHER", ini.getString("RZ.Name1"));
        assertEquals("PADPVS", ini.getString("RZ.Name2"));
        assertNull(ini.getString("RZ.Name3"));
        assertEquals("PVS VDDS-RZ-Client", ini.getString("PADPVS.NAME"));
        assertEquals("1.5", ini.getString("PADPVS.VERSION"));
        assertEquals(new File(install, "vdds_anfragen.exe").getPath(), ini.getString("PADPVS.ANFRAGECLIENT"));
        assertEquals(new File(install, "vdds_senden.exe").getPath(), ini.getString("PADPVS.SENDECLIENT"));
        assertEquals("0", ini.getString("PADPVS.SUPPORT_RZXML"));
        assertEquals("300", ini.getString("PADPVS.RZID"));
        assertEquals("1,2,3,4,5", ini.getString("PADPVS.ANTWORT"));
    }

    @Test
    public void t3UninstallSettings() throws Exception {
        // Uninstall removes the RZ entry and the client paths, while Other.A, RZ.Name1 and
        // PADPVS.RZID are expected to stay.
        assertEquals(0, run(WIN, UNINSTALL));
        HierarchicalINIConfiguration ini = ini(new File(WIN, "vdds_mmi.ini"));
        assertEquals("1", ini.getString("Other.A"));
        assertEquals("OTHER", ini.getString("RZ.Name1"));
        assertNull(ini.getString("RZ.Name2"));
        assertNull(ini.getString("PADPVS.ANFRAGECLIENT"));
        assertNull(ini.getString("PADPVS.SENDECLIENT"));
        assertEquals("300", ini.getString("PADPVS.RZID"));
    }

    @Test
    public void t4InstallTokenErrors() throws Exception {
        File dir = new File(TMP, "empty");
        dir.mkdirs();
        String logs = LOGS.getAbsolutePath();
        assertEquals(1, token(dir, "praxis1", "falsch", logs));
        assertTrue(log(TOKEN).contains("Token konnte nicht ermittelt werden"));
        assertEquals(0, token(dir, "praxis1", "geheim1", "padline", logs, "1"));
        assertEquals(0, dir.list().length);
        assertEquals(1, token(RUN, "praxis1", "geheim1", logs));
        assertTrue(log(TOKEN).contains("token.dat konnte nicht angelegt werden"));
        standIn.stop();
        assertEquals(2, token(dir, "praxis1", "geheim1", logs));
        assertEquals(0, dir.list().length);
    }

    @Test
    public void t5SettingsErrors() throws Exception {
        File win = new File(TMP, "win2");
        win.mkdirs();
        // In a fresh WINDIR with no INI, uninstall exits 0 and creates nothing. Settings without
        // an install folder logs an error and writes nothing, and its exit code is not checked.
        // With a folder, settings creates the INI and registers as Name1.
        assertEquals(0, run(win, UNINSTALL));
        assertEquals(0, win.list().length);
        run(win, SETTINGS);
        assertTrue(log(SETTINGS).contains("Installationsverzeichnis wurde nicht"));
        assertEquals(0, win.list().length);
        assertEquals(0, run(win, SETTINGS, TMP.getAbsolutePath()));
        assertEquals("PADPVS", ini(new File(win, "vdds_mmi.ini")).getString("RZ.Name1"));
    }

    /**
     * token and run return what TestSupport.waitFor gives, which the tests compare with exit
     * codes. token works in dir, while run always works in TMP and reaches windir only through
     * WINDIR.
     */
    private static int token(File dir, String... args) throws Exception {
        return TestSupport.waitFor(TestSupport.startJava(dir, TOKEN, args), 60);
    }

    private static int run(File windir, String main, String... args) throws Exception {
        ProcessBuilder builder = TestSupport.java(TMP, new ArrayList<String>(), main, args);
        builder.environment().put("WINDIR", windir.getAbsolutePath());
        return TestSupport.waitFor(builder.start(), 60);
    }

    /**
     * The simple class name picks the file, so TOKEN gives target/InstallToken.log.
     */
    private static String log(String main) throws Exception {
        return new String(Files.readAllBytes(new File("target", main.substring(main.lastIndexOf('.') + 1) + ".log").toPath()));
    }

    private static HierarchicalINIConfiguration ini(File file) throws Exception {
        HierarchicalINIConfiguration ini = new HierarchicalINIConfiguration();
        // Keeps comma lists such as 1,2,3,4,5 as one string instead of splitting them into several
        // values.
        ini.setDelimiterParsingDisabled(true);
        ini.load(file);
        return ini;
    }
}
