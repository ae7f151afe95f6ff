/*
 * Registers a client in the vdds_mmi.ini file in the Windows directory. main first reads the name
 * from pvs.dat next to the running jar and XOR-decodes it into the static RZ_NAME. Both setup
 * methods use RZ_NAME, so that read must succeed before the ini is touched. main then creates the
 * ini if it is absent and loads it. It adds the name to the numbered list in [RZ] unless the name
 * is already there, fills a section named after it with fixed values and the install paths, and
 * saves the whole file back.
 */
package de.lorvetro.pad2pvs.install;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.HierarchicalConfiguration;
import org.apache.commons.configuration.HierarchicalINIConfiguration;
import org.apache.commons.configuration.SubnodeConfiguration;
import org.apache.commons.lang.StringUtils;

public class InstallSettings {
    
    // CLIENTNAME
    // Vorgabe des Programmtextes des Clients, der auf dem Bildschirm
    // erscheint.
    public static final String CLIENT_NAME = "PVS VDDS-RZ-Client";

    // VDDSVERSION
    // gibt Version des Standards an, die angewendet werden kann/soll
    public static final String VDDS_VERSION = "1.5";

    // RZID
    // gibt die Customer-ID anbezogen auf das verwendete Rechenzentrum an
    // Hierbei immer 300 verwenden
    public static final String RZID = "300";
    
    // RZ-NAME
    // Name der PVS, so wie sie immer auftreten soll
    public static String RZ_NAME = "PVS_PADline";

    // ANTWORT-MUSTER
    // Antwortparameter, kommagetrennt eingetragen
    //
    // 1 = Fon
    // 2 = Fax
    // 3 = Brief
    // 4 = E-Mail
    // 5 = Online
    public static final int ANTWORT_FON = 1;
    public static final int ANTWORT_FAX = 2;
    public static final int ANTWORT_BRIEF = 3;
    public static final int ANTWORT_EMAIL = 4;
    public static final int ANTWORT_ONLINE = 5;

