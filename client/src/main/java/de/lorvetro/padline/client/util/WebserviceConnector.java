/*
 * Wraps the generated JAX-WS ports of the login and PADline services. The constructor reads both
 * URLs from PropertiesUtil and creates the ports. setToken stores a token and sends it as a SOAP
 * header on both ports. Most calls pass straight to the PADline port, and many check the returned
 * status, turning a nonzero code into a SystemException. setProxy and resetProxy change
 * process-wide proxy defaults and rebuild the ports, applying the stored token again.
 */
package de.lorvetro.padline.client.util;

import com.sun.xml.ws.api.message.Headers;
import com.sun.xml.ws.developer.WSBindingProvider;

import de.lorvetro.padline.client.exception.ApplicationException;
import de.lorvetro.padline.client.exception.ApplicationMessage;
import de.lorvetro.padline.client.exception.SystemException;
import de.lorvetro.padline.client.log.CustomLogger;
import de.lorvetro.padline.client.log.LogManager;
import de.lorvetro.padline.client.model.ClientSettings;
import de.lorvetro.padline.wsclient.login.AbstractWSResult;
import de.lorvetro.padline.wsclient.login.Login;
import de.lorvetro.padline.wsclient.login.LoginService;
import de.lorvetro.padline.wsclient.login.WsBooleanResult;
import de.lorvetro.padline.wsclient.login.WsStatus;
import de.lorvetro.padline.wsclient.login.WsStringResult;
import de.lorvetro.padline.wsclient.transfer.AbstractUser;
import de.lorvetro.padline.wsclient.transfer.ApplicationType;
import de.lorvetro.padline.wsclient.transfer.Certificate;
import de.lorvetro.padline.wsclient.transfer.PADline;
import de.lorvetro.padline.wsclient.transfer.PADlineService;
import de.lorvetro.padline.wsclient.transfer.PortalConfig;
import de.lorvetro.padline.wsclient.transfer.Setting;
import de.lorvetro.padline.wsclient.transfer.TanValidationResult;
import de.lorvetro.padline.wsclient.transfer.Transfer;
import de.lorvetro.padline.wsclient.transfer.TransferFile;
import de.lorvetro.padline.wsclient.transfer.WsAbstractUser;
import de.lorvetro.padline.wsclient.transfer.WsCertificate;
import de.lorvetro.padline.wsclient.transfer.WsUserSettings;
import de.lorvetro.padline.wsclient.transfer.WstanValidationResult;
import de.lorvetro.padline.wsclient.util.FileUploadDataSource;
import de.lorvetro.padline.wsclient.util.ProcessListener;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.Authenticator;
import java.net.MalformedURLException;
import java.net.ProxySelector;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.activation.DataHandler;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceException;

/**
 * connector to session and padline webservice
 */
public class WebserviceConnector {

    private final CustomLogger LOG = LogManager.getCustomLogger(WebserviceConnector.class);

    /**
     * The header is sent as the QName of WS_NAMESPACE and auth_token. The same namespace also
     * names both services in init.
     */
    private static final String PARAM_KEY_AUTH_TOKEN = "auth_token";
    private static final String WS_NAMESPACE = "http://ws.portal.example/ws/";
    private static final String WS_LOGIN = "Login";
    private static final String WS_PADLINE = "PADline";

    /**
     * Null until setToken is called; isSessionExpired treats null as expired without calling the
     * service.
     */
    private String token;

    private URL loginUrl;
    private LoginService loginService;

    private URL padlineUrl;
    private PADlineService padlineService;

    
    /**
     * Copied onto each new upload source in sendFile; addProcessListener keeps out duplicates.
     */
    private List<ProcessListener> processListenerList = new ArrayList<ProcessListener>();

    
    /**
     * The URLs come from PropertiesUtil, so it must already be initialised for the current
     * environment. A missing or malformed URL, and a WebServiceException raised while the services
     * are created, become an ApplicationException.
     */
    public WebserviceConnector()
            throws ApplicationException {
        try {
            String loginUrlString = PropertiesUtil.getString("webservice.login.url");
            loginUrl = new URL(loginUrlString);
            LOG.info("webservice login url: " + loginUrl);

            String padlineUrlString = PropertiesUtil.getString("webservice.padline.url");
            padlineUrl = new URL(padlineUrlString);
            LOG.info("webservice padline url: " + padlineUrl);

            init();
        }catch(MalformedURLException e) {
            LOG.error(e.getMessage());
            throw new ApplicationException("message.webservice.connection.launch.failed", e);
        } catch (WebServiceException wse) {
            throw new ApplicationException("message.webservice.connection.launch.failed", wse);
        }
    }

