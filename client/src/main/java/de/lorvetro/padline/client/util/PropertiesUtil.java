/*
 * Keeps application settings in one static Properties table, filled from classpath resources.
 * Class initialisation loads settings.properties. init then clears the table, sets default window
 * sizes and loads the environment's file, whose entries override the defaults. Values loaded
 * during class initialisation do not survive a call to init.
 */
package de.lorvetro.padline.client.util;

import de.lorvetro.padline.client.model.Environment;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertiesUtil {

    private static Properties properties = new Properties();

    static {
        loadProperties("settings.properties");
    }
    
    private PropertiesUtil() {}
    
    public static void init(Environment environment) {
        properties.clear();
        properties.put("window-width", "560");
        properties.put("window-height", "400");
        String file = environment.getPropertyFile();
        
        loadProperties(file);
    }

    private static void loadProperties( String file ) {
        // Looked up through the class loader, so the name is relative to the classpath root.
        InputStream is = PropertiesUtil.class.getClassLoader().getResourceAsStream(file);
        if(is == null) {
            System.err.println("File '"+ file + "' nicht gefunden.");
        }
        try (BufferedInputStream bis = new BufferedInputStream(is)) {
            properties.load(bis);
        }catch(IOException e) {
            System.err.println(e.getMessage());
        }
    }
    
    public static int getInt(String key) {
        // A missing key or a non-numeric value throws NumberFormatException; "560" gives 560.
        return Integer.parseInt(getString(key));
    }

    public static String getString(String key) {
        return properties.getProperty(key);
    }
}
