/*
 * Removes a client's entries from the vdds_mmi.ini file in the Windows directory. main first reads
 * the client name from pvs.dat next to the running code, undoing a repeating-key XOR. It then
 * loads the INI file with delimiter parsing disabled and deletes the matching NameN key in the
 * [RZ] section. Next it deletes the two client keys in the section named after the client, and
 * finally overwrites the file. The static RZ_NAME is shared state, so readPVS must run before
 * either uninstall method.
 */
package de.lorvetro.pad2pvs.uninstall;

import de.lorvetro.pad2pvs.install.InstallSettings;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.HierarchicalINIConfiguration;
import org.apache.commons.configuration.SubnodeConfiguration;

public class UninstallSettings {
	
	/**
	 * Default name, replaced in main by the text read from pvs.dat before either uninstall method
	 * reads it.
	 */
	private static String RZ_NAME ="PADline";

	public static void main(String[] args) throws IOException {
		String directory = System.getenv("WINDIR");
		File file = new File(directory + File.separator + "vdds_mmi.ini");
		// If the INI file is absent there is nothing to remove, so the program exits without
		// reading pvs.dat.
		if (!file.exists()) {
			return;
		}
		
		RZ_NAME = readPVS();
		
		System.out.print("Verwende Datei '" + file.getAbsolutePath() + "'");
		BufferedReader br = new BufferedReader(new FileReader(file));
		String line = null;
		System.out.println("Content:");
		while ((line = br.readLine()) != null) {
			System.out.println(line);
		}
		br.close();
		HierarchicalINIConfiguration ini;
		try {
			ini = new HierarchicalINIConfiguration();
			// With delimiter parsing off, values containing commas stay single strings instead of
			// lists, so save writes them back unchanged.
			ini.setDelimiterParsingDisabled(true);
			ini.load(file);
			uninstallRZ(ini);
			uninstallClient(ini);
			// The writer opens only after load has finished, because FileWriter truncates the
			// file.
			try (FileWriter writer = new FileWriter(file)) {
				ini.save(writer);
			}
		} catch (ConfigurationException e) {
			e.printStackTrace();
		}
		
	}
	
	
	private static File getFilePath() {
		// Location of the jar or class directory; readPVS looks for pvs.dat in its parent folder.
		return new File(InstallSettings.class.getProtectionDomain()
				.getCodeSource().getLocation().getPath());
	}

	/**
	 * Read the pvs.dat to read the "client name" from it
	 * 
	 * @return clientId of the programm
	 */
	private static String readPVS() {
		File path = getFilePath();
		File pvsFile = new File(path.getParentFile().getAbsolutePath()
				.replaceAll("%20", " ")
				+ File.separator + "pvs.dat");
		if (!pvsFile.exists())
			System.out.println("PVS.DAT existiert nicht");
		if (!pvsFile.canRead()) {
			System.out.println("PVS.DAT kann nicht gelesen werden");
		}
		if (pvsFile.exists() && pvsFile.canRead()) {
			FileInputStream fis = null;
			try {
				fis = new FileInputStream(pvsFile);
				BufferedInputStream br = new BufferedInputStream(fis);
				int length = Long.valueOf(pvsFile.length()).intValue();
				byte pvsBytes[] = new byte[length];
				br.read(pvsBytes);
				return decrypt(pvsBytes,
						"HU38,l2#1".toCharArray());
			} catch (IOException e) {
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
	 * XORs the bytes in place with the repeated key.
	 */
	private static String decrypt(byte[] data, char[] key) {
		int dataLength = data.length;
		int keyLength = key.length;
		for (int i = 0; i < dataLength; i++) {
			// The key repeats cyclically: with a 9-char key, index 9 uses key[0] again; XOR with
			// the same key undoes itself.
			int position = i % keyLength;
			data[i] = (byte) (data[i] ^ key[position]);
		}
		return new String(data);
	}

	private static void uninstallClient(HierarchicalINIConfiguration ini) {
		System.out.println("Entferne [PVS]-Eintrag...");
		// Dotted keys address section.key, so these remove ANFRAGECLIENT and SENDECLIENT from the
		// section named RZ_NAME.
		ini.clearProperty(RZ_NAME + ".ANFRAGECLIENT");
		ini.clearProperty(RZ_NAME + ".SENDECLIENT");		
	}


	private static void uninstallRZ(HierarchicalINIConfiguration ini) {
		SubnodeConfiguration rzSection = ini.getSection("RZ");
		if (rzSection==null)
			return;
		String value = null;
		int i;
		// Scans Name1 to Name49 and stops at the first whose value equals RZ_NAME, leaving its
		// index in i.
		for (i = 1; i < 50; i++) {
			value = rzSection.getString("Name" + i);
			if (value!= null && value.equals(RZ_NAME)) {
				break;
			}
		}
		// Without a match, value holds Name49's value, so this test tells a match apart from
		// running out of keys.
		if (value == null || !value.equals(RZ_NAME)) {
			
			return;
		} else {
			System.out.println("Entferne [RZ]-Eintrag 'Name"+i+"'...");
			// Only the matching NameN key is removed; other numbered entries keep their numbers.
			rzSection.clearProperty("Name"+i);
		}
		
	}

}
