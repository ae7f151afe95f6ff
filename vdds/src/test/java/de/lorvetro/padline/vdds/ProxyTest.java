package de.lorvetro.padline.vdds;

import static org.junit.Assert.*;

import de.lorvetro.padline.client.util.PropertiesUtil;
import de.lorvetro.padline.stubs.PortalStandIn;
import de.lorvetro.padline.vdds.business.WebserviceConnector;
import de.lorvetro.padline.vdds.client.Listener;

import java.io.File;
import java.net.Authenticator;
import java.net.ProxySelector;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ProxyTest {

    /**
     * Captured at class load so that reset can put it back after each test.
     */
    private static final ProxySelector DEFAULT = ProxySelector.getDefault();
    private static PortalStandIn standIn;

    @BeforeClass
    public static void start() throws Exception {
        standIn = TestSupport.startStandIn(new File("target/proxy-inbox"));
        TestSupport.writeToken("praxis2", "geheim2");
    }

    @AfterClass
    public static void stop() {
        standIn.stop();
    }

    @After
    public void reset() throws Exception {
        ProxySelector.setDefault(DEFAULT);
        Authenticator.setDefault(null);
        Files.deleteIfExists(new File(TestSupport.installFolder(), "proxy.ini").toPath());
    }

    private static int calls(ForwardingProxy proxy, String enabled, boolean login) throws Exception {
        // The password is XORed char by char with the key, repeating the key, then Base64-encoded
        // before it goes into the Password line.
        char[] password = "pr0xy-pw".toCharArray(), key = "PROXY_KEY_PLACEHOLDER".toCharArray();
        for (int i = 0; i < password.length; i++) {
            password[i] ^= key[i % key.length];
        }
        Files.write(new File(TestSupport.installFolder(), "proxy.ini").toPath(), ("[Settings]\nEnabled=" + enabled
                + "\nHost=127.0.0.1\nPort=" + proxy.port() + (login ? "\nUser=praxis\nPassword="
                + Base64.getEncoder().encodeToString(new String(password).getBytes()) : "") + "\n").getBytes());
        // The Listener is a dynamic proxy whose every method does nothing and returns null.
        WebserviceConnector connector = WebserviceConnector.create((Listener) java.lang.reflect.Proxy.newProxyInstance(
                Listener.class.getClassLoader(), new Class<?>[] {Listener.class}, (p, m, a) -> null));
        int before = proxy.forwarded.size();
        assertNotNull(connector.sendCertificateRequest());
        assertFalse(connector.getSettings().getSettings().isEmpty());
        return proxy.forwarded.size() - before;
    }

    @Test
    public void callsGoThroughTheProxyWithItsLogin() throws Exception {
        try (ForwardingProxy proxy = new ForwardingProxy("praxis", "pr0xy-pw")) {
            // Both calls must be forwarded as POSTs to the configured URL, and at least one
            // request must first have got the 407 answer.
            assertEquals(2, calls(proxy, "true", true));
            String post = "POST " + PropertiesUtil.getString("webservice.padline.url");
            assertEquals(Arrays.asList(post, post), proxy.forwarded.subList(proxy.forwarded.size() - 2, proxy.forwarded.size()));
            assertTrue(proxy.refused.get() > 0);
        }
    }

    @Test
    public void disabledProxyIsNotUsed() throws Exception {
        try (ForwardingProxy proxy = new ForwardingProxy("praxis", "pr0xy-pw")) {
            assertEquals(0, calls(proxy, "false", true));
            // With Enabled=false, not even a refused attempt may reach the proxy.
            assertEquals(0, proxy.forwarded.size() + proxy.refused.get());
        }
    }

    @Test
    public void proxyWithoutLoginNeedsNoUserOrPassword() throws Exception {
        try (ForwardingProxy proxy = new ForwardingProxy(null, null)) {
            // No User or Password lines are written, and a proxy with a null login forwards
            // without checking any header.
            assertEquals(2, calls(proxy, "true", false));
        }
    }
}
