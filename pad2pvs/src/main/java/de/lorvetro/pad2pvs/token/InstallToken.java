/*
 * Logs in to a SOAP login service with a user name and password, and writes the returned token,
 * the PVS name and the chosen environment as XOR-encoded files in the working directory. main
 * parses the arguments and sets up logging. PropertiesUtil.init must then run before the
 * constructor, because init reads the service URL from it. The constructor builds the service
 * port, installing a proxy first if one is configured. authenticate fills token and pvs, and main
 * writes the files only when a token came back.
 */
package de.lorvetro.pad2pvs.token;

import de.lorvetro.padline.client.model.Environment;
import de.lorvetro.padline.client.util.PropertiesUtil;
import de.lorvetro.padline.client.util.WSProxyAuthenticator;
import de.lorvetro.padline.wsclient.login.Login;
import de.lorvetro.padline.wsclient.login.LoginService;
import de.lorvetro.padline.wsclient.login.WsStringResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.Authenticator;
import java.net.ProxySelector;
import java.net.URI;
import java.net.URL;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Objects;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceException;

/**
 * Erzeugt anhand des übergebenen Benutzernamens und Passworts ein PADline-Token
 * und speichert dieses zusammen mit PVS und Umgebung verschlüsselt in den Dateien
 * token.dat, pvs.dat und env.dat ab.
 */
public class InstallToken {
    
    private static final Logger LOGGER = Logger.getLogger(InstallToken.class.getName());
    private static final String WS_NAMESPACE = "http://pad2pvs.padline.de/ws/";
    private static final String WS_LOGIN = "Login";
    
    
    /**
     * Set by init; authenticate uses it unchecked, since init exits the process on any failure.
     */
    private LoginService loginService;
    private final String username;
    private final String password;
    private String token;
    private String pvs;

    public InstallToken(String username, String password) {
        this.username = username;
        this.password = password;
        init();
    }
    
    private void authenticate() {
        LOGGER.info(username);
        WsStringResult result = loginService.authenticateVDDS(username, password);
        // A null result, null string or blank string leaves token and pvs unchanged, which main
        // treats as a failed login.
        if(result != null && result.getString() != null && !result.getString().trim().isEmpty()){
            token = result.getString();
            pvs = result.getPvs();
        }
    }
    
    public void init() {
        try{
            // Proxy setup must come before creating Login, which loads the WSDL over the network.
            if(!isEmpty(System.getProperty("http.proxyHost"))) {
                initProxy();
            }
            
            String loginUrlString = PropertiesUtil.getString("webservice.login.url");
            LOGGER.log(Level.INFO, "webservice.login.url: {0}",  loginUrlString);
            URL wsdlLoc = URI.create(loginUrlString).toURL();
            QName ns = new QName(WS_NAMESPACE, WS_LOGIN);
            Login login = new Login(wsdlLoc, ns);
            loginService = login.getLoginPort();
            // Sends requests to the same URL the WSDL was loaded from, overriding the address
            // declared inside the WSDL.
            setEndpointAddress((BindingProvider) loginService, wsdlLoc.toString());
        } catch (WebServiceException wse) {
            // Web-service failures exit with 2 and any other setup failure with 3, so callers can
            // tell them apart.
            LOGGER.log(Level.SEVERE, wse.getMessage(), wse);
            System.exit(2);
        } catch (Exception e) {
            LOGGER.log(Level.SEVERE, e.getMessage(), e);
            System.exit(3);
        }
        
        
    }
    
    
    private void initProxy() {
        // Empties the JDK list of schemes disabled for HTTPS proxy tunnelling, so Basic
        // credentials can be sent on CONNECT.
        System.setProperty("jdk.http.auth.tunneling.disabledSchemes","");
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        String user = System.getProperty("http.proxyUser");
        String pass = System.getProperty("http.proxyPassword");
        // These CONFIG records fall below the INFO level set in initLogger and are dropped; the
        // password is never logged.
        LOGGER.log(Level.CONFIG, "proxy enabled");
        LOGGER.log(Level.CONFIG, "http.proxyHost: {0}", host);
        LOGGER.log(Level.CONFIG, "http.proxyPort: {0}", port);
        LOGGER.log(Level.CONFIG, "http.proxyUser: {0}", user);
        
        // Host and port are both required; the authenticator is added only when user and password
        // are also set.
        if(!isEmpty(host) && !isEmpty(port)) {
            WSProxySelector selector = new WSProxySelector(host, port);
            ProxySelector.setDefault(selector);
            
            if(!isEmpty(user) && !isEmpty(pass)){
                WSProxyAuthenticator authenticator = new WSProxyAuthenticator(user, pass);
                Authenticator.setDefault(authenticator);
            }
        }
    }

