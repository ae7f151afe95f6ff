/*
 * Declares the SOAP operations that a JAX-WS client proxy for this service exposes. Each call
 * becomes the request wrapper bean named in its @RequestWrapper, with the arguments copied into
 * fields arg0, arg1 and so on in declared order. The reply's return element is then read from the
 * response wrapper bean as the result. The log and setSettings operations return void but still
 * expect a response wrapper element. The sendData operation ships its DataHandler as a MIME
 * attachment referenced from the message. The RequestStatus that sendRequest returns has the type
 * that requestCreditRatingReport takes next to a Request.
 */
package de.lorvetro.padline.wsclient.transfer;

import java.util.List;

import javax.activation.DataHandler;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlAttachmentRef;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "PADlineService", targetNamespace = "http://pad2pvs.padline.de/ws/")
@XmlSeeAlso({
    // Registering the ObjectFactory adds the types it knows to the JAXB context built for this
    // interface, beyond those named in the method signatures. Values declared with an abstract
    // type, such as AbstractUser in saveProfile or the results derived from AbstractWSResult,
    // reach their concrete subclasses through the @XmlSeeAlso lists on those base classes. A new
    // subclass must therefore be listed there before it can be sent or received.
    ObjectFactory.class
})
public interface PADlineService {


    /**
     * 
     * @return
     *     returns de.lorvetro.padline.wsclient.transfer.PortalConfig
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getConfig", targetNamespace = "http://pad2pvs.padline.de/ws/", className = "de.lorvetro.padline.wsclient.transfer.GetConfig")
    @ResponseWrapper(localName = "getConfigResponse", targetNamespace = "http://pad2pvs.padline.de/ws/", className = "de.lorvetro.padline.wsclient.transfer.GetConfigResponse")
    public PortalConfig getConfig();

    /**
     * 
     * @param arg1
     * @param arg0
     */
    @WebMethod
    @RequestWrapper(localName = "log", targetNamespace = "http://pad2pvs.padline.de/ws/", className = "de.lorvetro.padline.wsclient.transfer.Log")
    @ResponseWrapper(localName = "logResponse", targetNamespace = "http://pad2pvs.padline.de/ws/", className = "de.lorvetro.padline.wsclient.transfer.LogResponse")
    public void log(
        @WebParam(name = "arg0", targetNamespace = "")
        ApplicationType arg0,
        @WebParam(name = "arg1", targetNamespace = "")
        String arg1);

    /**
     * 
     * @return
     *     returns de.lorvetro.padline.wsclient.transfer.WsCertificate
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCertificate", targetNamespace = "http://pad2pvs.padline.de/ws/", className = "de.lorvetro.padline.wsclient.transfer.GetCertificate")
    @ResponseWrapper(localName = "getCertificateResponse", targetNamespace = "http://pad2pvs.padline.de/ws/", className = "de.lorvetro.padline.wsclient.transfer.GetCertificateResponse")
    public WsCertificate getCertificate();

    /**
     * 
     * @return
     *     returns de.lorvetro.padline.wsclient.transfer.WsCertificate
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getPADlineCertificate", targetNamespace = "http://pad2pvs.padline.de/ws/", className = "de.lorvetro.padline.wsclient.transfer.GetPADlineCertificate")
    @ResponseWrapper(localName = "getPADlineCertificateResponse", targetNamespace = "http://pad2pvs.padline.de/ws/", className = "de.lorvetro.padline.wsclient.transfer.GetPADlineCertificateResponse")
    public WsCertificate getPADlineCertificate();

    /**
     * 
     * @return
     *     returns de.lorvetro.padline.wsclient.transfer.WsBooleanResult
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "isMtanRequired", targetNamespace = "http://pad2pvs.padline.de/ws/", className = "de.lorvetro.padline.wsclient.transfer.IsMtanRequired")
    @ResponseWrapper(localName = "isMtanRequiredResponse", targetNamespace = "http://pad2pvs.padline.de/ws/", className = "de.lorvetro.padline.wsclient.transfer.IsMtanRequiredResponse")
    public WsBooleanResult isMtanRequired();

    /**
     * 
     * @return
     *     returns de.lorvetro.padline.wsclient.transfer.WsAbstractUser
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getUser", targetNamespace = "http://pad2pvs.padline.de/ws/", className = "de.lorvetro.padline.wsclient.transfer.GetUser")
    @ResponseWrapper(localName = "getUserResponse", targetNamespace = "http://pad2pvs.padline.de/ws/", className = "de.lorvetro.padline.wsclient.transfer.GetUserResponse")
    public WsAbstractUser getUser();

    /**
     * 
     * @return
     *     returns de.lorvetro.padline.wsclient.transfer.WsUserSettings
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getSettings", targetNamespace = "http://pad2pvs.padline.de/ws/", className = "de.lorvetro.padline.wsclient.transfer.GetSettings")
    @ResponseWrapper(localName = "getSettingsResponse", targetNamespace = "http://pad2pvs.padline.de/ws/", className = "de.lorvetro.padline.wsclient.transfer.GetSettingsResponse")
    public WsUserSettings getSettings();

    /**
     * 
     * @param arg0
     * @return
     *     returns boolean
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "requestTANByNumber", targetNamespace = "http://pad2pvs.padline.de/ws/", className = "de.lorvetro.padline.wsclient.transfer.RequestTANByNumber")
    @ResponseWrapper(localName = "requestTANByNumberResponse", targetNamespace = "http://pad2pvs.padline.de/ws/", className = "de.lorvetro.padline.wsclient.transfer.RequestTANByNumberResponse")
    public boolean requestTANByNumber(
        @WebParam(name = "arg0", targetNamespace = "")
        int arg0);

    /**
     * 
     * @param arg0
     */
    @WebMethod
    @RequestWrapper(localName = "setSettings", targetNamespace = "http://pad2pvs.padline.de/ws/", className = "de.lorvetro.padline.wsclient.transfer.SetSettings")
    @ResponseWrapper(localName = "setSettingsResponse", targetNamespace = "http://pad2pvs.padline.de/ws/", className = "de.lorvetro.padline.wsclient.transfer.SetSettingsResponse")
    public void setSettings(
        @WebParam(name = "arg0", targetNamespace = "")
        List<Setting> arg0);

