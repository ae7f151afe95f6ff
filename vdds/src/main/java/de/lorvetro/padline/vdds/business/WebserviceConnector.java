/*
 * Talks to the PADline login and transfer web services for the client and reports progress to an
 * optional Listener. The constructor reads token.dat beside the code location, decodes it with
 * decrypt and reads both service URLs from properties. init then applies proxy.ini, creates the
 * two ports, points them at those URLs and attaches the token as a SOAP header to each. create
 * runs these steps in that order and sets the listener before init. Many service calls pass the
 * returned status to handleWsStatus or statusToException, which throw a SystemException carrying
 * the first server message whenever the code is not zero.
 */
package de.lorvetro.padline.vdds.business;

import com.sun.xml.ws.api.message.Header;
import com.sun.xml.ws.api.message.Headers;
import com.sun.xml.ws.developer.WSBindingProvider;

import de.lorvetro.padline.vdds.client.Listener;
import de.lorvetro.padline.client.exception.ApplicationException;
import de.lorvetro.padline.client.exception.ApplicationMessage;
import de.lorvetro.padline.client.exception.SystemException;
import de.lorvetro.padline.client.util.FileUtils;
import de.lorvetro.padline.client.util.PropertiesUtil;
import de.lorvetro.padline.client.util.WSProxyAuthenticator;
import de.lorvetro.padline.client.util.WSProxySelector;
import de.lorvetro.padline.wsclient.login.AbstractWSResult;
import de.lorvetro.padline.wsclient.login.Login;
import de.lorvetro.padline.wsclient.login.LoginService;
import de.lorvetro.padline.wsclient.login.WsBooleanResult;
import de.lorvetro.padline.wsclient.login.WsStatus;
import de.lorvetro.padline.wsclient.transfer.AbstractUser;
import de.lorvetro.padline.wsclient.transfer.ApplicationType;
import de.lorvetro.padline.wsclient.transfer.Certificate;
import de.lorvetro.padline.wsclient.transfer.PADline;
import de.lorvetro.padline.wsclient.transfer.PADlineService;
import de.lorvetro.padline.wsclient.transfer.PortalConfig;
import de.lorvetro.padline.wsclient.transfer.Request;
import de.lorvetro.padline.wsclient.transfer.RequestStatus;
import de.lorvetro.padline.wsclient.transfer.Setting;
import de.lorvetro.padline.wsclient.transfer.TanValidationResult;
import de.lorvetro.padline.wsclient.transfer.Transfer;
import de.lorvetro.padline.wsclient.transfer.TransferFile;
import de.lorvetro.padline.wsclient.transfer.WsAbstractUser;
import de.lorvetro.padline.wsclient.transfer.WsCertificate;
import de.lorvetro.padline.wsclient.transfer.WsUserSettings;
import de.lorvetro.padline.wsclient.transfer.WstanValidationResult;
import de.lorvetro.padline.wsclient.util.FileUploadDataSource;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.Authenticator;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.ProxySelector;
import java.net.URL;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceException;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.configuration.HierarchicalINIConfiguration;

/**
 * Connection to the PADline web services.
 * 
 */
public class WebserviceConnector {

	/**
	 * This is the local name of the SOAP header element that carries the token; together with
	 * WS_NAMESPACE it forms the header's QName.
	 */
	private static final String PARAM_KEY_AUTH_TOKEN = "auth_token";

	/**
	 * The namespace is shared by both service QNames and the token header.
	 */
	private static final String WS_NAMESPACE = "http://pad2pvs.padline.de/ws/";
	
	/**
	 * The local names of the login and PADline services are combined with WS_NAMESPACE in init to
	 * build their QNames.
	 */
	private static final String WS_LOGIN = "Login";
	
	private static final String WS_PADLINE = "PADline";
	
	/**
	 * Holds the token decoded from token.dat; setToken replaces it and copies it into the outbound
	 * headers of both ports.
	 */
	private String token;
	
    /**
     * Both URLs are read in the constructor from the keys webservice.login.url and
     * webservice.padline.url.
     */
    private URL loginUrl;
    
	/**
	 * The service objects and their ports are created by init and stay null until then.
	 */
	private Login login;
    
    private LoginService loginService;