    /**
     * check the validity of the web service session token
     * 
     * @return true if there is no token or the token is no longer valid
     */
    public boolean isSessionExpired() {
        try {
            if(token == null){
                return true;
            }

            // The status is checked before the boolean is read, so an error status throws instead
            // of returning.
            WsBooleanResult result = loginService.checkToken();
            handleWsStatus(result);

            // The service answers true for a valid token, which is returned here as false.
            return !result.isBoolean();
        } catch (WebServiceException wse) {
            // SystemException is unchecked, since none of these methods declares it.
            throw new SystemException("message.webservice.connection.interupted", wse);
        }
    }

    
    /**
     * Two overloads exist because the login and transfer packages each have their own result and
     * status types; both reach handleWsStatusCode.
     */
    private void handleWsStatus(AbstractWSResult result) {
        WsStatus status = result.getStatus();
        int code = status.getCode(); 
        List<String> messageList = status.getMessages();
        
        handleWsStatusCode(code, messageList);
    }
    
    private void handleWsStatus(de.lorvetro.padline.wsclient.transfer.AbstractWSResult result) {
        de.lorvetro.padline.wsclient.transfer.WsStatus status = result.getStatus();
        int code = status.getCode(); 
        List<String> messageList = status.getMessages();
        
        handleWsStatusCode(code, messageList);
    }
    
    /**
     * Code 0 means success. Any other code throws with the first message, or with
     * message.webservice.error when there are none; code 3 with messages [a, b] throws "a".
     */
    private void handleWsStatusCode(int code, List<String> messageList){
        //default - exception
        if(code != 0) {
            String message = "message.webservice.error";
                    
            if(messageList != null && messageList.size() > 0) {
                message = messageList.get(0);
            }
            
            throw new SystemException(message);
        }
    }
    

    public String connect(String uid, String password) {
        try {
            WsStringResult response = loginService.authenticate(uid, password);
            handleWsStatus(response);

            // The returned string is not stored; setting a token is done separately through
            // setToken.
            return response.getString();
        } catch (WebServiceException wse) {
            throw new SystemException("message.webservice.connection.interupted", wse);
        }
    }

    public void setToken(String token) {
        LOG.debug("set token for web services");
        this.token = token;
        // Both ports must already exist, which the constructor ensures. The casts depend on the
        // ports being JAX-WS RI proxies.
        setToken((WSBindingProvider) padlineService, token);
        setToken((WSBindingProvider) loginService, token);
    }

    private void setToken(WSBindingProvider provider, String token) {
        // setOutboundHeaders replaces the headers set before, so only this token header is sent.
        provider.setOutboundHeaders(Headers.create(new QName(WS_NAMESPACE, PARAM_KEY_AUTH_TOKEN), token));
    }

