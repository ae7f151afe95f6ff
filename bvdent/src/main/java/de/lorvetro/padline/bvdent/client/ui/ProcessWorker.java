/*
 * Runs one credit check off the Swing event thread: it loads a request INI file, validates it,
 * converts it into an in-memory VDDS INI, zips and encrypts that with a certificate fetched from
 * the webservice, sends it and shows the returned code as a traffic light through the Listener.
 * The result and a status block are then written back into the same INI file, and a finally step
 * writes the status again even after failures. setReportButton and setReportButtonListener must be
 * called before the worker runs, because prepareReport uses both fields. Errors are recorded in
 * anfrageDaten's status through logError and passed to the listener.
 */
package de.lorvetro.padline.bvdent.client.ui;

import de.lorvetro.padline.bvdent.business.AnfrageDatenMapper;
import de.lorvetro.padline.bvdent.business.BvDentValidator;
import de.lorvetro.padline.bvdent.business.VddsDataMapper;
import de.lorvetro.padline.bvdent.business.VddsIniMapper;
import de.lorvetro.padline.vdds.business.WebserviceConnector;
import de.lorvetro.padline.vdds.business.model.AmpelWert;
import de.lorvetro.padline.vdds.business.model.AnfrageDaten;
import de.lorvetro.padline.vdds.business.model.Rechnungsempfaenger;
import de.lorvetro.padline.bvdent.business.model.VddsData;
import de.lorvetro.padline.vdds.client.Listener;
import de.lorvetro.padline.vdds.client.ReportListener;
import de.lorvetro.padline.client.business.EncryptionService;
import de.lorvetro.padline.client.business.ZipService;
import de.lorvetro.padline.client.exception.ApplicationException;
import de.lorvetro.padline.client.exception.SystemException;
import de.lorvetro.padline.client.exception.ValidationException;
import de.lorvetro.padline.wsclient.transfer.RequestStatus;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.StringWriter;
import java.security.cert.X509Certificate;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.HierarchicalINIConfiguration;

public class ProcessWorker extends SwingWorker<Void, Void>{
	
	/**
         * @uml.property  name="anfrageDaten"
         * @uml.associationEnd  
         */
	private AnfrageDaten anfrageDaten = new AnfrageDaten();
	
	/**
         * @uml.property  name="listener"
         * @uml.associationEnd  
         */
	private Listener listener;
	
	/**
         * @uml.property  name="connector"
         * @uml.associationEnd  
         */
	private WebserviceConnector connector;
	
	/**
         * @uml.property  name="bvdentValidator"
         * @uml.associationEnd  
         */
	private BvDentValidator bvdentValidator = new BvDentValidator();
	
	/**
         * @uml.property  name="mapper"
         * @uml.associationEnd  
         */
	private AnfrageDatenMapper mapper;
	
	/**
         * @uml.property  name="vddsDataMapper"
         * @uml.associationEnd  
         */
	private VddsDataMapper vddsDataMapper;
	
	/**
         * @uml.property  name="vddsIniMapper"
         * @uml.associationEnd  
         */
	private VddsIniMapper vddsIniMapper;
	
	/**
         * @uml.property  name="zipService"
         * @uml.associationEnd  
         */
	private ZipService zipService = new ZipService();
	
	/**
         * @uml.property  name="encryptionService"
         * @uml.associationEnd  
         */
	private EncryptionService encryptionService = new EncryptionService();
	
	/**
         * @uml.property  name="bvdentIni"
         * @uml.associationEnd  
         */
	private HierarchicalINIConfiguration bvdentIni;
	
	/**
         * @uml.property  name="vddsIni"
         * @uml.associationEnd  
         */
	private HierarchicalINIConfiguration vddsIni;
	/**
         * @uml.property  name="content"
         */
	private byte[] content;
	/**
         * @uml.property  name="status"
         * @uml.associationEnd  
         */
	private RequestStatus status;
	/**
         * @uml.property  name="reportButton"
         * @uml.associationEnd  
         */
	private JButton reportButton;
	/**
         * @uml.property  name="reportListener"
         * @uml.associationEnd  
         */
	private ReportListener reportListener;
	/**
         * @uml.property  name="filename"
         */
	private String filename;
	/**
         * @uml.property  name="inputStream"
         */
	private InputStream inputStream;
	