    private URL padlineUrl;

	private PADline padline;

	private PADlineService padlineService;

	/**
	 * The progress sink is held as a single reference; addListener replaces any earlier one, and
	 * most methods check it for null before logging.
	 */
	private Listener listener;
	
    /**
     * The listener is set before init so that init's progress messages reach it; the constructor
     * has already loaded the token and URLs by then.
     */
    public static final WebserviceConnector create(Listener l) throws ApplicationException {
    	WebserviceConnector wsc = new WebserviceConnector();
    	wsc.addListener(l);
    	wsc.init();
		return wsc;
	}
    
	/**
	 * Create new connector and load the token from token.dat.
	 * 
	 * @throws ApplicationException
	 */
    protected WebserviceConnector() throws ApplicationException {
    	// token.dat is looked up in the directory that contains the code location, that is, beside
    	// the jar or class folder.
    	File path = getFilePath();
    	// URL paths encode spaces as %20, so they are turned back into spaces to find the file in
    	// folders whose names contain spaces.
    	File tokenDAT = new File(path.getParentFile().getAbsolutePath().replaceAll("%20", " ") + File.separator + "token.dat");
    	
    	// These diagnostics go to standard output only; the combined check below decides whether
    	// loading goes ahead.
    	System.out.println(tokenDAT.getAbsolutePath());
    	
    	if(!tokenDAT.exists()) {
    		System.out.println("Token.DAT existiert nicht");
    	}
    	if(!tokenDAT.canRead()) {
    		System.out.println("Token.DAT kann nicht gelesen werden");
    	}
    	
    	if(tokenDAT.exists() && tokenDAT.canRead()) {
        	BufferedReader br = null;
        	try(FileReader fr = new FileReader(tokenDAT)) {
        		br = new BufferedReader(fr);
        		// The char buffer gets one slot per byte of the file, and the whole buffer is
        		// handed to decrypt.
        		int length = new Long(tokenDAT.length()).intValue();
        		char[] tokenArray = new char[length];
        		br.read(tokenArray);
        		// decrypt XORs the buffer in place with a repeating key, so the same operation
        		// both encodes and decodes.
        		token = decrypt(tokenArray, "G7ui#hj3".toCharArray());
        		
        	} catch(IOException ioe) {
        		if(listener != null) {
        			listener.logError(ioe.getLocalizedMessage());
        		}
        		// A read failure aborts construction, so a connector is never built after a failed
        		// token read.
        		throw new ApplicationException("Token konnte nicht geladen werden.");
        	} finally {
        		if(br != null) {
        			try {
            			br.close();
            		} catch(IOException ioe) {
            			if(listener != null) {
                			listener.logError(ioe.getLocalizedMessage());
                		}
            		}
        		}
        	}

        	// The URLs are read only after the token has loaded; initUrl throws an
        	// ApplicationException for a malformed value.
        	loginUrl = initUrl("webservice.login.url");
        	padlineUrl = initUrl("webservice.padline.url");
    	} else {
    		// A missing or unreadable token.dat aborts construction with the same message.
    		throw new ApplicationException("Token konnte nicht geladen werden.");
    	}
    }

    public X509Certificate sendCertificateRequest() throws ApplicationException {
    	// The token check runs before any logging or network call.
    	if(token == null) {
    		throw new ApplicationException("Kein Token vorhanden");
    	} 
    	
		if(listener != null) {
			listener.logInfo("Lade Zertifikat...");
		}
		
    	try {
    		Certificate cert = getPADlineCertificate();
    		
    		CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
    		// The service returns the certificate as encoded bytes, which CertificateFactory
    		// parses as X.509; a parse failure becomes the CertificateException handled below.
    		X509Certificate certificate = (X509Certificate)certificateFactory.generateCertificate(new ByteArrayInputStream(cert.getBytes()));

    		if(listener != null) {
        		// With includeDate false, the leading space and trailing newline continue the
        		// "Lade Zertifikat..." line without a time prefix.
        		listener.logSuccess(" erfolgreich\n", false);
        	}
    		
    		return certificate;
    	} catch(CertificateException ce) {
    		if(listener != null) {
        		listener.logError(" fehlgeschlagen\n", false);
        	}
    		throw new ApplicationException("Fehler beim Verarbeiten des Zertifikats", ce);
    	} catch(WebServiceException wse) {
    		if(listener != null) {
        		listener.logError(" fehlgeschlagen\n", false);
        	}
    		// A SystemException thrown by handleWsStatus inside getPADlineCertificate is not
    		// caught here and reaches the caller unchanged.
    		throw new ApplicationException("Anmeldung fehlgeschlagen", wse);
    	}
    }
    
