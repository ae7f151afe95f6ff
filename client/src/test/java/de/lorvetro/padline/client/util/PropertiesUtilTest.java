/*
 * Checks that init with the PADLINE environment yields a 560 by 400 default window and a login
 * service URL on the local machine.
 */
package de.lorvetro.padline.client.util;

import static org.junit.Assert.assertEquals;

import de.lorvetro.padline.client.model.Environment;

import org.junit.Test;

public class PropertiesUtilTest {

    @Test
    public void windowSizeDefaultsWhenTheEnvironmentFileSetsNone() {
        PropertiesUtil.init(Environment.PADLINE);
        assertEquals(560, PropertiesUtil.getInt("window-width"));
        assertEquals(400, PropertiesUtil.getInt("window-height"));
        assertEquals("http://localhost:18089/ws/Login", PropertiesUtil.getString("webservice.login.url"));
    }
}