	/**
	 * If any step here throws, the later fields stay null and the constructor only logs;
	 * doInBackground then fails on the first null field and ends in its generic catch.
	 */
	public ProcessWorker(String filename, Listener listener) {
		
		this.filename = filename;
		this.listener = listener;
		try {
			this.connector = WebserviceConnector.create(listener);
			File f = new File(filename);
			this.bvdentIni = new HierarchicalINIConfiguration(f);
			this.vddsIni = new HierarchicalINIConfiguration();
			this.vddsDataMapper = new VddsDataMapper();
			this.vddsIniMapper = new VddsIniMapper();
			this.mapper = new AnfrageDatenMapper();
		}
		catch(ApplicationException ex)  { 
			if(listener!=null) {
				// Pipe characters in the message become line breaks for the listener's display.
				this.listener.logError(ex.getMessage().replace('|','\n'),false);
			}
			logError(ex.getMessage());
		}
		catch(Exception ex) {
			if(this.listener!=null) {
				this.listener.logError(ex.getMessage());
			}
		}
	}
	
	@Override
	public Void doInBackground()
	{
	    // This early return comes before the outer try, so the finally block does not run and no
	    // file is written.
	    if(filename==null) {
	    	this.listener.logError("Es wurde kein Dateipfad zur INI-Datei angegeben.\n");
			this.listener.logInfo("Verarbeitung abgebrochen");
			return null;
	    }
		X509Certificate cert = null;
		try {
			// The order matters: the certificate is needed for encryption, validation precedes
			// mapping, content must exist before sending, and updateAmpelUI throws on code -1
			// before handleAntwort and logSuccess can record a result.
			try {
				cert = updateSettings();
				this.bvdentValidator.validate(bvdentIni);
				bvdentToVdds();
				zipAndEncryptContent(cert);
				status =  this.connector.sendFile(this.content);
				logDebtor(this.anfrageDaten.getRechnungsempfaenger());
				updateAmpelUI();
				handleAntwort();
				logSuccess();
				prepareReport();
				// Copies the result and status from anfrageDaten back into the INI, which is then
				// written to the same path; try-with-resources closes the writer even if saving
				// fails.
				this.mapper.map(anfrageDaten, bvdentIni);
				try (FileWriter writer = new FileWriter(filename)) {
					bvdentIni.save(writer);
				}
			}
			catch(ConfigurationException ex) {
				// Unlike the two catches below, this records the error in anfrageDaten without
				// calling mapMeldungen, so the messages are not copied into the INI.
				logError(ex.getMessage());
			}
			catch(ValidationException ex) { 
				if(listener!=null) {
					this.listener.logError(ex.getMessage().replace('|','\n'),false);
				}
				logError(ex.getMessage());
			}
			catch(ApplicationException ex)  { 
				if(listener!=null) {
					this.listener.logError(ex.getMessage().replace('|','\n'),false);
				}
				logError(ex.getMessage());
				// The messages are copied into bvdentIni, and the save in the finally block writes
				// them to the file.
				mapper.mapMeldungen(anfrageDaten, bvdentIni);
			}
			catch(SystemException ex) { 
				if(listener!=null) {
					this.listener.logError(ex.getMessage());
				}
				logError(ex.getMessage());
				mapper.mapMeldungen(anfrageDaten, bvdentIni);
			}
			catch(Exception ex) {
				if(this.listener!=null) {
					this.listener.logError(ex.getMessage());
				}
				logError("Es ist ein unerwarteter Fehler aufgetreten.");
			}
		}
		finally {
			try {
				// This runs on every outcome after the filename check, so status is written to the
				// file the configuration was loaded from, which a failed setup leaves to load here.
				if (bvdentIni == null) {
					bvdentIni = new HierarchicalINIConfiguration(new File(filename));
				}
				(mapper != null ? mapper : new AnfrageDatenMapper()).mapStatusAfter(bvdentIni);
				bvdentIni.save();
			} 
			catch(ConfigurationException ex){
				logError(ex.getMessage());
			}
		}
		return null;
	}

	private X509Certificate updateSettings() throws ApplicationException{
		X509Certificate cert = this.connector.sendCertificateRequest();
		// parseBoolean yields true only for "true" in any letter case; a null or any other value
		// hides the panel.
		String panelSetting = this.connector.getSetting("creditRating.panel.enabled");
		boolean displayPanel = Boolean.parseBoolean(panelSetting);
		this.listener.setVisible(displayPanel);
		return cert;
	}

	private void bvdentToVdds() throws ConfigurationException {
		// A fresh AnfrageDaten replaces the field, so the request data holds only what the mapper
		// reads from this INI.
		this.anfrageDaten = new AnfrageDaten();
		this.mapper.map(this.bvdentIni, this.anfrageDaten);
		VddsData vddsData = new VddsData();
		this.vddsDataMapper.mapToVdds(this.bvdentIni, vddsData);
		this.vddsIniMapper.mapToIni(vddsData, this.vddsIni);
		StringWriter strWriter = new StringWriter();
		this.vddsIni.save(strWriter);
		// getBytes uses the platform default charset to turn the INI text into the bytes that get
		// zipped.
		this.inputStream = new ByteArrayInputStream(strWriter.toString().getBytes());
	}