    /**
     * Works like sendRequest but refuses to send without a token; sendRequest itself does not
     * check.
     */
    public RequestStatus sendFile(byte[] bytes) throws ApplicationException {
        if (token == null) {
        	throw new ApplicationException("Kein Token vorhanden");
        }

        return sendRequest(bytes);
    }

    private URL initUrl(String wsURLKey) throws ApplicationException {
		String urlString = PropertiesUtil.getString(wsURLKey);
		
		try {
			return new URL(urlString);
		} catch(MalformedURLException mfue) {
			// The rejected value is placed in the message so that the configured entry can be
			// found.
			throw new ApplicationException("URL ung\u00fcltig (" + urlString + ")", mfue);
		}
	}
    
    public File getFilePath() {
    	// The code source location is the jar file or class directory this class was loaded from,
    	// and its URL path may still contain %20 escapes.
    	return new File(getClass().getProtectionDomain().getCodeSource().getLocation().getPath());
    }
    
    public boolean isSessionExpired() {
		try {
			// Without a token the session counts as expired and no call is made.
			if (token == null) {
				return true;
			}
	
			WsBooleanResult result = loginService.checkToken();
	
			handleWsStatus(result);
	
			// checkToken's boolean means the token is still valid, so it is negated; a non-zero
			// status has already thrown before this point.
			return !result.isBoolean();
		} catch (WebServiceException wse) {
			// Connection failures become an unchecked SystemException with a message key rather
			// than an ApplicationException.
			throw new SystemException("message.webservice.connection.interupted", wse);
		}
	}

	private void handleWsStatus(AbstractWSResult result) {
		WsStatus status = result.getStatus();
		statusToException(status);
	}

	/**
	 * Code 0 means success and any other code throws, with the first server message if there is
	 * one and otherwise the key message.webservice.error. Example: code 2 with messages [a, b]
	 * throws with a.
	 */
	private void statusToException(WsStatus status) {
		if (status.getCode() != 0) {
			String message = "message.webservice.error";

			List<String> messageList = status.getMessages();

			if (messageList != null && messageList.size() > 0) {
				message = messageList.get(0);
			}

			throw new SystemException(message);
		}
	}
	
	/**
	 * Applies the same rule to the transfer package's WsStatus, which is a different type from the
	 * login one.
	 */
	private void statusToException(de.lorvetro.padline.wsclient.transfer.WsStatus status) {
		if (status.getCode() != 0) {
			String message = "message.webservice.error";

			List<String> messageList = status.getMessages();

			if (messageList != null && messageList.size() > 0) {
				message = messageList.get(0);
			}

			throw new SystemException(message);
		}
	}
	
	/**
	 * This transfer-side variant checks the status in place with the same rule as
	 * statusToException.
	 */
	private void handleWsStatus(de.lorvetro.padline.wsclient.transfer.AbstractWSResult result) {
		de.lorvetro.padline.wsclient.transfer.WsStatus status = result.getStatus();
		
		if (status.getCode() != 0) {
			String message = "message.webservice.error";

			List<String> messageList = status.getMessages();

			if (messageList != null && messageList.size() > 0) {
				message = messageList.get(0);
			}

			throw new SystemException(message);
		}
	}

	/**
	 * Must run after init, because it writes the header into both ports; init itself calls it at
	 * its end with the loaded token.
	 */
	public void setToken(String token) {
		this.token = token;
		setToken((WSBindingProvider) padlineService, token);
		setToken((WSBindingProvider) loginService, token);
	}

	public String getToken() {
		return token;
	}
	
	private void setToken(WSBindingProvider bindingProvider, String newToken) {
		// Replaces all outbound headers of the port with a single auth_token header, so calling it
		// again swaps the token rather than adding a second one.
		bindingProvider.setOutboundHeaders(new Header[] {Headers.create(new QName(WS_NAMESPACE, PARAM_KEY_AUTH_TOKEN), newToken)});
	}
	