    /**
     * 
     * @param arg0
     * @return
     *     returns de.lorvetro.padline.wsclient.transfer.WstanValidationResult
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "validateTAN", targetNamespace = "http://pad2pvs.padline.de/ws/", className = "de.lorvetro.padline.wsclient.transfer.ValidateTAN")
    @ResponseWrapper(localName = "validateTANResponse", targetNamespace = "http://pad2pvs.padline.de/ws/", className = "de.lorvetro.padline.wsclient.transfer.ValidateTANResponse")
    public WstanValidationResult validateTAN(
        @WebParam(name = "arg0", targetNamespace = "")
        String arg0);

    /**
     * 
     * @param arg4
     * @param arg3
     * @param arg2
     * @param arg1
     * @param arg0
     * @return
     *     returns de.lorvetro.padline.wsclient.transfer.WsAbstractUser
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "saveProfile", targetNamespace = "http://pad2pvs.padline.de/ws/", className = "de.lorvetro.padline.wsclient.transfer.SaveProfile")
    @ResponseWrapper(localName = "saveProfileResponse", targetNamespace = "http://pad2pvs.padline.de/ws/", className = "de.lorvetro.padline.wsclient.transfer.SaveProfileResponse")
    public WsAbstractUser saveProfile(
        @WebParam(name = "arg0", targetNamespace = "")
        AbstractUser arg0,
        @WebParam(name = "arg1", targetNamespace = "")
        String arg1,
        @WebParam(name = "arg2", targetNamespace = "")
        String arg2,
        @WebParam(name = "arg3", targetNamespace = "")
        String arg3,
        @WebParam(name = "arg4", targetNamespace = "")
        String arg4);

    /**
     * 
     * @param arg1
     * @param arg0
     * @return
     *     returns de.lorvetro.padline.wsclient.transfer.WsStatus
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "sendData", targetNamespace = "http://pad2pvs.padline.de/ws/", className = "de.lorvetro.padline.wsclient.transfer.SendData")
    @ResponseWrapper(localName = "sendDataResponse", targetNamespace = "http://pad2pvs.padline.de/ws/", className = "de.lorvetro.padline.wsclient.transfer.SendDataResponse")
    public WsStatus sendData(
        @WebParam(name = "arg0", targetNamespace = "")
        Transfer arg0,
        @WebParam(name = "arg1", targetNamespace = "")
        @XmlAttachmentRef
        DataHandler arg1);

    /**
     * 
     * @param arg0
     * @return
     *     returns de.lorvetro.padline.wsclient.transfer.RequestStatus
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "sendRequest", targetNamespace = "http://pad2pvs.padline.de/ws/", className = "de.lorvetro.padline.wsclient.transfer.SendRequest")
    @ResponseWrapper(localName = "sendRequestResponse", targetNamespace = "http://pad2pvs.padline.de/ws/", className = "de.lorvetro.padline.wsclient.transfer.SendRequestResponse")
    public RequestStatus sendRequest(
        @WebParam(name = "arg0", targetNamespace = "")
        Request arg0);

    /**
     * 
     * @param arg1
     * @param arg0
     * @return
     *     returns byte[]
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "requestCreditRatingReport", targetNamespace = "http://pad2pvs.padline.de/ws/", className = "de.lorvetro.padline.wsclient.transfer.RequestCreditRatingReport")
    @ResponseWrapper(localName = "requestCreditRatingReportResponse", targetNamespace = "http://pad2pvs.padline.de/ws/", className = "de.lorvetro.padline.wsclient.transfer.RequestCreditRatingReportResponse")
    public byte[] requestCreditRatingReport(
        @WebParam(name = "arg0", targetNamespace = "")
        Request arg0,
        @WebParam(name = "arg1", targetNamespace = "")
        RequestStatus arg1);

}
