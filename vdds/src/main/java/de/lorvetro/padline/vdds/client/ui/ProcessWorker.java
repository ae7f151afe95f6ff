/*
 * Sends the request described in an INI file to a webservice in the background and writes the
 * returned traffic-light outcome back into that same file. The constructor loads the file, creates
 * the connector and picks a mapper by the file's version. doInBackground maps the INI into request
 * data, fetches a certificate, then zips and encrypts the file for it and sends it. It shows the
 * returned code and records the result. Success or failure, the request data then gets a status
 * and is mapped back into the INI, which is saved over the file. Call setReportButton and
 * setReportButtonListener before execute, because a successful run uses both.
 */
package de.lorvetro.padline.vdds.client.ui;

import de.lorvetro.padline.client.business.EncryptionService;
import de.lorvetro.padline.client.business.ZipService;
import de.lorvetro.padline.client.exception.ApplicationException;
import de.lorvetro.padline.client.exception.SystemException;
import de.lorvetro.padline.vdds.business.AnfrageDatenMapper;
import de.lorvetro.padline.vdds.business.AnfrageDatenMapperV_1_3;
import de.lorvetro.padline.vdds.business.WebserviceConnector;
import de.lorvetro.padline.vdds.business.model.AmpelWert;
import de.lorvetro.padline.vdds.business.model.AnfrageDaten;
import de.lorvetro.padline.vdds.business.model.Rechnungsempfaenger;
import de.lorvetro.padline.vdds.business.model.VddsRzClientVersion;
import de.lorvetro.padline.vdds.client.Listener;
import de.lorvetro.padline.vdds.client.ReportListener;
import de.lorvetro.padline.wsclient.transfer.RequestStatus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.security.cert.X509Certificate;

import javax.swing.JButton;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.HierarchicalINIConfiguration;

public class ProcessWorker extends SwingWorker<Void, Void> {

    AnfrageDaten anfrageDaten;

    private Listener listener;
    private WebserviceConnector connector;
    private AnfrageDatenMapper mapper;
    private ZipService zipService = new ZipService();
    private EncryptionService encryptionService = new EncryptionService();

    private HierarchicalINIConfiguration ini;
    /**
     * Zipped and encrypted INI file, set by zipAndEncryptContent, sent to the service and later
     * handed to the report listener.
     */
    private byte[] content;
    /**
     * Service reply, whose code drives the traffic light and becomes the result value.
     */
    private RequestStatus status;

    private JButton reportButton;
    private ReportListener reportListener;
    private VddsRzClientVersion version;
    
    private String filename;
    
    private boolean displayPanel = false;
    

    /**
     * Setup failures are only logged. Every field after the failing step stays null, for example
     * the mapper when the version is unsupported; doInBackground then still writes an error status.
     */
    public ProcessWorker(String filename, Listener listener){
        this.filename = filename;
        this.listener = listener;
        try{
        	
            connector = WebserviceConnector.create(listener);

            File file = new File(filename);
            this.ini = new HierarchicalINIConfiguration();
            ini.setDelimiterParsingDisabled(true);
            ini.load(file);
            this.version = initVersion(ini);
            
            this.mapper = initMapper(version);
        } catch(ApplicationException e){
            if(listener != null)
                listener.logError(e.getMessage().replace('|', '\n'), false);
            e.printStackTrace();
        } catch (SystemException e) {
            if(listener != null)
                listener.logError(e.getMessage());
        } catch (Throwable e) {
            if(listener != null)
                listener.logError(e.getMessage());
        }
    }