	private void setEndpointAddress(BindingProvider bindingProvider, String endpointAddress) {
		// Overrides the address taken from the service description so that requests go to the
		// configured URL.
		bindingProvider.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, endpointAddress);
	}
	
	public PortalConfig getPortalConfig() {
		// This pass-through and the similar ones below make no status check and return the result
		// as the service gives it.
		return padlineService.getConfig();
	}

	public void log(ApplicationType appType, String message) {
		padlineService.log(appType, message);
	}
	
	public Certificate getCertificate() throws ApplicationException {
		try {
			WsCertificate result = padlineService.getCertificate();
			handleWsStatus(result);
			return result.getCertificate();
		} catch(WebServiceException wse) {
			// Any transport failure is reported as a failed PADline login.
			throw new ApplicationException("Anmeldung bei PADline fehlgeschlagen.");
		}
	}
	
	/**
	 * Unlike getCertificate, transport failures pass through as WebServiceException, which
	 * sendCertificateRequest catches.
	 */
	public Certificate getPADlineCertificate() {
		WsCertificate result = padlineService.getPADlineCertificate();
		handleWsStatus(result);
		return result.getCertificate();
	}
	
	public boolean isMtanRequired() {
		de.lorvetro.padline.wsclient.transfer.WsBooleanResult result = padlineService.isMtanRequired();
		handleWsStatus(result);
		return result.isBoolean();
	}
	
	public AbstractUser getUser() {
		WsAbstractUser wsUser = padlineService.getUser();
		
		// A null response gives null instead of throwing.
		if(wsUser != null) {
			return wsUser.getUser();
		} else {
			return null;
		}
	}

	public WsUserSettings getSettings() {
		return padlineService.getSettings();
	}
	
	/**
	 * Fetches all settings from the service on each call and returns the value of the first
	 * matching key, or null if none matches.
	 */
	public String getSetting(String key) {
		WsUserSettings ss = getSettings();
		for(Setting s : ss.getSettings()) {
			if(s.getKey().equals(key)) {
				return s.getValue();
			}
		}
		
		return null;
	}
	
	public boolean requestTAN(int id) {
		// The id is passed on incremented by one, so id 0 requests TAN number 1.
		return padlineService.requestTANByNumber(id+1);
	}

	public void setSettings(List<Setting> settings) {
		padlineService.setSettings(settings);
	}

	public TanValidationResult validateTAN(String tan) {
		WstanValidationResult result = padlineService.validateTAN(tan);
		handleWsStatus(result);
		return result.getTanValidationResult();
	}

	/**
	 * Unlike the other calls, a failed status here becomes a checked ApplicationException that
	 * holds one message per server key.
	 */
	public AbstractUser saveProfile(AbstractUser newUser, String email, String oldPassword, String newPassword, String confirmation) throws ApplicationException {
		WsAbstractUser wsUser = padlineService.saveProfile(newUser, email, oldPassword, newPassword, confirmation);
		
		if(wsUser.getStatus().getCode() != 0) {
			List<ApplicationMessage> applicationMessages = new ArrayList<ApplicationMessage>();
			
			for(String wsMessageKey : wsUser.getStatus().getMessages()) {
				ApplicationMessage message = new ApplicationMessage(wsMessageKey, new Object[] {new Object() {}});
				applicationMessages.add(message);
			}
			
			throw new ApplicationException("message.webservice.error", applicationMessages);
		}
		
		return wsUser.getUser();
	}
	
	/**
	 * Builds a Transfer that describes uploadFile and each listed file by name and size, then
	 * sends uploadFile as the attachment.
	 */
	public void sendFile(File uploadFile, File[] files) throws ApplicationException {
        DataSource ds = null;
        DataHandler dh = null;
    	try {
    		Transfer transfer = new Transfer();
    		transfer.setFilename(FileUtils.getFileName(uploadFile));
    		transfer.setFilesize(FileUtils.getFilesize(uploadFile, 1l));
    		
    		for(File f : files) {
    			TransferFile transferFile = new TransferFile();
    			transferFile.setFilename(f.getName());
    			transferFile.setFilesize(FileUtils.getFilesize(f, 1l));
    			transfer.getFiles().add(transferFile);
    		}
    		
	        ds = new FileUploadDataSource(uploadFile);
	        dh = new DataHandler(ds);
	        de.lorvetro.padline.wsclient.transfer.WsStatus status = padlineService.sendData(transfer, dh);
	        statusToException(status);
    	} catch(Exception e) {
    		throw new ApplicationException(e.getMessage(), e);
    	} finally {
             try {
                 // The handler and source are closed only if they implement Closeable; close
                 // errors are printed and not rethrown.
                 if(dh instanceof Closeable) {
                     ((Closeable)dh).close();
                 }
                 if(ds instanceof Closeable) {
                     ((Closeable)ds).close();
                 }
             } catch(IOException ioe) {
            	 ioe.printStackTrace();
             }
    	}
	}
	
    public RequestStatus sendRequest(byte[] bytes) {
    	if(listener != null) {
    		listener.logInfo("Versende Daten...");
    	}
    	
    	try {
    		Request request = new Request();
    		request.setBytes(bytes);
	        RequestStatus status = padlineService.sendRequest(request);
	        
	        // The call counts as a success unless the status is null or has code -1 together with
	        // a message. Example: code -1 without a message is logged as success, while code -1
	        // with message text is logged as failure.
	        if(status != null && (status.getCode() != -1 || status.getMessage() == null)) {
	        	if(listener != null) {
	        		listener.logSuccess(" erfolgreich\n", false);
	        		listener.logInfo("(" + status.getCode() + ", " + (status.getMessage() != null ? status.getMessage() : " - ") + ")\n");
	        	}
	        } else {
	        	if(listener != null) {
	        		listener.logError(" fehlgeschlagen\n", false);
	        	}
	        }
	
	        // The status is returned in both cases, so the caller must inspect it.
	        return status;
    	} catch(WebServiceException wse) {
        	if(listener != null) {
        		listener.logError(" fehlgeschlagen\n", false);
        	}
        	
        	// Fixed text around the SOAP fault is removed so that the message shown holds only the
        	// server's reason.
        	String showMessage = wse.getMessage().replaceAll("Client received SOAP Fault from server: ", "");
        	showMessage = showMessage.replaceAll("Please see the server log to find more detail regarding exact cause of the failure.", "");
        	
        	throw new SystemException(showMessage, wse);
        }
	}

    public byte[] requestCreditRatingReport(byte[] bytes, RequestStatus status) {
    	if(listener != null) {
    		listener.logInfo("Erzeuge Bericht...");
    	}
    	
    	try {
    		Request request = new Request();
    		request.setBytes(bytes);
	        // The report bytes come back as the service returns them, and no success message is
	        // logged here.
	        return padlineService.requestCreditRatingReport(request, status);
    	} catch(WebServiceException wse) {
        	if(listener != null) {
        		listener.logError(" fehlgeschlagen\n", false);
        	}
        	throw new SystemException(wse.getMessage(), wse);
        }
	}
	
	public boolean isAlive() {
		try {
			// Any failure, including a call made before init has created loginService, counts as
			// not alive.
			return loginService.isAlive();
		} catch (Exception e) {
            e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * read proxy.ini
	 * if it setup in proxy.ini it  starts the proxy setup
	 */
	public void initProxy() {
		// Any exception ends the proxy setup silently, and settings applied before it stay in
		// place.
		try {
//			1. search proxy.ini
			URL url = getClass().getProtectionDomain().getCodeSource().getLocation();
			// proxy.ini is looked for in the parent directory of the code location; toURI decodes
			// %20 escapes here.
			File home = new File(url.toURI()).getParentFile();
			File iniFile = new File(home, "proxy.ini");

			listener.logInfo("\n" + iniFile.getPath(), false);
			
			// Without proxy.ini nothing is changed, and the JVM-wide proxy settings stay as they
			// were.
			if(!iniFile.exists()) {
				return;
			}

			HierarchicalINIConfiguration ini = new HierarchicalINIConfiguration(iniFile);

//			2. read settings
			String enabled  = ini.getSection("Settings").getString("Enabled");
			// Keys missing from the Settings section give null.
			String host     = ini.getSection("Settings").getString("Host");
			String port     = ini.getSection("Settings").getString("Port");
			String user     = ini.getSection("Settings").getString("User");
			String pass     = ini.getSection("Settings").getString("Password");
			
//			3. set settings if "setting=true"
			
			// if enabled
			if(enabled!= null && ("true".equals(enabled))) {
				
				System.out.println("Setup proxy...");
				
//				3.1 Base64 decode
				
				// decode with Base64 (a proxy without login may have no password entry)
				if (pass != null) {
			        // The stored password is Base64 text of XOR-encoded characters, so it is
			        // decoded from Base64 first and then XORed with the proxy key.
			        byte[] decodedBytes = Base64.decodeBase64(pass);
			        pass = new String(decodedBytes);
			        
			        pass = decrypt(pass.toCharArray(), ("PROXY_KEY_PLACEHOLDER").toCharArray());
				}
		        
				// 3.2 setup proxy host/port
		        if(host != null) {
		        	System.out.println("Set proxy host/port...");
		        	
		        	// ProxySelector.setDefault and Authenticator.setDefault change the settings of
		        	// the whole JVM, not just this connector.
		        	WSProxySelector selector = new WSProxySelector(host, port);
		        	ProxySelector.setDefault(selector);
		        
		        	// 3.3 setup proxy user/pass
		        	if (user != null && pass != null) {
		        		System.out.println("Set proxy authentication...");
		        		WSProxyAuthenticator authenticator = new WSProxyAuthenticator(user, pass);
		        		Authenticator.setDefault(authenticator);
		        	}
		        }
		        
		        System.out.println("Done.");
			}
		} catch (Exception e) {}
	}

	public void resetProxy() throws ApplicationException {
		// Both JVM-wide defaults are cleared before reset rebuilds the ports; init applies
		// proxy.ini again if it is still present and enabled.
		ProxySelector.setDefault(null);
		Authenticator.setDefault(null);

		reset();
	}

	public void init() throws ApplicationException {
		if(listener != null) {
			listener.logInfo("Inititalisiere BVDENT-Client...");
		}
		
		initProxy();
		
		try {
			QName n = new QName(WS_NAMESPACE, WS_LOGIN);
			
			login = new Login(loginUrl, n);
			
			loginService = login.getLoginPort();
			
			n = new QName(WS_NAMESPACE, WS_PADLINE);
			
			padline = new PADline(padlineUrl, n);
			
			padlineService = padline.getPADlinePort();
			
			setEndpointAddress((BindingProvider) loginService, loginUrl.toString());
			setEndpointAddress((BindingProvider) padlineService, padlineUrl.toString());
			
			if(listener != null) {
				listener.logSuccess(" erfolgreich\n", false);
			}
		} catch(Exception e) {
			if(listener != null) {
				listener.logError(" fehlgeschlagen\n", false);
			}
			
			// Only a ConnectException as the direct cause gets the connection message; any other
			// exception reports its own message.
			if(e.getCause() instanceof ConnectException) {
				throw new ApplicationException("Verbindungsaufbau zum PADline-Server fehlgeschlagen.", e);
			} else {
				throw new ApplicationException("Fehler beim Initialisieren des Webservice: " + e.getMessage(), e);
			}
		}
		
		// This call sits outside the try, so it runs only after both ports have been created.
		setToken(token);
    }
	
	/**
	 * init builds new ports, and the token header is then written onto them.
	 */
	private void reset() throws ApplicationException {
		init();
		setToken((WSBindingProvider) loginService, token);
		setToken((WSBindingProvider) padlineService, token);
	}
	
	public void addListener(Listener l) {
		this.listener = l;
	}

		/**
		 * XORs each char with key[i % keyLength] in place, overwriting text, so applying it twice
		 * restores the input. Example: with a 3-char key, index 3 uses key[0]. A zero-length key
		 * fails with an ArithmeticException.
		 */
		private String decrypt(char[] text, char[] key) {
			int textLength = text.length;
		    int keyLength = key.length;
			for (int i=0; i<textLength; i++) {
				int position = i % keyLength;
				text[i] ^= key[position];
		    }
		    return new String(text);
		}
}
