/*
 * Runs the install token tool in its own JVM, with HTTP proxy properties pointing at a local
 * ForwardingProxy built with the same user and password. It checks that the login still succeeds
 * through the proxy. The proxy must have forwarded a POST to the configured login URL and refused
 * at least one request.
 */
package de.lorvetro.pad2pvs.token;

import static org.junit.Assert.*;

import de.lorvetro.padline.client.util.PropertiesUtil;
import de.lorvetro.padline.stubs.PortalStandIn;
import de.lorvetro.padline.vdds.ForwardingProxy;
import de.lorvetro.padline.vdds.TestSupport;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;

public class InstallTokenProxyTest {

    @Test
    public void installTokenLogsInThroughTheProxy() throws Exception {
        File dir = new File("target/install-proxy");
        dir.mkdirs();
        // Empties the folder so the length checks cannot pass on files left by an earlier run.
        for (File f : dir.listFiles()) {
            f.delete();
        }
        PortalStandIn standIn = TestSupport.startStandIn(new File("target/proxy-inbox"));
        try (ForwardingProxy proxy = new ForwardingProxy("praxis", "pr0xy-pw")) {
            Process process = TestSupport.startJava(dir, Arrays.asList("-Dhttp.proxyHost=127.0.0.1", "-Dhttp.proxyPort=" + proxy.port(),
                    "-Dhttp.proxyUser=praxis", "-Dhttp.proxyPassword=pr0xy-pw"), InstallToken.class.getName(), "praxis2", "geheim2", dir.getAbsolutePath());
            assertEquals(0, TestSupport.waitFor(process, 60));
            assertTrue(proxy.forwarded.contains("POST " + PropertiesUtil.getString("webservice.login.url")));
            assertTrue(proxy.refused.get() > 0);
            for (String name : new String[] {"token.dat", "pvs.dat", "env.dat"}) {
                assertTrue(name, new File(dir, name).length() > 0);
            }
        } finally {
            standIn.stop();
        }
    }
}