    @Override
    public Void doInBackground() {
    	// Without a filename no INI can be read or written, so the run stops before any request
    	// data exists.
    	if(this.filename == null){
    		listener.logError("Es wurde kein Dateipfad zur INI-Datei angegeben.\n");
    		listener.logInfo("Verarbeitung abgebrochen");
    		
    		return null;
    	}
        try{
            try{
                // Created before anything that can throw, so each catch block below has request
                // data in which to record the error status.
                this.anfrageDaten = new AnfrageDaten();
                this.mapper.map(ini, anfrageDaten);

                // The file is encrypted for this certificate in zipAndEncryptContent.
                X509Certificate certificate = connector.sendCertificateRequest();
                
                String panelSetting = connector.getSetting("creditRating.panel.enabled");
                // The panel is shown if the service setting parses as true (case ignored), if the
                // reply channel is not ANTWORT_ONLINE, or for any version but V_1_3. For example,
                // V_1_3 with ANTWORT_ONLINE and a setting of false or none gives false.
                this.displayPanel = Boolean.parseBoolean(panelSetting) || anfrageDaten.getAntwortKanal() != AnfrageDatenMapper.ANTWORT_ONLINE || version != VddsRzClientVersion.V_1_3;
                
                listener.setVisible(displayPanel);
                
                zipAndEncryptContent(certificate);
                
                this.status = connector.sendFile(content);

                // The debtor is logged before the status code is checked, so the name appears even
                // when that code then fails the run.
                logDebtor(this.anfrageDaten.getRechnungsempfaenger());

                updateAmpelUI();

                handleAntwort();

                logSuccess();

                prepareReport();

            } catch (ApplicationException e){
                if(listener != null)
                    listener.logError(e.getMessage().replace('|', '\n'), false);

                // Records the failure in the request data, so the status written back to the INI
                // carries the message.
                logError(e.getMessage());
                e.printStackTrace();
            } catch (SystemException e) {
                if(listener != null)
                    listener.logError(e.getMessage());
                logError(e.getMessage());
            } catch (Throwable e) {
                if(listener != null)
                    listener.logError(e.getMessage());
                logError("Es ist ein unerwarteter Fehler aufgetreten.");
            }

            //alle Daten sammeln und in ini-File schreiben (Statusmeldung)
            // After a failed setup the INI file is loaded here, and the base mapper writes the status.
            if (this.ini == null) {
                this.ini = new HierarchicalINIConfiguration();
                ini.setDelimiterParsingDisabled(true);
                ini.load(new File(filename));
            }
            (this.mapper != null ? this.mapper : new AnfrageDatenMapper()).map(anfrageDaten, ini);

            // Overwrites the INI at filename, so the caller reads status and result from the file
            // it passed in. Try-with-resources closes the writer even if saving fails.
            try (FileWriter writer = new FileWriter(filename)) {
                ini.save(writer);
            }

        } catch (ConfigurationException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Zips only the INI file into memory, then encrypts those bytes for the given certificate,
     * passing 128 through to the encryption service, and stores the result in content.
     */
    private void zipAndEncryptContent(X509Certificate certificate) throws Throwable {
        File file = new File(filename);
        ByteArrayOutputStream contentByteStream = new ByteArrayOutputStream();
        zipService.zip(null, new File[]{file}, contentByteStream);

        ByteArrayOutputStream encryptedByteStream = new ByteArrayOutputStream();
        encryptionService.encrypt(contentByteStream.toByteArray(), certificate, 128, encryptedByteStream);
        this.content = encryptedByteStream.toByteArray();
    }

    //Ampel aktualisieren
    private void updateAmpelUI() throws ApplicationException {
        // Code -1 becomes an ApplicationException carrying the service message, so the run ends as
        // an error before any result is recorded. 1 shows red, 3 shows green, and 0, 2 or any
        // other code shows yellow.
        switch (status.getCode()){
            case -1: throw new ApplicationException(status.getMessage());
            case 0: listener.showTrafficLightYellow();break;
            case 1: listener.showTrafficLightRed();break;
            case 2: listener.showTrafficLightYellow();break;
            case 3: listener.showTrafficLightGreen();break;
            default: listener.showTrafficLightYellow();break;
        }
    }

    private AnfrageDatenMapper initMapper(VddsRzClientVersion version) {
        // V_1_1 and V_1_2 share the base mapper and V_1_3 gets its own. Any other version throws,
        // which the constructor only logs.
        switch(version){
        case V_1_1: 
        case V_1_2:
			return new AnfrageDatenMapper();
        case V_1_3:
        	return new AnfrageDatenMapperV_1_3();
		default: throw new IllegalArgumentException("Version '" + version + "' wird nicht unterstützt.");
        }
	}

    private VddsRzClientVersion initVersion(Configuration ini) {
		// Stays null when the INI has no PRAXIS.VERSION key, and parseString then decides the
		// outcome.
		String version = null;
    	
		if(ini.containsKey("PRAXIS.VERSION")){
			version = ini.getString("PRAXIS.VERSION");
		}
		return VddsRzClientVersion.parseString(version);
	}

	private void handleAntwort(){
        // Stores the status code as the result value. This runs only when updateAmpelUI did not
        // throw, so code -1 never gets here.
        this.anfrageDaten.getErgebnis().setWert(AmpelWert.valueOf(this.status.getCode()));
        this.anfrageDaten.getErgebnis().setLiegtVor(true);
    }

    private void prepareReport(){
        // Hands the same connector, encrypted bytes and status to the report listener, so a report
        // can be requested for exactly the data just sent.
        this.reportListener.setWebserviceConnector(this.connector);
        this.reportListener.setData(this.content);
        this.reportListener.setStatus(status);

        // doInBackground runs off the event dispatch thread, so enabling the button is posted to
        // that thread.
        SwingUtilities.invokeLater(() -> this.reportButton.setEnabled(true));
    }

    private void logDebtor(Rechnungsempfaenger rechnungsEmpfaenger){
        StringBuilder builder = new StringBuilder();
        // Joins first and last name with one space; the result is shown as the debtor and logged
        // with the time.
        builder.append(rechnungsEmpfaenger.getVorname()).append(" ").append(rechnungsEmpfaenger.getNachname());

        listener.setDebtorName("Patient: " + builder.toString());
        
        StringBuilder infoBuilder = new StringBuilder("Bonität für ");
        infoBuilder.append(builder).append("...\n");

        listener.logInfo(infoBuilder.toString(), true);
    }

    public WebserviceConnector getConnector() {
        return connector;
    }

    public void setConnector(WebserviceConnector connector) {
        this.connector = connector;
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    //ini-Daten für Fehlermeldungen aktualisieren
    private void logError(String message){
        // Bereit 1 with error code 1 marks a finished run that failed, while logSuccess sets error
        // code 0 and clears the text.
        anfrageDaten.getStatus().setBereit(1);
        anfrageDaten.getStatus().setFehlerCode(1);
        anfrageDaten.getStatus().setFehlerText(message);
    }

    private void logSuccess(){
        anfrageDaten.getStatus().setBereit(1);
        anfrageDaten.getStatus().setFehlerCode(0);
        anfrageDaten.getStatus().setFehlerText("");
    }

    public RequestStatus getStatus() {
        return status;
    }

    public void setStatus(RequestStatus status) {
        this.status = status;
    }

    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }

    public void setReportButton(JButton reportButton) {
        this.reportButton = reportButton;
    }

    public void setReportButtonListener(ReportListener reportListener){
        this.reportListener = reportListener;
    }

	public boolean isDisplayPanel() {
		return displayPanel;
	}
   
}
