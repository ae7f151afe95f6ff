/*
 * Runs one command-line transfer. It reads an INI file named by the first argument, collects the
 * DATEI and ANLAGE files from its SENDEN section plus an optional note text, then zips and
 * encrypts them with a certificate fetched from the server. It then uploads a second zip holding
 * the INI file and the encrypted payload. main drives the fixed order init, processFiles,
 * logSuccess, and any failure is written back into the INI file's STATUS section and shown in a
 * dialog. Instance fields carry state between these steps: the parsed INI, the connector, the
 * certificate, the server settings and the note text.
 */
package de.lorvetro.padline.vdds.client;

import de.lorvetro.padline.client.business.EncryptionService;
import de.lorvetro.padline.client.business.InformationFileService;
import de.lorvetro.padline.client.business.ZipService;
import de.lorvetro.padline.client.exception.ApplicationException;
import de.lorvetro.padline.client.log.CustomLogger;
import de.lorvetro.padline.client.log.LogManager;
import de.lorvetro.padline.vdds.business.WebserviceConnector;
import de.lorvetro.padline.vdds.client.ui.CloseNoteAction;
import de.lorvetro.padline.vdds.client.ui.NoteDialog;
import de.lorvetro.padline.vdds.client.ui.SwingUtils;
import de.lorvetro.padline.vdds.util.ConsoleListener;
import de.lorvetro.padline.vdds.util.MultipleListener;
import de.lorvetro.padline.wsclient.transfer.Certificate;
import de.lorvetro.padline.wsclient.transfer.Setting;
import de.lorvetro.padline.wsclient.transfer.WsUserSettings;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.HierarchicalINIConfiguration;
import org.apache.commons.configuration.SubnodeConfiguration;

public class Sende {

    /**
     * Server setting key; when its value parses as true, init opens the note dialog.
     */
    private static final String USER_SETTING_HINWEISTEXT = "transfer.hinweistext.enabled";
    /**
     * Compared against exception messages in getErrorMessage; only a full, exact match is replaced
     * by a login failure message.
     */
    private static final String USER_GESPERRT_TEXT = "Client received SOAP Fault from server: unauthorized webservice call Please see the server log to find more detail regarding exact cause of the failure.";
    private WebserviceConnector connector;
    /**
     * Set by getCertificate from the server's certificate bytes and used for encryption in
     * processFiles(List, List); it stays null until then.
     */
    private X509Certificate certificate;
    private HierarchicalINIConfiguration ini = null;
    private static final CustomLogger LOG = LogManager.getCustomLogger(Sende.class);
    private InformationFileService informationFileService = new InformationFileService();
    /**
     * The INI file from the first argument; it is both packed into the upload zip and overwritten
     * with the STATUS result.
     */
    private File iniFile = null;
    private Listener listener = null;
    private NoteDialog noteDialog;

    /**
     * Filled from the connector's user settings by initSettings; a key absent here reads as false
     * in getBooleanSetting.
     */
    private final HashMap<String, String> settingMap = new HashMap<String, String>();
    /**
     * Note text taken from the dialog by getHinweisFile and handed to the index by processFile,
     * which then resets it to null so it is not reused.
     */
    private String hinweisText;

    /**
     * Without a token from the connector, no certificate is fetched, nothing is sent and the
     * transfer fails.
     */
    private void processFiles() throws ApplicationException {

        // getCertificate has to run before processFile, since the encryption in processFiles(List,
        // List) reads the certificate field it sets.
        if (connector.getToken() != null) {
            // Zertifikat empfangen
            getCertificate();

            // process File
            processFile();

        }
        else {
            throw new ApplicationException("Kein Token vorhanden");
        }

    }

