package de.lorvetro.padline.wsclient.login;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the de.lorvetro.padline.wsclient.login package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Each constant pairs the service namespace with one element's local name. The names must
     * match the schema exactly, or that element is not recognised.
     */
    private final static QName _AuthenticateVDDSResponse_QNAME = new QName("http://pad2pvs.padline.de/ws/", "authenticateVDDSResponse");
    private final static QName _IsAlive_QNAME = new QName("http://pad2pvs.padline.de/ws/", "isAlive");
    private final static QName _Authenticate_QNAME = new QName("http://pad2pvs.padline.de/ws/", "authenticate");
    private final static QName _LogLoginDeactivatedResponse_QNAME = new QName("http://pad2pvs.padline.de/ws/", "logLoginDeactivatedResponse");
    private final static QName _AuthenticateResponse_QNAME = new QName("http://pad2pvs.padline.de/ws/", "authenticateResponse");
    private final static QName _AuthenticateVDDS_QNAME = new QName("http://pad2pvs.padline.de/ws/", "authenticateVDDS");
    private final static QName _CheckTokenResponse_QNAME = new QName("http://pad2pvs.padline.de/ws/", "checkTokenResponse");
    /**
     * Request and response elements come in pairs, such as logLoginFailed and
     * logLoginFailedResponse. Each pair needs both constants and both wrapper methods.
     */
    private final static QName _LogLoginFailed_QNAME = new QName("http://pad2pvs.padline.de/ws/", "logLoginFailed");
    private final static QName _LogLoginDeactivated_QNAME = new QName("http://pad2pvs.padline.de/ws/", "logLoginDeactivated");
    private final static QName _IsAliveResponse_QNAME = new QName("http://pad2pvs.padline.de/ws/", "isAliveResponse");
    private final static QName _CheckToken_QNAME = new QName("http://pad2pvs.padline.de/ws/", "checkToken");
    private final static QName _LogLoginFailedResponse_QNAME = new QName("http://pad2pvs.padline.de/ws/", "logLoginFailedResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: de.lorvetro.padline.wsclient.login
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AuthenticateVDDSResponse }
     * 
     */
    public AuthenticateVDDSResponse createAuthenticateVDDSResponse() {
        // Each call returns a new, separate instance with default field values, and nothing is
        // cached or shared between calls.
        return new AuthenticateVDDSResponse();
    }

    /**
     * Create an instance of {@link IsAlive }
     * 
     */
    public IsAlive createIsAlive() {
        return new IsAlive();
    }

    /**
     * Create an instance of {@link Authenticate }
     * 
     */
    public Authenticate createAuthenticate() {
        return new Authenticate();
    }

    /**
     * Create an instance of {@link LogLoginDeactivatedResponse }
     * 
     */
    public LogLoginDeactivatedResponse createLogLoginDeactivatedResponse() {
        return new LogLoginDeactivatedResponse();
    }

    /**
     * Create an instance of {@link AuthenticateVDDS }
     * 
     */
    public AuthenticateVDDS createAuthenticateVDDS() {
        return new AuthenticateVDDS();
    }

    /**
     * Create an instance of {@link CheckTokenResponse }
     * 
     */
    public CheckTokenResponse createCheckTokenResponse() {
        return new CheckTokenResponse();
    }

    /**
     * Create an instance of {@link LogLoginFailed }
     * 
     */
    public LogLoginFailed createLogLoginFailed() {
        return new LogLoginFailed();
    }

    /**
     * Create an instance of {@link AuthenticateResponse }
     * 
     */
    public AuthenticateResponse createAuthenticateResponse() {
        return new AuthenticateResponse();
    }

    /**
     * Create an instance of {@link LogLoginDeactivated }
     * 
     */
    public LogLoginDeactivated createLogLoginDeactivated() {
        return new LogLoginDeactivated();
    }

    /**
     * Create an instance of {@link IsAliveResponse }
     * 
     */
    public IsAliveResponse createIsAliveResponse() {
        return new IsAliveResponse();
    }

    /**
     * Create an instance of {@link CheckToken }
     * 
     */
    public CheckToken createCheckToken() {
        return new CheckToken();
    }

    /**
     * Create an instance of {@link LogLoginFailedResponse }
     * 
     */
    public LogLoginFailedResponse createLogLoginFailedResponse() {
        return new LogLoginFailedResponse();
    }

    /**
     * Create an instance of {@link WsStringResult }
     * 
     */
    public WsStringResult createWsStringResult() {
        // Unlike the message types, WsStringResult, WsStatus and WsBooleanResult get no element
        // declaration in this factory. So they cannot be wrapped as a top-level element here.
        return new WsStringResult();
    }

    /**
     * Create an instance of {@link WsStatus }
     * 
     */
    public WsStatus createWsStatus() {
        return new WsStatus();
    }

    /**
     * Create an instance of {@link WsBooleanResult }
     * 
     */
    public WsBooleanResult createWsBooleanResult() {
        return new WsBooleanResult();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AuthenticateVDDSResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "authenticateVDDSResponse")
    public JAXBElement<AuthenticateVDDSResponse> createAuthenticateVDDSResponse(AuthenticateVDDSResponse value) {
        // The null scope makes the element global rather than local to an enclosing type. A null
        // value is accepted, and the wrapper still carries the element name.
        return new JAXBElement<AuthenticateVDDSResponse>(_AuthenticateVDDSResponse_QNAME, AuthenticateVDDSResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsAlive }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "isAlive")
    public JAXBElement<IsAlive> createIsAlive(IsAlive value) {
        // This overload shares its name with the no-argument factory above, and the argument
        // decides which one runs.
        return new JAXBElement<IsAlive>(_IsAlive_QNAME, IsAlive.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Authenticate }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "authenticate")
    public JAXBElement<Authenticate> createAuthenticate(Authenticate value) {
        // The QName constant and the @XmlElementDecl name must stay identical. The annotation maps
        // the name to a type when reading, and the constant names the element when writing.
        return new JAXBElement<Authenticate>(_Authenticate_QNAME, Authenticate.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LogLoginDeactivatedResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "logLoginDeactivatedResponse")
    public JAXBElement<LogLoginDeactivatedResponse> createLogLoginDeactivatedResponse(LogLoginDeactivatedResponse value) {
        return new JAXBElement<LogLoginDeactivatedResponse>(_LogLoginDeactivatedResponse_QNAME, LogLoginDeactivatedResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AuthenticateResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "authenticateResponse")
    public JAXBElement<AuthenticateResponse> createAuthenticateResponse(AuthenticateResponse value) {
        return new JAXBElement<AuthenticateResponse>(_AuthenticateResponse_QNAME, AuthenticateResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AuthenticateVDDS }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "authenticateVDDS")
    public JAXBElement<AuthenticateVDDS> createAuthenticateVDDS(AuthenticateVDDS value) {
        // The VDDS variants need their own elements and constants, separate from authenticate,
        // even though the operations are related.
        return new JAXBElement<AuthenticateVDDS>(_AuthenticateVDDS_QNAME, AuthenticateVDDS.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CheckTokenResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "checkTokenResponse")
    public JAXBElement<CheckTokenResponse> createCheckTokenResponse(CheckTokenResponse value) {
        return new JAXBElement<CheckTokenResponse>(_CheckTokenResponse_QNAME, CheckTokenResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LogLoginFailed }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "logLoginFailed")
    public JAXBElement<LogLoginFailed> createLogLoginFailed(LogLoginFailed value) {
        return new JAXBElement<LogLoginFailed>(_LogLoginFailed_QNAME, LogLoginFailed.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LogLoginDeactivated }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "logLoginDeactivated")
    public JAXBElement<LogLoginDeactivated> createLogLoginDeactivated(LogLoginDeactivated value) {
        return new JAXBElement<LogLoginDeactivated>(_LogLoginDeactivated_QNAME, LogLoginDeactivated.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsAliveResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "isAliveResponse")
    public JAXBElement<IsAliveResponse> createIsAliveResponse(IsAliveResponse value) {
        return new JAXBElement<IsAliveResponse>(_IsAliveResponse_QNAME, IsAliveResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CheckToken }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "checkToken")
    public JAXBElement<CheckToken> createCheckToken(CheckToken value) {
        // The declared class passed here must be the same as the generic type, or marshalling
        // reports the wrong type for the element.
        return new JAXBElement<CheckToken>(_CheckToken_QNAME, CheckToken.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LogLoginFailedResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "logLoginFailedResponse")
    public JAXBElement<LogLoginFailedResponse> createLogLoginFailedResponse(LogLoginFailedResponse value) {
        // Adding an operation to the schema means adding a QName constant, a bean factory and a
        // wrapper method like this one.
        return new JAXBElement<LogLoginFailedResponse>(_LogLoginFailedResponse_QNAME, LogLoginFailedResponse.class, null, value);
    }

}
