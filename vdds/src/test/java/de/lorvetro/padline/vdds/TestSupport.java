package de.lorvetro.padline.vdds;

import de.lorvetro.padline.client.util.PropertiesUtil;
import de.lorvetro.padline.stubs.PortalStandIn;
import de.lorvetro.padline.vdds.business.WebserviceConnector;
import de.lorvetro.padline.wsclient.login.Login;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.xml.namespace.QName;

/**
 * Shared by the tests of vdds, bvdent and pad2pvs: the portal stand-in, the install folder of the
 * clients and child JVMs started as users start the programs.
 */
public final class TestSupport {

    private TestSupport() {}

    /** Starts the stand-in at the URLs of settings.properties, with the data that stubs/ ships. */
    public static PortalStandIn startStandIn(File inbox) throws Exception {
        PortalStandIn standIn = new PortalStandIn(new File("../stubs/users.properties"), new File("../stubs/debtors.csv"), inbox);
        standIn.start();
        return standIn;
    }

    /** The folder the clients look in for token.dat and proxy.ini: next to their jar. */
    public static File installFolder() throws Exception {
        return new File(WebserviceConnector.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParentFile();
    }

    /** Logs in at the stand-in and writes the token as token.dat into the install folder. */
    public static void writeToken(String user, String password) throws Exception {
        String token = new Login(new URL(PropertiesUtil.getString("webservice.login.url")), new QName("http://pad2pvs.padline.de/ws/", "Login"))
                .getLoginPort().authenticateVDDS(user, password).getString();
        byte[] bytes = token.getBytes();
        char[] key = "G7ui#hj3".toCharArray();
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= key[i % key.length];
        }
        Files.write(new File(installFolder(), "token.dat").toPath(), bytes);
    }

    /** Starts a main class in a child JVM with the test class path; its output goes to target/<main>.log. */
    public static Process startJava(File dir, String mainClass, String... args) throws IOException {
        return startJava(dir, new ArrayList<String>(), mainClass, args);
    }

    /** As above, with JVM options such as -Dhttp.proxyHost=... */
    public static Process startJava(File dir, List<String> jvmOptions, String mainClass, String... args) throws IOException {
        return java(dir, jvmOptions, mainClass, args).start();
    }

    /** The child JVM, not yet started, e.g. to set its environment. */
    public static ProcessBuilder java(File dir, List<String> jvmOptions, String mainClass, String... args) {
        List<String> command = new ArrayList<String>();
        command.add(new File(System.getProperty("java.home"), "bin/java").getPath());
        command.addAll(jvmOptions);
        command.addAll(Arrays.asList("-cp", System.getProperty("java.class.path"), mainClass));
        command.addAll(Arrays.asList(args));
        return new ProcessBuilder(command).directory(dir).redirectErrorStream(true)
                .redirectOutput(new File("target", mainClass.substring(mainClass.lastIndexOf('.') + 1) + ".log"));
    }

    /** Waits for the child JVM and returns its exit code. */
    public static int waitFor(Process process, long seconds) throws InterruptedException {
        if (!process.waitFor(seconds, TimeUnit.SECONDS)) {
            process.destroyForcibly();
            throw new AssertionError("child JVM did not end within " + seconds + " s");
        }
        return process.exitValue();
    }

    /** Runs xdotool (Debian's) against the test display, e.g. to answer a dialog. */
    public static void xdotool(String... args) throws Exception {
        List<String> command = new ArrayList<String>();
        command.add("xdotool");
        command.addAll(Arrays.asList(args));
        new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor(30, TimeUnit.SECONDS);
    }
}