    private void setEndpointAddress(BindingProvider bindingProvider, String endpointAddress) {
        bindingProvider.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, endpointAddress);
    }

    
    /**
     * Unlike most other calls, the result is returned without a status check.
     */
    public PortalConfig getPortalConfig() {
        return padlineService.getConfig();
    }

    public void log(ApplicationType type, String message) {
        padlineService.log(type, message);
    }

    public Certificate getCertificate() {
        WsCertificate result = padlineService.getCertificate();
        handleWsStatus(result);
        
        return result.getCertificate();
    }

    public boolean isMtanRequired() {
        // Fully qualified because the login package's WsBooleanResult is the imported one.
        de.lorvetro.padline.wsclient.transfer.WsBooleanResult result = padlineService.isMtanRequired();
        handleWsStatus(result);
        return result.isBoolean();
    }

    public AbstractUser getUser() {
        WsAbstractUser wsUser = padlineService.getUser();
        
        // Returns null when the service sends no wrapper. The status is not checked.
        if(wsUser != null) {
            return wsUser.getUser();
        }
        return null;
    }

    public WsUserSettings getSettings() {
        return padlineService.getSettings();
    }

    public boolean requestTAN(int number) {
        // The service receives number + 1, so an argument of 0 requests number 1.
        return padlineService.requestTANByNumber(number + 1);
    }

    public void setSettings(List<Setting> settingList) {
        padlineService.setSettings(settingList);
    }

    public TanValidationResult validateTAN(String mtan) {
        WstanValidationResult result = padlineService.validateTAN(mtan);
        handleWsStatus(result);
        
        return result.getTanValidationResult();
    }

    public AbstractUser saveProfile(AbstractUser user, String email, String oldP, String newP, String repP) throws ApplicationException {
        WsAbstractUser wsUser = padlineService.saveProfile(user, email, oldP, newP, repP);
        
        // Unlike handleWsStatus, every message key is kept and a checked ApplicationException is
        // thrown, so the caller can show all of them.
        if(wsUser.getStatus().getCode() != 0) {
            List<ApplicationMessage> applicationMessages = new ArrayList<ApplicationMessage>();
            for(String wsMessageKey : wsUser.getStatus().getMessages()) {
                ApplicationMessage message = new ApplicationMessage(wsMessageKey, new Object(){});
                applicationMessages.add(message);
            }
            
            throw new ApplicationException("message.webservice.error", applicationMessages);
        }else{
            return wsUser.getUser();    
        }
    }

    /**
     * Only the value 1 gives true. A missing or non-numeric value is caught and gives false.
     */
    private boolean isKvSafenet() {
        String kvSafenetStr = PropertiesUtil.getString("connection.type.kvsafenet");
        try {
            return Integer.parseInt(kvSafenetStr) == 1;
        }catch(NumberFormatException nfe) {
            return false;
        }
    }

    public Transfer sendFile(File uploadFile, File[] includedFiles) {
        FileUploadDataSource source = null;
        DataHandler dh = null;
        try {
            Transfer transfer = new Transfer();
            transfer.setFilename(FileUtils.getFileName(uploadFile));
            transfer.setFilesize(FileUtils.getFilesize(uploadFile, 1));
            transfer.setKvsafenet(isKvSafenet());
            LOG.debug("gather files");
            
            // includedFiles must not be null. These files are only described by name and size;
            // only uploadFile is sent.
            for(File f : includedFiles){
                TransferFile transferFile = new TransferFile();
                transferFile.setFilename(f.getName());
                transferFile.setFilesize(FileUtils.getFilesize(f, 1));
                transfer.getFiles().add(transferFile);
            }
            LOG.debug("prepare transfer");
            source = new FileUploadDataSource(uploadFile);

            // Listeners are attached before the DataHandler wraps the source, so they observe the
            // upload while sendData reads it.
            for (ProcessListener listener : processListenerList){
                source.addProcessListener(listener);
            }

            dh = new DataHandler(source);
            LOG.debug("About to send data to WS");
            padlineService.sendData(transfer, dh);
            LOG.debug("Finished sending data");
            // The returned Transfer is the one built here, not a server response.
            return transfer;
        } catch (WebServiceException wse) {
            throw new SystemException("message.webservice.connection.interupted", wse);
        }finally{
            try {
                // Only closed when the object is Closeable; an IOException is logged and not
                // rethrown.
                if (dh instanceof Closeable) {
                    ((Closeable) dh).close();
                }
                if (source instanceof Closeable) {
                    ((Closeable) source).close();
                }
            } catch (IOException e) {
                LOG.error(e.getMessage());
            }
        }
    }

    /**
     * add a process listener (see upload monitoring)
     * @param listener
     */
    public void addProcessListener(ProcessListener listener) {
        // contains compares with equals, so an equal listener is added only once.
        if(!processListenerList.contains(listener)) {
            processListenerList.add(listener);
        }
    }

    /**
     * reachability check for the portal server 
     * 
     * @return true if the server answers, false on any error
     */
    public boolean isAlive() {
        try {
            // Any exception, runtime ones included, is logged and results in false.
            return loginService.isAlive();
        }catch(Exception e){
            LOG.error(e.getMessage());
        }
        return false;
    }

    /**
     * reset the proxy of the webservice connection
     */
    public void resetProxy() {
        // These defaults are process-wide and affect every connection the JVM opens, not just
        // these services.
        ProxySelector.setDefault(null);
        Authenticator.setDefault(null);
        
        reset();
    }

    /**
     * set the proxy for the webservice connection
     * 
     * @param proxySettings host, port, user and password of the proxy
     */
    public void setProxy(ClientSettings proxySettings) {
        
        // Host and port are passed as strings; the port is parsed only when a connection asks the
        // selector.
        WSProxySelector selector = new WSProxySelector(proxySettings.getHost(), proxySettings.getPort());
        ProxySelector.setDefault(selector);

        // Installed as the default Authenticator with the proxy user and password from the
        // settings.
        WSProxyAuthenticator authenticator = new WSProxyAuthenticator(proxySettings.getUser(), proxySettings.getPassword());
        Authenticator.setDefault(authenticator);
        
        // The ports are rebuilt so that new connections use the changed proxy defaults.
        reset();
    }

    
    /**
     * requests the transfer report
     * 
     * @param data
     * @param hinweis
     * @return the report content
     */
    public byte[] getTransferReport(Transfer data, String hinweis) {
        // Passed through without a status check; the report comes back as raw bytes.
        return padlineService.requestTransferReport(data, hinweis);
    }

    
    /**
     * Creates both ports from their service QNames and sets each endpoint address to the
     * configured URL, so requests go to that URL. Any headers on earlier ports are not carried
     * over.
     */
    private void init() {
        QName ns = new QName(WS_NAMESPACE, WS_LOGIN);
        Login login = new Login(loginUrl, ns);
        loginService = login.getLoginPort();
        
        ns = new QName(WS_NAMESPACE, WS_PADLINE);
        PADline padline = new PADline(padlineUrl, ns );
        padlineService = padline.getPADlinePort();
        
        setEndpointAddress((BindingProvider) loginService, loginUrl.toString());
        setEndpointAddress((BindingProvider) padlineService, padlineUrl.toString());
    }

    /**
     * Rebuilt ports lose the outbound headers, so the token has to be applied again after init and
     * not before; before any login there is no token to apply.
     */
    private void reset() {
        init();
        if(token != null) {
            setToken((WSBindingProvider)loginService, token);
            setToken((WSBindingProvider)padlineService, token);
        }
    }
   
}