    /**
     * Expects the install directory as args[0]; any further arguments are ignored. Without it only
     * an error is printed and main returns without an exit code.
     */
    public static void main(String[] args) throws IOException {
        if(args == null || args.length == 0) {
            System.err.println("FEHLER: Das Installationsverzeichnis wurde nicht übergeben.");
        } else {
            // On null the program exits with code 1 before any ini file is created.
            RZ_NAME = readPVS();
            if (RZ_NAME == null) {
                System.err.println("FEHLER: Angaben zur PVS konnten nicht geladen werden (PVS.DAT).");
                System.exit(1);
            }
            String installDirectory = args[0];
            System.out.println("Installationsverzeichnis: " + installDirectory);
            // String concatenation turns an unset WINDIR (getenv returns null) into the text
            // "null" at the start of the path.
            String directory = System.getenv("WINDIR");
            File file = new File(directory + File.separator + "vdds_mmi.ini");
            if (!file.exists()) {
                try {
                    System.out.print("Erzeuge Datei 'vdds_mmi.ini'...");
                    // The boolean result is ignored. Only an exception aborts, and then main
                    // returns without an exit code.
                    file.createNewFile();
                    System.out.println(" erfolgreich");
                } catch (Exception e) {
                    System.err.println("FEHLER: Sie verfügen nicht über die benötigten Rechte zum Schreiben der Datei '" + file.getAbsolutePath() + "'.");
                    return;
                }
            } else {
                System.out.print("Verwende existierende Datei '" + file.getAbsolutePath() + "'");
            }
                
            try {
                HierarchicalINIConfiguration ini = new HierarchicalINIConfiguration();
                // Stops values from being split at the list delimiter (a comma by default), so a
                // value such as ANTWORT=1,2,3,4,5 is read, set and saved as one string rather than
                // several values.
                ini.setDelimiterParsingDisabled(true);

                ini.load(file);

                // SECTION [RZ]   
                setupRZ(ini);

                // SECTION [<RZ_NAME>]
                setupClient(ini, installDirectory);

                // The file is reopened, and so truncated, only after both sections have been
                // changed; the full configuration is then written, keeping untouched sections as
                // they were loaded.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    ini.save(out);
                }
            } catch (ConfigurationException e) {
                // Load or save errors end with exit code 1, while an IOException from opening the
                // output stream propagates out of main.
                e.printStackTrace();
                System.exit(1);
            }
        }
    }

    /**
     * Location the class was loaded from, a jar file or a class directory; the URL path stays
     * percent-encoded.
     */
    private static File getFilePath() {
        return new File(InstallSettings.class.getProtectionDomain().getCodeSource().getLocation().getPath());
    }

    private static String readPVS() {
        File path = getFilePath();
        // The parent is the folder holding the jar; only "%20" sequences are turned back into
        // spaces.
        File pvsFile = new File(path.getParentFile().getAbsolutePath().replaceAll("%20", " ") + File.separator + "pvs.dat");
        if(!pvsFile.exists()) {
            System.out.println("PVS.DAT existiert nicht (" + pvsFile.getAbsolutePath() + ")");
        }
        // Both checks only log; reading happens only when the file exists and is readable.
        if(!pvsFile.canRead()) {
            System.out.println("PVS.DAT kann nicht gelesen werden");
        }
        if(pvsFile.exists() && pvsFile.canRead()) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(pvsFile);
                BufferedInputStream br = new BufferedInputStream(fis);
                int length = Long.valueOf(pvsFile.length()).intValue();
                byte[] pvsBytes = new byte[length];
                br.read(pvsBytes);
                // The key literal equals the one InstallToken uses when writing pvs.dat, and XOR
                // with the same key restores the written bytes.
                return decrypt(pvsBytes, "HU38,l2#1".toCharArray());
            } catch (IOException e) {
                // On an IOException null is returned, which makes main exit with code 1.
                e.printStackTrace();
            } finally {
                try {
                    fis.close();
                } catch (IOException e) {
                }   
            }
        } else {
            System.err.println("PVS.DAT konnte nicht gelesen werden");
        }
        return null;
    }

    /**
     * XORs each byte in place, cycling through the key: with a 9-char key, byte 9 uses key[0]
     * again. The compound assignment narrows back to byte, so only the low 8 bits of each char
     * count. The String is built with the platform default charset.
     */
    private static String decrypt(byte[] data, char[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        for (int i = 0; i < dataLength; i++) {
          int position = i % keyLength;
          data[i] ^= key[position];
        }
        return new String(data);
    }

    private static void setupClient(HierarchicalINIConfiguration ini, String installationDirectory) {
        // Values set on this subnode end up in ini, which main saves afterwards; setProperty
        // replaces any existing value.
        SubnodeConfiguration clientSection = ini.getSection(RZ_NAME);
        
        // Eintragen des Programmtextes des Clients
        clientSection.setProperty("NAME", CLIENT_NAME);

        // Eintragen der VDDS Version
        clientSection.setProperty("VERSION", VDDS_VERSION);

        // Eintragen des Namen und Pfad des Anfragen-Programms
        clientSection.setProperty("ANFRAGECLIENT", Path.of(installationDirectory, "vdds_anfragen.exe").toString());

        // Eintragen des Namens und Pfad des Sende-Programms
        clientSection.setProperty("SENDECLIENT", Path.of(installationDirectory, "vdds_senden.exe").toString());

        clientSection.setProperty("SUPPORT_RZXML", "0");

        clientSection.setProperty("RZID", RZID);

        List<String> antwortMedien = new ArrayList<String>(5);
        antwortMedien.add(Integer.toString(ANTWORT_FON));
        antwortMedien.add(Integer.toString(ANTWORT_FAX));
        antwortMedien.add(Integer.toString(ANTWORT_BRIEF));
        antwortMedien.add(Integer.toString(ANTWORT_EMAIL));
        antwortMedien.add(Integer.toString(ANTWORT_ONLINE));

        // Stored as "1,2,3,4,5"; it stays one value only because delimiter parsing is disabled in
        // main.
        clientSection.setProperty("ANTWORT", StringUtils.join(antwortMedien, ","));
    }

    /**
     * Matches keys case-insensitively and returns the spelling found in the file, so "name1" is
     * found for "Name1"; null if absent. Each call walks every key of the section.
     */
    private static String findKey(HierarchicalConfiguration config, String containedKey) {
        Iterator<String> properties = config.getKeys();
        while (properties.hasNext()) {
            String propertyName = properties.next();
            if (containedKey.equalsIgnoreCase(propertyName)) {
                System.out.println("Eigenschaftname: " + propertyName);
                return propertyName;
            }
        }
        return null;
    }
    
    private static void setupRZ(HierarchicalINIConfiguration ini) {
        SubnodeConfiguration rzSection = ini.getSection("RZ");

        // No Name1 means the list counts as empty, and the name goes to Name1 even if
        // higher-numbered entries exist.
        if(findKey(rzSection, "Name1") != null) {
            int i = 0;
            String value;
            // Tries Name1, Name2, … until an index has no key or its value equals RZ_NAME; e.g.
            // Name1=A, Name2=B stops with value null at i=3.
            do {
                i++;
                value = null;
                String propertyKey = findKey(rzSection, "Name" + i);
                if (propertyKey != null) {
                    value = rzSection.getString(propertyKey);
                }
            } while (value != null && !value.equals(RZ_NAME));

            // A non-null value means the loop stopped on a match, so nothing changes. The value
            // comparison is case-sensitive, unlike the key lookup.
            if (value != null) {
                return;
            } else {
                System.out.println("Folgender Name frei: Name" + i);
                // The name goes to the first missing index: Name3 in the example above, or Name2
                // when only Name1 and Name3 exist.
                rzSection.addProperty("Name" + i, RZ_NAME);
            }
        } else {
            System.out.println("Eigenschaft nicht gefunden");
            rzSection.addProperty("Name1", RZ_NAME);
        }
    }
    
    /**
     * Encodes value with originalEncoding and decodes those bytes with destEncoding. Both coders
     * report errors instead of replacing, so "ä" as ISO-8859-1 is byte 0xE4, which is malformed as
     * UTF-8 and yields null.
     */
    private static String transform(String value, String originalEncoding, String destEncoding) {
        Charset charsetOriginal = Charset.forName(originalEncoding);
        Charset charsetDest = Charset.forName(destEncoding);
        
        CharsetEncoder encoder = charsetOriginal.newEncoder();
        CharsetDecoder decoder = charsetDest.newDecoder();
        

        try {
            // Convert the string to bytes in the original encoding
            ByteBuffer bbuf = encoder.encode(CharBuffer.wrap(value));

          // Decode these bytes with the destination encoding and turn them into a string
          CharBuffer cbuf = decoder.decode(bbuf);
          return cbuf.toString();
        } catch (CharacterCodingException e) {
            return null;
        }
    }
}