	/**
    * @param cert
    * @throws ApplicationException
    */
	private void zipAndEncryptContent(X509Certificate cert)
			throws ApplicationException {
		ByteArrayOutputStream contentByteStream = new ByteArrayOutputStream();	
		try {
			// A zip failure is recorded through logError but does not stop the method, so
			// encryption proceeds on whatever the stream holds.
			this.zipService.zip(null, new InputStream[]{this.inputStream}, contentByteStream);
		} catch (Exception e) {
			logError("Es ist ein unerwarteter Fehler aufgetreten.");
		}

		ByteArrayOutputStream encryptedByteStream = new ByteArrayOutputStream();
		this.encryptionService.encrypt(contentByteStream.toByteArray(), cert, 128, encryptedByteStream);
		this.content = encryptedByteStream.toByteArray();
	}

	private void updateAmpelUI() throws ApplicationException {
		// Code -1 throws with the server's message and is handled by the ApplicationException
		// catch; 1 shows red, 3 shows green, and 0, 2 or any other code shows yellow. For example,
		// code 2 gives yellow.
		switch (status.getCode()) {
			case -1:{
				throw new ApplicationException(status.getMessage());
			}
			case 0:{
				this.listener.showTrafficLightYellow();
				break;
			}
			case 1:{
				this.listener.showTrafficLightRed();
				break;
			}
			case 2:{
				this.listener.showTrafficLightYellow();
				break;
			}
			case 3:{
				this.listener.showTrafficLightGreen();
				break;
			}
			default:{
				this.listener.showTrafficLightYellow();
			}
		}
	}

	private void handleAntwort() {
		// Runs only after updateAmpelUI returned, so the code here is never -1.
		anfrageDaten.getErgebnis().setWert(AmpelWert.valueOf(status.getCode()));
		anfrageDaten.getErgebnis().setLiegtVor(true);
	}

	private void prepareReport() {
		this.reportListener.setWebserviceConnector(connector);
		this.reportListener.setData(content);
		this.reportListener.setStatus(status);
		// Enabling the button is posted to the event thread because this method runs on the worker
		// thread.
		SwingUtilities.invokeLater(() -> this.reportButton.setEnabled(true));
	}
	/**
    * @param rechnungsEmpfaenger
    */
	private void logDebtor(Rechnungsempfaenger rechnungsEmpfaenger) {
		StringBuilder nameBuilder = new StringBuilder();
		// A null first or last name is appended as the text "null".
		nameBuilder.append(rechnungsEmpfaenger.getVorname()).append(" ").append(rechnungsEmpfaenger.getNachname());
		this.listener.setDebtorName("Patient: "+nameBuilder.toString());
		String debtorMessage = "Bonität für "+nameBuilder+"...\n";
		this.listener.logInfo(debtorMessage,true);
	}
	
	/**
    * @param message
    */
	private void logError(String message) {
		// An error still sets the ready flag to 1, alongside error code 1 and the message;
		// logSuccess differs only in code 0 and empty text.
		this.anfrageDaten.getStatus().setBereit(1);
		this.anfrageDaten.getStatus().setFehlerCode(1);
		this.anfrageDaten.getStatus().setFehlerText(message);					
		// Only this exact message opens a dialog, which is posted to the event thread.
		if (message.equals("Anmeldung fehlgeschlagen")){
			SwingUtilities.invokeLater(
					() ->  JOptionPane.showMessageDialog(null, this.anfrageDaten.getStatus().getFehlerText(),
								"Ferhler", JOptionPane.ERROR_MESSAGE));
		}
	}

	private void logSuccess() {
		this.anfrageDaten.getStatus().setBereit(1);
		this.anfrageDaten.getStatus().setFehlerCode(0);
		this.anfrageDaten.getStatus().setFehlerText("");
	}
	/**
         * @return
         * @uml.property  name="status"
         */
	public RequestStatus getStatus() {
		// Stays null until sendFile returns, unless setStatus supplies a value.
		return this.status;
	}
	
	/**
         * @param status
         * @uml.property  name="status"
         */
	public void setStatus(RequestStatus status) {
		this.status = status;
	}
	
	/**
         * @param reportButton
         * @uml.property  name="reportButton"
         */
	public void setReportButton(JButton reportButton) {
		this.reportButton = reportButton;
	}

	/**
         * @param reportListener
         * @uml.property  name="reportListener"
         */
	public void setReportButtonListener(ReportListener reportListener) {
		this.reportListener = reportListener;
	}

}
