/*
 * Declares the SOAP login endpoint as a JAX-WS interface; TestSupport.writeToken calls it through
 * the port that Login hands out. Each operation is wrapped in a request and a response element
 * whose JAXB classes the wrapper annotations name, and parameters and results carry an empty
 * namespace, so they travel unqualified. authenticateVDDS sends arg0 and arg1 and returns a
 * WsStringResult, whose string the tests store as the token. checkToken takes no arguments and
 * returns a WsBooleanResult, and isAlive returns a bare boolean.
 */
package de.lorvetro.padline.wsclient.login;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "LoginService", targetNamespace = "http://pad2pvs.padline.de/ws/")
@XmlSeeAlso({
    // @XmlSeeAlso adds ObjectFactory to the JAXB context built for this interface.
    ObjectFactory.class
})
public interface LoginService {


    /**
     * 
     * @param arg1
     * @param arg0
     * @return
     *     returns de.lorvetro.padline.wsclient.login.WsStringResult
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "authenticateVDDS", targetNamespace = "http://pad2pvs.padline.de/ws/", className = "de.lorvetro.padline.wsclient.login.AuthenticateVDDS")
    @ResponseWrapper(localName = "authenticateVDDSResponse", targetNamespace = "http://pad2pvs.padline.de/ws/", className = "de.lorvetro.padline.wsclient.login.AuthenticateVDDSResponse")
    public WsStringResult authenticateVDDS(
        @WebParam(name = "arg0", targetNamespace = "")
        String arg0,
        @WebParam(name = "arg1", targetNamespace = "")
        String arg1);

    /**
     * 
     * @return
     *     returns de.lorvetro.padline.wsclient.login.WsBooleanResult
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "checkToken", targetNamespace = "http://pad2pvs.padline.de/ws/", className = "de.lorvetro.padline.wsclient.login.CheckToken")
    @ResponseWrapper(localName = "checkTokenResponse", targetNamespace = "http://pad2pvs.padline.de/ws/", className = "de.lorvetro.padline.wsclient.login.CheckTokenResponse")
    public WsBooleanResult checkToken();

    /**
     * 
     * @return
     *     returns boolean
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "isAlive", targetNamespace = "http://pad2pvs.padline.de/ws/", className = "de.lorvetro.padline.wsclient.login.IsAlive")
    @ResponseWrapper(localName = "isAliveResponse", targetNamespace = "http://pad2pvs.padline.de/ws/", className = "de.lorvetro.padline.wsclient.login.IsAliveResponse")
    public boolean isAlive();

}
