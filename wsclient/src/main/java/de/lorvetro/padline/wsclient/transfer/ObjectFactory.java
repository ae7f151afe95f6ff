package de.lorvetro.padline.wsclient.transfer;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the de.lorvetro.padline.wsclient.transfer package. 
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

    private final static QName _ValidateTANResponse_QNAME = new QName("http://pad2pvs.padline.de/ws/", "validateTANResponse");
    /**
     * "result" is bound to RequestStatus by createResult. This constant and that annotation must
     * name the same element.
     */
    private final static QName _Result_QNAME = new QName("http://pad2pvs.padline.de/ws/", "result");
    /**
     * "file" is bound to WsTransferFile by createFile. If this name changes, that annotation must
     * change with it.
     */
    private final static QName _File_QNAME = new QName("http://pad2pvs.padline.de/ws/", "file");
    private final static QName _SaveProfile_QNAME = new QName("http://pad2pvs.padline.de/ws/", "saveProfile");
    private final static QName _GetCertificate_QNAME = new QName("http://pad2pvs.padline.de/ws/", "getCertificate");
    private final static QName _ValidateTAN_QNAME = new QName("http://pad2pvs.padline.de/ws/", "validateTAN");
    private final static QName _IsMtanRequired_QNAME = new QName("http://pad2pvs.padline.de/ws/", "isMtanRequired");
    private final static QName _Transfers_QNAME = new QName("http://pad2pvs.padline.de/ws/", "transfers");
    private final static QName _RequestTANByNumber_QNAME = new QName("http://pad2pvs.padline.de/ws/", "requestTANByNumber");
    private final static QName _GetPADlineCertificateResponse_QNAME = new QName("http://pad2pvs.padline.de/ws/", "getPADlineCertificateResponse");
    private final static QName _Filetype_QNAME = new QName("http://pad2pvs.padline.de/ws/", "filetype");
    private final static QName _GetUserResponse_QNAME = new QName("http://pad2pvs.padline.de/ws/", "getUserResponse");
    private final static QName _Request_QNAME = new QName("http://pad2pvs.padline.de/ws/", "request");
    private final static QName _SendData_QNAME = new QName("http://pad2pvs.padline.de/ws/", "sendData");
    private final static QName _GetConfigResponse_QNAME = new QName("http://pad2pvs.padline.de/ws/", "getConfigResponse");
    private final static QName _GetPADlineCertificate_QNAME = new QName("http://pad2pvs.padline.de/ws/", "getPADlineCertificate");
    private final static QName _SendDataResponse_QNAME = new QName("http://pad2pvs.padline.de/ws/", "sendDataResponse");
    private final static QName _GetSettings_QNAME = new QName("http://pad2pvs.padline.de/ws/", "getSettings");
    private final static QName _Log_QNAME = new QName("http://pad2pvs.padline.de/ws/", "log");
    private final static QName _GetUser_QNAME = new QName("http://pad2pvs.padline.de/ws/", "getUser");
    private final static QName _LogResponse_QNAME = new QName("http://pad2pvs.padline.de/ws/", "logResponse");
    private final static QName _RequestTransferReportResponse_QNAME = new QName("http://pad2pvs.padline.de/ws/", "requestTransferReportResponse");
    private final static QName _SetSettingsResponse_QNAME = new QName("http://pad2pvs.padline.de/ws/", "setSettingsResponse");
    private final static QName _GetSettingsResponse_QNAME = new QName("http://pad2pvs.padline.de/ws/", "getSettingsResponse");
    private final static QName _SetSettings_QNAME = new QName("http://pad2pvs.padline.de/ws/", "setSettings");
    private final static QName _RequestCreditRatingReport_QNAME = new QName("http://pad2pvs.padline.de/ws/", "requestCreditRatingReport");
    private final static QName _TransfersResponse_QNAME = new QName("http://pad2pvs.padline.de/ws/", "transfersResponse");
    private final static QName _Config_QNAME = new QName("http://pad2pvs.padline.de/ws/", "config");
    private final static QName _RequestTransferReport_QNAME = new QName("http://pad2pvs.padline.de/ws/", "requestTransferReport");
    private final static QName _SaveProfileResponse_QNAME = new QName("http://pad2pvs.padline.de/ws/", "saveProfileResponse");
    private final static QName _SendRequest_QNAME = new QName("http://pad2pvs.padline.de/ws/", "sendRequest");
    private final static QName _Wstransfer_QNAME = new QName("http://pad2pvs.padline.de/ws/", "wstransfer");
    private final static QName _IsMtanRequiredResponse_QNAME = new QName("http://pad2pvs.padline.de/ws/", "isMtanRequiredResponse");
    private final static QName _RequestTANByNumberResponse_QNAME = new QName("http://pad2pvs.padline.de/ws/", "requestTANByNumberResponse");
    private final static QName _SendRequestResponse_QNAME = new QName("http://pad2pvs.padline.de/ws/", "sendRequestResponse");
    private final static QName _RequestTAN_QNAME = new QName("http://pad2pvs.padline.de/ws/", "requestTAN");
    private final static QName _RequestCreditRatingReportResponse_QNAME = new QName("http://pad2pvs.padline.de/ws/", "requestCreditRatingReportResponse");
    /**
     * The local name keeps the underscore used in the XML, "user_common", while the Java type is
     * spelled UserCommon. The XML name must not be changed to follow the Java spelling.
     */
    private final static QName _UserCommon_QNAME = new QName("http://pad2pvs.padline.de/ws/", "user_common");
    /**
     * "wsstatus" maps to WsTransferStatus. Keep the name in step with the annotation on
     * createWsstatus.
     */
    private final static QName _Wsstatus_QNAME = new QName("http://pad2pvs.padline.de/ws/", "wsstatus");
    /**
     * As with user_common, the XML name "abstract_user" keeps its underscore and differs from the
     * Java name AbstractUser.
     */
    private final static QName _AbstractUser_QNAME = new QName("http://pad2pvs.padline.de/ws/", "abstract_user");
    private final static QName _GetCertificateResponse_QNAME = new QName("http://pad2pvs.padline.de/ws/", "getCertificateResponse");
    private final static QName _RequestTANResponse_QNAME = new QName("http://pad2pvs.padline.de/ws/", "requestTANResponse");
    private final static QName _GetConfig_QNAME = new QName("http://pad2pvs.padline.de/ws/", "getConfig");
    /**
     * This is the only constant with an empty namespace, since "return" is an unqualified child
     * element rather than a top-level one. Two factory methods share it and differ only in scope,
     * so editing it changes both elements at once.
     */
    private final static QName _RequestTransferReportResponseReturn_QNAME = new QName("", "return");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: de.lorvetro.padline.wsclient.transfer
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link WsTransfer }
     * 
     */
    public WsTransfer createWsTransfer() {
        // The no-arg create methods only call the public constructors. Their return types in an
        // @XmlRegistry class are how a JAXBContext built for this package finds the bound classes.
        // Removing one can drop a class from the context if nothing else refers to it.
        return new WsTransfer();
    }

    /**
     * Create an instance of {@link PortalConfig }
     * 
     */
    public PortalConfig createPortalConfig() {
        return new PortalConfig();
    }

    /**
     * Create an instance of {@link Filetype }
     * 
     */
    public Filetype createFiletype() {
        return new Filetype();
    }

    /**
     * Create an instance of {@link GetUserResponse }
     * 
     */
    public GetUserResponse createGetUserResponse() {
        return new GetUserResponse();
    }

    /**
     * Create an instance of {@link Request }
     * 
     */
    public Request createRequest() {
        return new Request();
    }

    /**
     * Create an instance of {@link SendData }
     * 
     */
    public SendData createSendData() {
        return new SendData();
    }

    /**
     * Create an instance of {@link GetPADlineCertificate }
     * 
     */
    public GetPADlineCertificate createGetPADlineCertificate() {
        return new GetPADlineCertificate();
    }

    /**
     * Create an instance of {@link SendDataResponse }
     * 
     */
    public SendDataResponse createSendDataResponse() {
        return new SendDataResponse();
    }

    /**
     * Create an instance of {@link GetConfigResponse }
     * 
     */
    public GetConfigResponse createGetConfigResponse() {
        return new GetConfigResponse();
    }

    /**
     * Create an instance of {@link GetSettings }
     * 
     */
    public GetSettings createGetSettings() {
        return new GetSettings();
    }

    /**
     * Create an instance of {@link Log }
     * 
     */
    public Log createLog() {
        return new Log();
    }

    /**
     * Create an instance of {@link GetUser }
     * 
     */
    public GetUser createGetUser() {
        return new GetUser();
    }

    /**
     * Create an instance of {@link LogResponse }
     * 
     */
    public LogResponse createLogResponse() {
        return new LogResponse();
    }

    /**
     * Create an instance of {@link RequestTransferReportResponse }
     * 
     */
    public RequestTransferReportResponse createRequestTransferReportResponse() {
        // This response type also has a scoped "return" child with byte[] content, declared at the
        // end of this class.
        return new RequestTransferReportResponse();
    }

    /**
     * Create an instance of {@link SetSettingsResponse }
     * 
     */
    public SetSettingsResponse createSetSettingsResponse() {
        return new SetSettingsResponse();
    }

    /**
     * Create an instance of {@link RequestStatus }
     * 
     */
    public RequestStatus createRequestStatus() {
        return new RequestStatus();
    }

    /**
     * Create an instance of {@link ValidateTANResponse }
     * 
     */
    public ValidateTANResponse createValidateTANResponse() {
        return new ValidateTANResponse();
    }

    /**
     * Create an instance of {@link WsTransferFile }
     * 
     */
    public WsTransferFile createWsTransferFile() {
        return new WsTransferFile();
    }

    /**
     * Create an instance of {@link GetCertificate }
     * 
     */
    public GetCertificate createGetCertificate() {
        return new GetCertificate();
    }

    /**
     * Create an instance of {@link ValidateTAN }
     * 
     */
    public ValidateTAN createValidateTAN() {
        return new ValidateTAN();
    }

    /**
     * Create an instance of {@link SaveProfile }
     * 
     */
    public SaveProfile createSaveProfile() {
        return new SaveProfile();
    }

    /**
     * Create an instance of {@link Transfers }
     * 
     */
    public Transfers createTransfers() {
        return new Transfers();
    }

    /**
     * Create an instance of {@link IsMtanRequired }
     * 
     */
    public IsMtanRequired createIsMtanRequired() {
        return new IsMtanRequired();
    }

    /**
     * Create an instance of {@link RequestTANByNumber }
     * 
     */
    public RequestTANByNumber createRequestTANByNumber() {
        return new RequestTANByNumber();
    }

    /**
     * Create an instance of {@link GetPADlineCertificateResponse }
     * 
     */
    public GetPADlineCertificateResponse createGetPADlineCertificateResponse() {
        return new GetPADlineCertificateResponse();
    }

    /**
     * Create an instance of {@link SendRequestResponse }
     * 
     */
    public SendRequestResponse createSendRequestResponse() {
        return new SendRequestResponse();
    }

    /**
     * Create an instance of {@link RequestTAN }
     * 
     */
    public RequestTAN createRequestTAN() {
        return new RequestTAN();
    }

    /**
     * Create an instance of {@link RequestCreditRatingReportResponse }
     * 
     */
    public RequestCreditRatingReportResponse createRequestCreditRatingReportResponse() {
        // Like the transfer report response, this type has a scoped "return" child with byte[]
        // content. It shares the same QName and is told apart only by scope.
        return new RequestCreditRatingReportResponse();
    }

    /**
     * Create an instance of {@link UserCommon }
     * 
     */
    public UserCommon createUserCommon() {
        return new UserCommon();
    }

    /**
     * Create an instance of {@link WsTransferStatus }
     * 
     */
    public WsTransferStatus createWsTransferStatus() {
        return new WsTransferStatus();
    }

    /**
     * Create an instance of {@link GetConfig }
     * 
     */
    public GetConfig createGetConfig() {
        return new GetConfig();
    }

    /**
     * Create an instance of {@link GetCertificateResponse }
     * 
     */
    public GetCertificateResponse createGetCertificateResponse() {
        return new GetCertificateResponse();
    }

    /**
     * Create an instance of {@link RequestTANResponse }
     * 
     */
    public RequestTANResponse createRequestTANResponse() {
        return new RequestTANResponse();
    }

    /**
     * Create an instance of {@link SetSettings }
     * 
     */
    public SetSettings createSetSettings() {
        return new SetSettings();
    }

    /**
     * Create an instance of {@link GetSettingsResponse }
     * 
     */
    public GetSettingsResponse createGetSettingsResponse() {
        return new GetSettingsResponse();
    }

    /**
     * Create an instance of {@link RequestCreditRatingReport }
     * 
     */
    public RequestCreditRatingReport createRequestCreditRatingReport() {
        return new RequestCreditRatingReport();
    }

    /**
     * Create an instance of {@link TransfersResponse }
     * 
     */
    public TransfersResponse createTransfersResponse() {
        return new TransfersResponse();
    }

    /**
     * Create an instance of {@link IsMtanRequiredResponse }
     * 
     */
    public IsMtanRequiredResponse createIsMtanRequiredResponse() {
        return new IsMtanRequiredResponse();
    }

    /**
     * Create an instance of {@link RequestTransferReport }
     * 
     */
    public RequestTransferReport createRequestTransferReport() {
        return new RequestTransferReport();
    }

    /**
     * Create an instance of {@link SaveProfileResponse }
     * 
     */
    public SaveProfileResponse createSaveProfileResponse() {
        return new SaveProfileResponse();
    }

    /**
     * Create an instance of {@link SendRequest }
     * 
     */
    public SendRequest createSendRequest() {
        return new SendRequest();
    }

    /**
     * Create an instance of {@link RequestTANByNumberResponse }
     * 
     */
    public RequestTANByNumberResponse createRequestTANByNumberResponse() {
        return new RequestTANByNumberResponse();
    }

    /**
     * Create an instance of {@link Setting }
     * 
     */
    public Setting createSetting() {
        return new Setting();
    }

    /**
     * Create an instance of {@link WsAbstractUser }
     * 
     */
    public WsAbstractUser createWsAbstractUser() {
        return new WsAbstractUser();
    }

    /**
     * Create an instance of {@link WsStatus }
     * 
     */
    public WsStatus createWsStatus() {
        return new WsStatus();
    }

    /**
     * Create an instance of {@link TransferFile }
     * 
     */
    public TransferFile createTransferFile() {
        return new TransferFile();
    }

    /**
     * Create an instance of {@link Transfer }
     * 
     */
    public Transfer createTransfer() {
        return new Transfer();
    }

    /**
     * Create an instance of {@link PortalSetting }
     * 
     */
    public PortalSetting createPortalSetting() {
        return new PortalSetting();
    }

    /**
     * Create an instance of {@link WstanValidationResult }
     * 
     */
    public WstanValidationResult createWstanValidationResult() {
        return new WstanValidationResult();
    }

    /**
     * Create an instance of {@link Certificate }
     * 
     */
    public Certificate createCertificate() {
        return new Certificate();
    }

    /**
     * Create an instance of {@link UserPVS }
     * 
     */
    public UserPVS createUserPVS() {
        return new UserPVS();
    }

    /**
     * Create an instance of {@link WsCertificate }
     * 
     */
    public WsCertificate createWsCertificate() {
        return new WsCertificate();
    }

    /**
     * Create an instance of {@link WsBooleanResult }
     * 
     */
    public WsBooleanResult createWsBooleanResult() {
        return new WsBooleanResult();
    }

    /**
     * Create an instance of {@link UserPVSAdmin }
     * 
     */
    public UserPVSAdmin createUserPVSAdmin() {
        return new UserPVSAdmin();
    }

    /**
     * Create an instance of {@link WsUserSettings }
     * 
     */
    public WsUserSettings createWsUserSettings() {
        return new WsUserSettings();
    }

    /**
     * Create an instance of {@link Base64Binary }
     * 
     */
    public Base64Binary createBase64Binary() {
        // Base64Binary and HexBinary are classes of this package. They are not the byte[] values
        // used for the two scoped "return" elements.
        return new Base64Binary();
    }

    /**
     * Create an instance of {@link HexBinary }
     * 
     */
    public HexBinary createHexBinary() {
        return new HexBinary();
    }

    /**
     * Create an instance of {@link WsTransfer.WsfileList }
     * 
     */
    public WsTransfer.WsfileList createWsTransferWsfileList() {
        // A nested class gets a factory named from the outer class plus the inner one. The list is
        // built without any WsTransfer object, so the caller must attach it to one.
        return new WsTransfer.WsfileList();
    }

    /**
     * Create an instance of {@link WsTransfer.WsstatusList }
     * 
     */
    public WsTransfer.WsstatusList createWsTransferWsstatusList() {
        // Like the file list, this status list is created on its own and belongs to no WsTransfer
        // until the caller sets it.
        return new WsTransfer.WsstatusList();
    }

    /**
     * Create an instance of {@link PortalConfig.Settings }
     * 
     */
    public PortalConfig.Settings createPortalConfigSettings() {
        // Settings is nested in PortalConfig and is created detached, so it must be set on a
        // PortalConfig to be marshalled with it.
        return new PortalConfig.Settings();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ValidateTANResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "validateTANResponse")
    public JAXBElement<ValidateTANResponse> createValidateTANResponse(ValidateTANResponse value) {
        // This is the first of the global element wrappers. The null scope means the element may
        // stand on its own, for example as the body of a message, rather than only inside another
        // type. A null value yields an element whose isNil() returns true. Each wrapper overloads
        // the same-named no-arg factory and is told apart only by its parameter.
        return new JAXBElement<ValidateTANResponse>(_ValidateTANResponse_QNAME, ValidateTANResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RequestStatus }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "result")
    public JAXBElement<RequestStatus> createResult(RequestStatus value) {
        // The element "result" carries a RequestStatus. The method is named after the element, not
        // after the type, which is why it is createResult and not createRequestStatus.
        return new JAXBElement<RequestStatus>(_Result_QNAME, RequestStatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WsTransferFile }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "file")
    public JAXBElement<WsTransferFile> createFile(WsTransferFile value) {
        // The element "file" carries a WsTransferFile. TransferFile is a separate class with its
        // own factory and cannot be wrapped by this method.
        return new JAXBElement<WsTransferFile>(_File_QNAME, WsTransferFile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SaveProfile }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "saveProfile")
    public JAXBElement<SaveProfile> createSaveProfile(SaveProfile value) {
        return new JAXBElement<SaveProfile>(_SaveProfile_QNAME, SaveProfile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCertificate }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "getCertificate")
    public JAXBElement<GetCertificate> createGetCertificate(GetCertificate value) {
        return new JAXBElement<GetCertificate>(_GetCertificate_QNAME, GetCertificate.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ValidateTAN }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "validateTAN")
    public JAXBElement<ValidateTAN> createValidateTAN(ValidateTAN value) {
        return new JAXBElement<ValidateTAN>(_ValidateTAN_QNAME, ValidateTAN.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsMtanRequired }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "isMtanRequired")
    public JAXBElement<IsMtanRequired> createIsMtanRequired(IsMtanRequired value) {
        return new JAXBElement<IsMtanRequired>(_IsMtanRequired_QNAME, IsMtanRequired.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Transfers }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "transfers")
    public JAXBElement<Transfers> createTransfers(Transfers value) {
        return new JAXBElement<Transfers>(_Transfers_QNAME, Transfers.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RequestTANByNumber }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "requestTANByNumber")
    public JAXBElement<RequestTANByNumber> createRequestTANByNumber(RequestTANByNumber value) {
        return new JAXBElement<RequestTANByNumber>(_RequestTANByNumber_QNAME, RequestTANByNumber.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetPADlineCertificateResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "getPADlineCertificateResponse")
    public JAXBElement<GetPADlineCertificateResponse> createGetPADlineCertificateResponse(GetPADlineCertificateResponse value) {
        return new JAXBElement<GetPADlineCertificateResponse>(_GetPADlineCertificateResponse_QNAME, GetPADlineCertificateResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Filetype }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "filetype")
    public JAXBElement<Filetype> createFiletype(Filetype value) {
        return new JAXBElement<Filetype>(_Filetype_QNAME, Filetype.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUserResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "getUserResponse")
    public JAXBElement<GetUserResponse> createGetUserResponse(GetUserResponse value) {
        return new JAXBElement<GetUserResponse>(_GetUserResponse_QNAME, GetUserResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Request }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "request")
    public JAXBElement<Request> createRequest(Request value) {
        return new JAXBElement<Request>(_Request_QNAME, Request.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SendData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "sendData")
    public JAXBElement<SendData> createSendData(SendData value) {
        return new JAXBElement<SendData>(_SendData_QNAME, SendData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetConfigResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "getConfigResponse")
    public JAXBElement<GetConfigResponse> createGetConfigResponse(GetConfigResponse value) {
        return new JAXBElement<GetConfigResponse>(_GetConfigResponse_QNAME, GetConfigResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetPADlineCertificate }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "getPADlineCertificate")
    public JAXBElement<GetPADlineCertificate> createGetPADlineCertificate(GetPADlineCertificate value) {
        return new JAXBElement<GetPADlineCertificate>(_GetPADlineCertificate_QNAME, GetPADlineCertificate.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SendDataResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "sendDataResponse")
    public JAXBElement<SendDataResponse> createSendDataResponse(SendDataResponse value) {
        return new JAXBElement<SendDataResponse>(_SendDataResponse_QNAME, SendDataResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSettings }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "getSettings")
    public JAXBElement<GetSettings> createGetSettings(GetSettings value) {
        return new JAXBElement<GetSettings>(_GetSettings_QNAME, GetSettings.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Log }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "log")
    public JAXBElement<Log> createLog(Log value) {
        return new JAXBElement<Log>(_Log_QNAME, Log.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetUser }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "getUser")
    public JAXBElement<GetUser> createGetUser(GetUser value) {
        return new JAXBElement<GetUser>(_GetUser_QNAME, GetUser.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LogResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "logResponse")
    public JAXBElement<LogResponse> createLogResponse(LogResponse value) {
        return new JAXBElement<LogResponse>(_LogResponse_QNAME, LogResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RequestTransferReportResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "requestTransferReportResponse")
    public JAXBElement<RequestTransferReportResponse> createRequestTransferReportResponse(RequestTransferReportResponse value) {
        // This global wrapper covers the whole response element. Its "return" child is declared
        // separately below with a scope, and it does not go through this method.
        return new JAXBElement<RequestTransferReportResponse>(_RequestTransferReportResponse_QNAME, RequestTransferReportResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetSettingsResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "setSettingsResponse")
    public JAXBElement<SetSettingsResponse> createSetSettingsResponse(SetSettingsResponse value) {
        return new JAXBElement<SetSettingsResponse>(_SetSettingsResponse_QNAME, SetSettingsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetSettingsResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "getSettingsResponse")
    public JAXBElement<GetSettingsResponse> createGetSettingsResponse(GetSettingsResponse value) {
        return new JAXBElement<GetSettingsResponse>(_GetSettingsResponse_QNAME, GetSettingsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetSettings }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "setSettings")
    public JAXBElement<SetSettings> createSetSettings(SetSettings value) {
        return new JAXBElement<SetSettings>(_SetSettings_QNAME, SetSettings.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RequestCreditRatingReport }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "requestCreditRatingReport")
    public JAXBElement<RequestCreditRatingReport> createRequestCreditRatingReport(RequestCreditRatingReport value) {
        return new JAXBElement<RequestCreditRatingReport>(_RequestCreditRatingReport_QNAME, RequestCreditRatingReport.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TransfersResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "transfersResponse")
    public JAXBElement<TransfersResponse> createTransfersResponse(TransfersResponse value) {
        return new JAXBElement<TransfersResponse>(_TransfersResponse_QNAME, TransfersResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PortalConfig }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "config")
    public JAXBElement<PortalConfig> createConfig(PortalConfig value) {
        // The element "config" carries a PortalConfig, so the wrapper is createConfig, while
        // createPortalConfig builds the bare object.
        return new JAXBElement<PortalConfig>(_Config_QNAME, PortalConfig.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RequestTransferReport }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "requestTransferReport")
    public JAXBElement<RequestTransferReport> createRequestTransferReport(RequestTransferReport value) {
        return new JAXBElement<RequestTransferReport>(_RequestTransferReport_QNAME, RequestTransferReport.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SaveProfileResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "saveProfileResponse")
    public JAXBElement<SaveProfileResponse> createSaveProfileResponse(SaveProfileResponse value) {
        return new JAXBElement<SaveProfileResponse>(_SaveProfileResponse_QNAME, SaveProfileResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SendRequest }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "sendRequest")
    public JAXBElement<SendRequest> createSendRequest(SendRequest value) {
        return new JAXBElement<SendRequest>(_SendRequest_QNAME, SendRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WsTransfer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "wstransfer")
    public JAXBElement<WsTransfer> createWstransfer(WsTransfer value) {
        // The element name is all lower case, "wstransfer", while the Java class is WsTransfer.
        // The QName, not the class name, decides what is written.
        return new JAXBElement<WsTransfer>(_Wstransfer_QNAME, WsTransfer.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsMtanRequiredResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "isMtanRequiredResponse")
    public JAXBElement<IsMtanRequiredResponse> createIsMtanRequiredResponse(IsMtanRequiredResponse value) {
        return new JAXBElement<IsMtanRequiredResponse>(_IsMtanRequiredResponse_QNAME, IsMtanRequiredResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RequestTANByNumberResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "requestTANByNumberResponse")
    public JAXBElement<RequestTANByNumberResponse> createRequestTANByNumberResponse(RequestTANByNumberResponse value) {
        return new JAXBElement<RequestTANByNumberResponse>(_RequestTANByNumberResponse_QNAME, RequestTANByNumberResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SendRequestResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "sendRequestResponse")
    public JAXBElement<SendRequestResponse> createSendRequestResponse(SendRequestResponse value) {
        return new JAXBElement<SendRequestResponse>(_SendRequestResponse_QNAME, SendRequestResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RequestTAN }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "requestTAN")
    public JAXBElement<RequestTAN> createRequestTAN(RequestTAN value) {
        return new JAXBElement<RequestTAN>(_RequestTAN_QNAME, RequestTAN.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RequestCreditRatingReportResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "requestCreditRatingReportResponse")
    public JAXBElement<RequestCreditRatingReportResponse> createRequestCreditRatingReportResponse(RequestCreditRatingReportResponse value) {
        // This is the global wrapper for the credit rating response. Its "return" child is handled
        // by the scoped byte[] wrapper at the end of the class.
        return new JAXBElement<RequestCreditRatingReportResponse>(_RequestCreditRatingReportResponse_QNAME, RequestCreditRatingReportResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UserCommon }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "user_common")
    public JAXBElement<UserCommon> createUserCommon(UserCommon value) {
        // The method name drops the underscore, but the QName passed in keeps "user_common", which
        // is what appears on the wire.
        return new JAXBElement<UserCommon>(_UserCommon_QNAME, UserCommon.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WsTransferStatus }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "wsstatus")
    public JAXBElement<WsTransferStatus> createWsstatus(WsTransferStatus value) {
        // The element "wsstatus" is bound to WsTransferStatus, not to WsStatus, which also has a
        // no-arg factory in this class. The generic parameter only accepts WsTransferStatus, and
        // the method name follows the element name rather than the type.
        return new JAXBElement<WsTransferStatus>(_Wsstatus_QNAME, WsTransferStatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AbstractUser }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "abstract_user")
    public JAXBElement<AbstractUser> createAbstractUser(AbstractUser value) {
        // This class has no no-arg factory for AbstractUser, so this wrapper only takes an
        // instance created elsewhere. The declared type handed to JAXBElement is
        // AbstractUser.class, so a value of any subclass can be wrapped and is still written under
        // the name abstract_user.
        return new JAXBElement<AbstractUser>(_AbstractUser_QNAME, AbstractUser.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetCertificateResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "getCertificateResponse")
    public JAXBElement<GetCertificateResponse> createGetCertificateResponse(GetCertificateResponse value) {
        return new JAXBElement<GetCertificateResponse>(_GetCertificateResponse_QNAME, GetCertificateResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RequestTANResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "requestTANResponse")
    public JAXBElement<RequestTANResponse> createRequestTANResponse(RequestTANResponse value) {
        return new JAXBElement<RequestTANResponse>(_RequestTANResponse_QNAME, RequestTANResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetConfig }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pad2pvs.padline.de/ws/", name = "getConfig")
    public JAXBElement<GetConfig> createGetConfig(GetConfig value) {
        return new JAXBElement<GetConfig>(_GetConfig_QNAME, GetConfig.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link byte[]}{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "return", scope = RequestTransferReportResponse.class)
    public JAXBElement<byte[]> createRequestTransferReportResponseReturn(byte[] value) {
        // This is a scoped, local declaration. The third argument limits this "return" element to
        // the inside of RequestTransferReportResponse, while every wrapper above passes null and
        // declares a global element. Because the namespace is empty, the element is written
        // unqualified. Under the default JAXB mapping for byte[], its text content is base64.
        return new JAXBElement<byte[]>(_RequestTransferReportResponseReturn_QNAME, byte[].class, RequestTransferReportResponse.class, ((byte[]) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link byte[]}{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "return", scope = RequestCreditRatingReportResponse.class)
    public JAXBElement<byte[]> createRequestCreditRatingReportResponseReturn(byte[] value) {
        // The QName constant named after RequestTransferReportResponse is reused here because both
        // "return" declarations have the empty namespace and the local name "return", so the two
        // QNames are equal and one constant serves both. Only the scope argument,
        // RequestCreditRatingReportResponse.class, tells the two elements apart. It must stay
        // identical to the scope in the @XmlElementDecl above. If either element's local name ever
        // changes, this method needs its own constant.
        return new JAXBElement<byte[]>(_RequestTransferReportResponseReturn_QNAME, byte[].class, RequestCreditRatingReportResponse.class, ((byte[]) value));
    }

}