    private void setEndpointAddress(BindingProvider bindingProvider, String endpointAddress) {
        bindingProvider.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, endpointAddress);
    }

    public static void main(String[] args) throws IOException {
        Environment environment = null;
        Path logPath = null;
        boolean skipFile = false;
        if (args.length < 2) {
            LOGGER.warning("FEHLER: Anwendername/Passwort nicht übergeben.");
            System.exit(1);
        }

        String username = args[0];
        String password = args[1];

        // Each extra argument is an environment name (case-insensitive), "1" to skip writing
        // files, or a log directory, and a later one of the same kind wins. For example "padline"
        // gives PADLINE, and "C:\logs" gives C:\logs\pvs-client-install.log.
        for (int i = 2; i < args.length; i++) {
            String argument = args[i];
            if(getEnvironmentByValue(argument) != null){
                environment = getEnvironmentByValue(argument);
            }else {
                if(argument.equals("1")){
                    skipFile = true;
                } else {
                    logPath = Paths.get(args[i], "pvs-client-install.log");
                }
            }
        }
        if(logPath == null){
            logPath = Paths.get(System.getProperty("java.io.tmpdir"), "pvs-client-install.log");
        }
        initLogger(logPath);
        LOGGER.log(Level.INFO, "logging file: {0}", logPath);
        // Falls back to PADLINE and must be set before PropertiesUtil.init and the constructor.
        environment = Objects.requireNonNullElse(environment, Environment.PADLINE);
        PropertiesUtil.init(environment);
        
        InstallToken installer = new InstallToken(username, password);
        installer.authenticate();
        String token = installer.getToken();
        String pvs = installer.getPvs();
        
        if(token == null) {
            LOGGER.warning("Token konnte nicht ermittelt werden, bitte überprüfen sie die Eingabe Ihrer Zugangsdaten!");
            System.exit(1);
        }else if (!skipFile) {
            // Each file has its own key; the pvs.dat key matches InstallSettings.readPVS. getBytes
            // uses the default charset.
            byte[] encryptedToken = encrypt(token.getBytes(), "G7ui#hj3".toCharArray());
            // Files are written one by one, so an existing pvs.dat stops the run after token.dat
            // is already written.
            createFileAndWriteContents("token.dat", encryptedToken);
            byte[] encryptedPVS = encrypt(pvs.getBytes(), "HU38,l2#1".toCharArray());
            createFileAndWriteContents("pvs.dat", encryptedPVS);
            byte[] encryptedEnv = encrypt(environment.name().getBytes(), "XyZ12#78kL".toCharArray());
            createFileAndWriteContents("env.dat", encryptedEnv);
        }

    }

    /**
     * The name is relative to the working directory. createNewFile returns false for an existing
     * file, so a file from an earlier run ends the program with code 1 instead of being
     * overwritten.
     */
    private static void createFileAndWriteContents(String filename, byte[] content) throws IOException {
        File file = new File(filename);
        boolean created = file.createNewFile();
        if (!created) {
            LOGGER.log(Level.WARNING, "Datei {0} konnte nicht angelegt werden!", filename);
            System.exit(1);
        }
        LOGGER.log(Level.INFO, "Datei {0} angelegt: ", file.getAbsolutePath());
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(content);
        } 
    }

    private static void initLogger(Path logPath) throws IOException {
        LOGGER.setLevel(Level.INFO);
        // Throws IOException if the log directory cannot be opened, which propagates out of main.
        FileHandler fileHandler = new FileHandler(logPath.toString());
        fileHandler.setFormatter(new SimpleFormatter());
        LOGGER.addHandler(fileHandler);
        
    }

   
    public String getToken() {
        return token;
    }

    private static Environment getEnvironmentByValue(String value) {
        try{
            // Returns null for names matching no constant; toUpperCase uses the default locale.
            return Environment.valueOf(value.toUpperCase());
        }catch(IllegalArgumentException e){
            return null;
        }
    }
    
    /**
     * Alters the caller's array and returns it. Running it again with the same key restores the
     * input; with an 8-char key, byte 8 uses key[0].
     */
    private static byte[] encrypt(byte[] data, char[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        for (int i = 0; i < dataLength; i++) {
            int position = i % keyLength;
            data[i] ^= key[position];
        }
        return data;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPvs() {
        return pvs;
    }

    public void setPvs(String pvs) {
        this.pvs = pvs;
    }

    /**
     * Null and whitespace-only strings count as empty.
     */
    private boolean isEmpty(String s) {
        if(s == null) {
            return true;
        }
        return s.trim().isEmpty();
    }
}