    private void getCertificate() throws ApplicationException {

        // A null certificate from the connector is reported with the same message as a parse
        // failure.
        Certificate cert = connector.getCertificate();

        if (cert == null) {
            throw new ApplicationException("Fehler beim Lesen des Zertifikats");
        }
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            // The server bytes are parsed as a single X.509 certificate.
            certificate = (X509Certificate) certificateFactory.generateCertificate(new ByteArrayInputStream(cert
                    .getBytes()));

        }
        catch (CertificateException e) {
            throw new ApplicationException("Fehler beim Lesen des Zertifikats", e);
        }
    }

    private void processFile() throws ApplicationException {

        // With a listener set, every section and key = value pair of the INI is echoed first, e.g.
        // [SENDEN] followed by its DATEI = ... line.
        if (listener != null) {

            Set<String> sections = ini.getSections();
            for (String sectionName : sections) {
                listener.logInfo("[" + sectionName + "]", true);
                SubnodeConfiguration section = ini.getSection(sectionName);

                Iterator<String> keyIter = section.getKeys();

                while (keyIter.hasNext()) {
                    String key = keyIter.next();
                    listener.logInfo(key + " = " + section.getString(key), true);
                }
            }

        }

        SubnodeConfiguration sendSection = ini.getSection("SENDEN");

        if (sendSection != null) {

            // Nutzdatei finden
            String name = sendSection.getString("DATEI");
            // Only DATEI is mandatory; the null check works after convertUNCPathes because that
            // method passes null through unchanged.
            name = convertUNCPathes(name);

            if (name == null) {
                throw new ApplicationException("DATEI-Angabe in INI-Datei nicht gefunden.");
            }
            // Anlagen wandeln
            List<File> fileList = new ArrayList<File>();
            // The main file is always first in fileList, ahead of the attachments.
            fileList.add(new File(name));

            // Anlagen finden
            int i = 1;
            name = sendSection.getString("ANLAGE" + (i));
            name = convertUNCPathes(name);
            // Attachments are read as ANLAGE1, ANLAGE2 and so on up to the first missing number;
            // with ANLAGE1 and ANLAGE3 but no ANLAGE2, only ANLAGE1 is sent.
            while (name != null) {
                fileList.add(new File(name));
                i++;
                name = sendSection.getString("ANLAGE" + (i));
                name = convertUNCPathes(name);
            }

            List<File> hinweisFileList = new ArrayList<File>();

            // Hinweisdatei finden / erzeugen
            File hinweisFile = getHinweisFile();
            if (hinweisFile != null) {
                hinweisFileList.add(hinweisFile);
            }

            File indexFile = null;

            try {
                // generate meta data file
                List<String> hinweistexte = new ArrayList<String>();
                // Blank or absent note text gives an empty list, so the index is built from the
                // files alone.
                if (hinweisText != null && hinweisText.trim().length() > 0) {
                    hinweistexte.add(hinweisText);
                }
                // reset
                hinweisText = null;

                // The index is built from the note text and fileList; the note text file itself is
                // not passed in.
                indexFile = informationFileService.createIndexXml(hinweistexte, fileList);
            }

            catch (Exception e) {
                // Any failure while building the index is logged and rethrown, aborting before
                // anything is packed.
                LOG.error(e.getMessage());
                throw new ApplicationException(e.getMessage(), e);
            }

            // Index in hinweise upgedated
            hinweisFileList.add(indexFile);

            // Datei verzippen, verschlüsseln und an Webservice senden
            processFiles(fileList, hinweisFileList);

        }
        else {
            throw new ApplicationException("[SENDEN]-Sektion in INI-Datei nicht gefunden.");
        }

    }

    /**
     * A value starting with a single backslash gets a second one so it becomes a UNC path:
     * \server\share\a.pdf becomes \\server\share\a.pdf, while \\server\share\a.pdf, C:\a.pdf and
     * null come back unchanged.
     */
    private String convertUNCPathes(String name) {
        if (name != null && name.startsWith("\\")) {
            String prefix = name.substring(0, 2);
            if (!"\\\\".equals(prefix)) {
                name = "\\" + name;
            }
        }
        return name;
    }

    private File getHinweisFile() {

        // No dialog means the note setting was off when init ran, so no note file is made.
        if (noteDialog == null) {
            return null;
        }

        // set message
        hinweisText = noteDialog.getHinweisText();

        if (hinweisText == null || hinweisText.trim().equals("")) {
            return null;
        }
        else {
            try {
                // The dialog text is cleared only after the text file was created; on failure an
                // error is logged and the transfer goes on without a note file.
                File file = informationFileService.createTextFile(hinweisText, 1);
                // reset dialog
                noteDialog.setHinweisText(null);
                return file;
            }
            catch (IOException ioe) {
                listener.logError("Hinweistext konnte nicht erzeugt werden.");
                return null;
            }
            catch (ApplicationException e) {
                listener.logError("Hinweistext konnte nicht erzeugt werden.");
                return null;
            }
        }
    }

    /**
     * Packs in two stages: an inner zip of notes and payload is encrypted to a .p7m, then an outer
     * zip of the INI file and that .p7m is uploaded.
     */
    private void processFiles(List<File> fileList, List<File> hinweisFileList) throws ApplicationException {

        ZipService zipService = new ZipService();
        EncryptionService encryptionService = new EncryptionService();
        // Content verzippen

        // Content verschlüsseln

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        if (listener != null) {
            listener.logInfo("Packe und verschlüssle Nutzlast...");
        }

        try {
            // Note and index files go in the first array and payload files in the second; the
            // whole inner zip is held in memory before encryption.
            zipService.zip(hinweisFileList.toArray(new File[hinweisFileList.size()]), fileList.toArray(new File[fileList
                    .size()]), outputStream);

            byte[] zippedBytes = outputStream.toByteArray();

            // The encrypted payload goes to a temporary .p7m file; try-with-resources closes the
            // stream so the file is complete before it is zipped again.
            File encryptedFile = File.createTempFile("tmp_" + System.currentTimeMillis(), ".p7m");
            FileOutputStream encryptedStream = new FileOutputStream(encryptedFile);

            try (encryptedStream) {
                encryptionService.encrypt(zippedBytes, certificate, 128, encryptedStream);
            }

            if (listener != null) {
                listener.logInfo(" erfolgreich", false);
                listener.logInfo("Packe P7M und INI...");
            }

            // The upload zip pairs the original INI file with the encrypted payload.
            File uploadFile = File.createTempFile("tmp_", ".zip");

            FileOutputStream uploadStream = new FileOutputStream(uploadFile);

            File[] contentFiles = new File[1];
            contentFiles[0] = encryptedFile;

            File[] iniFiles = new File[1];
            iniFiles[0] = iniFile;

            try (uploadStream) {
                zipService.zip(iniFiles, contentFiles, uploadStream);
            }

            if (listener != null) {
                listener.logInfo(" erfolgreich", false);
            }

            // The .p7m is removed once it is inside the upload zip; a failed delete is only
            // logged.
            if (!encryptedFile.delete()) {
                listener.logInfo("loeschen der verschluesselten Datei nicht moeglich");
            }

            // Datei senden

            if (listener != null) {
                listener.logInfo("Versende Daten an Webservice...");
            }

            // The connector receives the upload zip plus every payload file, then the note and
            // index files, in that order.
            ArrayList<File> allFiles = new ArrayList<File>(fileList.size() + hinweisFileList.size());
            allFiles.addAll(fileList);
            allFiles.addAll(hinweisFileList);

            connector.sendFile(uploadFile, allFiles.toArray(new File[allFiles.size()]));

            if (listener != null) {
                listener.logInfo(" erfolgreich", false);
            }

        }
        catch (ApplicationException ae) {
            // ApplicationException is rethrown as is so its message reaches the user unchanged;
            // other exceptions are wrapped below.
            if (listener != null) {
                listener.logError(" fehlgeschlagen!", false);
            }

            throw ae;
        }

        catch (Exception e) {

            if (listener != null) {
                listener.logError(" fehlgeschlagen!", false);
            }

            throw new ApplicationException(e.getMessage(), e);
        }

        catch (Throwable throwable) {
            // Errors that are not Exceptions are logged only, without listener output, and still
            // wrapped.
            LOG.info(throwable.getMessage());
            throw new ApplicationException(throwable.getMessage(), throwable);
        }

    }

    /**
     * Order matters: initIni creates the connector that initSettings queries, and those settings
     * decide whether the note dialog is shown.
     */
    private void init(String[] args) throws ApplicationException {
        // Initialisiere das Look n Feel
        SwingUtils.initLookAndFeel();

        // Lese INI-Datei
        initIni(args);

        // Setting auslesen
        initSettings();

        // Hinweisdialog konfiguriert? => anzeigen
        if (getBooleanSetting(USER_SETTING_HINWEISTEXT)) {
            initHinweisDialog();
        } // else nothing to do

    }

    private boolean getBooleanSetting(String key) {

        // parseBoolean yields true only for the text true in any letter case; a missing key gives
        // null and therefore false.
        return Boolean.parseBoolean(settingMap.get(key));
    }

    private void initSettings() {

        WsUserSettings settings = connector.getSettings();
        // Clearing first leaves only the current server settings; a repeated key keeps its last
        // value.
        settingMap.clear();

        for (Setting setting : settings.getSettings()) {
            settingMap.put(setting.getKey(), setting.getValue());
        }

    }

    private void initHinweisDialog() {
        // The dialog has no owner and is centred on screen; its close action also reports to the
        // listener.
        noteDialog = new NoteDialog(null);
        CloseNoteAction closeNoteAction = new CloseNoteAction(noteDialog);
        closeNoteAction.addListener(listener);
        noteDialog.setCloseAction(closeNoteAction);
        noteDialog.setLocationRelativeTo(null);
        noteDialog.setVisible(true);
    }

    private void initIni(String[] args) throws ApplicationException {

        try {
            // The INI path must be the first argument; a missing or non-existent path stops the
            // run before the connector is created.
            if (args != null && args.length > 0) {
                String iniPath = args[0];
                iniFile = new File(iniPath);

                if (!iniFile.exists()) {
                    throw new ApplicationException("INI-Datei nicht gefunden.");
                }

                ini = new HierarchicalINIConfiguration(iniFile);

            }

            else {
                throw new ApplicationException("INI-Datei nicht übergeben.");
            }

            // The connector is created only after the INI has parsed; only a
            // ConfigurationException from parsing is translated by the catch below.
            connector = WebserviceConnector.create(listener);

        }

        catch (ConfigurationException e) {
            throw new ApplicationException("Fehler beim Lesen der INI-Datei", e);
        }

    }

    /**
     * Marks the run finished with ERRORLEVEL 1 and the message in the STATUS section, then writes
     * the whole INI back to the same file; save errors are only logged, so main still shows its
     * dialog and exits.
     */
    private void logError(String message) {

        if (ini != null) {
            SubnodeConfiguration status = ini.getSection("STATUS");

            status.setProperty("READY", 1);
            status.setProperty("ERRORLEVEL", 1);
            status.setProperty("ERRORTEXT", message);

            try (FileWriter writer = new FileWriter(iniFile)) {
                ini.save(writer);
            }
            catch (IOException e) {
                LOG.info(e.getMessage());
            }
            catch (ConfigurationException e) {
                LOG.info(e.getMessage());
            }

        }

    }

    /**
     * Same as logError, but with ERRORLEVEL 0 and an empty ERRORTEXT.
     */
    private void logSuccess() {

        if (ini != null) {
            SubnodeConfiguration status = ini.getSection("STATUS");

            status.setProperty("READY", 1);
            status.setProperty("ERRORLEVEL", "0");
            status.setProperty("ERRORTEXT", "");

            try (FileWriter writer = new FileWriter(iniFile)) {
                ini.save(writer);
            }
            catch (IOException e) {
                LOG.info(e.getMessage());
            }
            catch (ConfigurationException e) {
                LOG.info(e.getMessage());
            }

        }
    }

    /**
     * The process exits with 0 on success and 1 on any caught exception, after the STATUS section
     * was written and a dialog shown.
     */
    public static void main(String[] args) {

        Sende sendeClient = new Sende();
        MultipleListener mListener = new MultipleListener();
        mListener.add(new ConsoleListener());
        sendeClient.setListener(mListener);

        try {
            sendeClient.init(args);
            sendeClient.processFiles();
            sendeClient.logSuccess();
            JOptionPane.showMessageDialog(null, "Transfer erfolgreich!\n"
                    + "Alle Dateien wurden an die Verrechnungsstelle übertragen.");
        }
        catch (ApplicationException e) {
            if (sendeClient.getListener() != null) {
                sendeClient.getListener().logError(e.getMessage());
            }

            sendeClient.logError(e.getMessage());
            LOG.info(e.getMessage());

            JOptionPane.showMessageDialog(null, e.getMessage(), "Fehler", JOptionPane.ERROR_MESSAGE);
            System.exit(1);
        }

        catch (Exception e) {
            // Only this branch maps the known server fault text; the listener and log get the raw
            // message, while the INI and the dialog get the mapped one.
            String showMessage = getErrorMessage(e.getMessage());

            if (sendeClient.getListener() != null) {
                sendeClient.getListener().logError(e.getMessage());
            }

            sendeClient.logError(showMessage);
            LOG.info(e.getMessage());

            JOptionPane.showMessageDialog(null, showMessage, "Fehler", JOptionPane.ERROR_MESSAGE);
            System.exit(1);
        }

        System.exit(0);

    }

    /**
     * The exact fault text in USER_GESPERRT_TEXT yields Anmeldung fehlgeschlagen; any other
     * message, null included, is returned unchanged.
     */
    private static String getErrorMessage(String msg) {

        if (USER_GESPERRT_TEXT.equals(msg)) {
            return "Anmeldung fehlgeschlagen";

        }
        else {
            return msg;
        }

    }

    private Listener getListener() {
        return listener;
    }

    private void setListener(Listener listener) {
        this.listener = listener;
    }

}
