/*
 * Client-side JAX-WS service for the login endpoint. The no-arg constructor binds to a fixed file
 * WSDL resolved once at class load, while the two-argument constructor accepts any location and
 * service name. getLoginPort then yields the typed LoginService proxy.
 */
package de.lorvetro.padline.wsclient.login;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;

@WebServiceClient(name = "Login", targetNamespace = "http://pad2pvs.padline.de/ws/", wsdlLocation = "file:/C:/idea-devuser/padline/padtransfer/wsclient/src/main/resources/wsdl/login.wsdl")
public class Login
    extends Service
{

    private final static URL LOGIN_WSDL_LOCATION;
    private final static WebServiceException LOGIN_EXCEPTION;
    private final static QName LOGIN_QNAME = new QName("http://pad2pvs.padline.de/ws/", "Login");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            // A malformed URL is stored rather than thrown, so class loading still succeeds.
            url = new URL("file:/C:/idea-devuser/padline/padtransfer/wsclient/src/main/resources/wsdl/login.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        LOGIN_WSDL_LOCATION = url;
        LOGIN_EXCEPTION = e;
    }

    public Login() {
        super(__getWsdlLocation(), LOGIN_QNAME);
    }

    public Login(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * 
     * @return
     *     returns LoginService
     */
    @WebEndpoint(name = "LoginPort")
    public LoginService getLoginPort() {
        // The port QName must name a port in the WSDL this service was built from.
        return super.getPort(new QName("http://pad2pvs.padline.de/ws/", "LoginPort"), LoginService.class);
    }

    private static URL __getWsdlLocation() {
        // Only the no-arg constructor reaches this check and rethrows the stored failure, so
        // callers passing their own WSDL are unaffected.
        if (LOGIN_EXCEPTION!= null) {
            throw LOGIN_EXCEPTION;
        }
        return LOGIN_WSDL_LOCATION;
    }

}
