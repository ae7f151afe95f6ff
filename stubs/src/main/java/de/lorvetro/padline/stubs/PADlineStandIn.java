/*
 * Stand-in for the portal's PADline service: see PortalStandIn.
 */
package de.lorvetro.padline.stubs;

import de.lorvetro.padline.wsclient.transfer.AbstractUser;
import de.lorvetro.padline.wsclient.transfer.ApplicationType;
import de.lorvetro.padline.wsclient.transfer.Certificate;
import de.lorvetro.padline.wsclient.transfer.PADlineService;
import de.lorvetro.padline.wsclient.transfer.PortalConfig;
import de.lorvetro.padline.wsclient.transfer.Request;
import de.lorvetro.padline.wsclient.transfer.RequestStatus;
import de.lorvetro.padline.wsclient.transfer.Setting;
import de.lorvetro.padline.wsclient.transfer.Transfer;
import de.lorvetro.padline.wsclient.transfer.WsAbstractUser;
import de.lorvetro.padline.wsclient.transfer.WsBooleanResult;
import de.lorvetro.padline.wsclient.transfer.WsCertificate;
import de.lorvetro.padline.wsclient.transfer.WsStatus;
import de.lorvetro.padline.wsclient.transfer.WsUserSettings;
import de.lorvetro.padline.wsclient.transfer.WstanValidationResult;

import com.sun.xml.ws.api.message.Header;
import com.sun.xml.ws.api.message.MessageHeaders;
import com.sun.xml.ws.developer.JAXWSProperties;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import javax.activation.DataHandler;
import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.namespace.QName;
import javax.xml.ws.WebServiceContext;

import org.apache.commons.configuration.HierarchicalINIConfiguration;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

/**
 * Serves PADline calls from PortalStandIn: the caller is the user named by the auth_token header,
 * requests are rated only against the local debtor register, and uploads are unpacked into a local
 * inbox. The configuration, user, TAN, settings-saving and profile calls are not offered; once the
 * token is accepted, each fails with UnsupportedOperationException.
 */
@WebService(endpointInterface = "de.lorvetro.padline.wsclient.transfer.PADlineService", serviceName = "PADline",
        portName = "PADlinePort", targetNamespace = "http://pad2pvs.padline.de/ws/")
public class PADlineStandIn implements PADlineService {

    private static final QName AUTH_TOKEN = new QName("http://pad2pvs.padline.de/ws/", "auth_token");

    @Resource
    private WebServiceContext context;

    private final PortalStandIn portal;

    PADlineStandIn(PortalStandIn portal) {
        this.portal = portal;
    }

    /** The auth_token header of the current call, or null. */
    static String token(WebServiceContext context) {
        MessageHeaders headers = (MessageHeaders) context.getMessageContext().get(JAXWSProperties.INBOUND_HEADER_LIST_PROPERTY);
        Header header = headers == null ? null : headers.get(AUTH_TOKEN, true);
        return header == null ? null : header.getStringContent();
    }

    /** The user of the call; an unknown token ends it with a fault. */
    private String user() {
        String user = portal.userOf(token(context));
        if (user == null) {
            throw new IllegalStateException("unauthorized webservice call");
        }
        return user;
    }

    private static UnsupportedOperationException notOffered() {
        return new UnsupportedOperationException("not offered by this stand-in");
    }

    @Override
    public WsCertificate getCertificate() {
        user();
        WsCertificate result = new WsCertificate();
        Certificate certificate = new Certificate();
        try {
            certificate.setBytes(portal.getCertificate().getEncoded());
        } catch (java.security.cert.CertificateEncodingException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
        result.setCertificate(certificate);
        result.setStatus(new WsStatus());
        return result;
    }

    @Override
    public WsCertificate getPADlineCertificate() {
        // The same certificate as getCertificate is returned here; there is no separate PADline
        // certificate.
        return getCertificate();
    }

    @Override
    public WsUserSettings getSettings() {
        WsUserSettings result = new WsUserSettings();
        for (Map.Entry<String, String> entry : portal.settingsOf(user()).entrySet()) {
            Setting setting = new Setting();
            setting.setKey(entry.getKey());
            setting.setValue(entry.getValue());
            result.getSettings().add(setting);
        }
        result.setStatus(new WsStatus());
        return result;
    }

    /**
     * Reads the request INI out of the encrypted zip and rates its RECHNUNGSEMPFAENGER: 0 not in
     * the register (yellow), 1 negative marks (red), 3 clean (green), -1 unreadable.
     */
    @Override
    public RequestStatus sendRequest(Request request) {
        user();
        RequestStatus status = new RequestStatus();
        try {
            HierarchicalINIConfiguration ini = requestIni(request);
            String lastName = ini.getString("RECHNUNGSEMPFAENGER.LASTNAME");
            String firstName = ini.getString("RECHNUNGSEMPFAENGER.FIRSTNAME");
            if (PortalStandIn.isEmpty(lastName) || PortalStandIn.isEmpty(firstName)) {
                status.setCode(-1);
                status.setMessage("Rechnungsempf\u00e4nger fehlt in der Anfrage.");
            } else {
                status.setCode(portal.rate(lastName, firstName, ini.getString("RECHNUNGSEMPFAENGER.BIRTHDAY")));
            }
        } catch (Exception e) {
            status.setCode(-1);
            status.setMessage("Anfrage nicht lesbar: " + e.getMessage());
        }
        System.out.println("sendRequest: " + status.getCode());
        return status;
    }

    private HierarchicalINIConfiguration requestIni(Request request) throws Exception {
        Map<String, byte[]> entries = PortalStandIn.unzip(portal.decrypt(request.getBytes()));
        if (entries.isEmpty()) {
            throw new IOException("leeres Archiv");
        }
        HierarchicalINIConfiguration ini = new HierarchicalINIConfiguration();
        ini.load(PortalStandIn.reader(entries.values().iterator().next()));
        return ini;
    }

    /** A one-page PDF naming the debtor and the result. */
    @Override
    public byte[] requestCreditRatingReport(Request request, RequestStatus status) {
        user();
        try (PDDocument document = new PDDocument()) {
            HierarchicalINIConfiguration ini = requestIni(request);
            String[] lines = {"Bonit\u00e4tsauskunft",
                    "Rechnungsempf\u00e4nger: " + ini.getString("RECHNUNGSEMPFAENGER.FIRSTNAME") + " " + ini.getString("RECHNUNGSEMPFAENGER.LASTNAME"),
                    "Ergebnis: " + result(status.getCode())};
            PDPage page = new PDPage();
            document.addPage(page);
            try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                content.beginText();
                content.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 14);
                content.newLineAtOffset(72, 700);
                for (String line : lines) {
                    content.showText(line);
                    content.newLineAtOffset(0, -24);
                }
                content.endText();
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            document.save(out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException("Bericht nicht m\u00f6glich: " + e.getMessage(), e);
        }
    }

    private static String result(int code) {
        switch (code) {
        case 1: return "Negativmerkmale vorhanden (rot)";
        case 3: return "Keine Negativmerkmale (gr\u00fcn)";
        default: return "Nicht identifiziert (gelb)";
        }
    }

    /**
     * Unzips the upload (INI and .p7m), decrypts the .p7m and unpacks its files into a new folder
     * of the inbox, the INI beside them.
     */
    @Override
    public WsStatus sendData(Transfer transfer, DataHandler data) {
        String user = user();
        WsStatus status = new WsStatus();
        try (InputStream in = data.getInputStream()) {
            Map<String, byte[]> upload = PortalStandIn.unzip(in.readAllBytes());
            File folder = portal.newInboxFolder();
            int p7m = 0;
            for (Map.Entry<String, byte[]> entry : upload.entrySet()) {
                if (entry.getKey().endsWith(".p7m")) {
                    p7m++;
                    for (Map.Entry<String, byte[]> file : PortalStandIn.unzip(portal.decrypt(entry.getValue())).entrySet()) {
                        write(folder, file.getKey(), file.getValue());
                    }
                } else {
                    write(folder, entry.getKey(), entry.getValue());
                }
            }
            if (p7m == 0) {
                throw new IOException("keine verschl\u00fcsselte Nutzlast");
            }
            System.out.println("sendData from " + user + ": " + transfer.getFilename() + " into " + folder);
        } catch (Exception e) {
            status.setCode(1);
            status.getMessages().add("Upload fehlerhaft: " + e.getMessage());
        }
        return status;
    }

    private static void write(File folder, String name, byte[] bytes) throws IOException {
        File file = new File(folder, name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
    }

    @Override
    public void log(ApplicationType appType, String message) {
        System.out.println("log from " + user() + " (" + appType + "): " + message);
    }

    @Override
    public PortalConfig getConfig() {
        user();
        throw notOffered();
    }

    @Override
    public WsBooleanResult isMtanRequired() {
        user();
        throw notOffered();
    }

    @Override
    public WsAbstractUser getUser() {
        user();
        throw notOffered();
    }

    @Override
    public boolean requestTANByNumber(int number) {
        user();
        throw notOffered();
    }

    @Override
    public void setSettings(List<Setting> settings) {
        user();
        throw notOffered();
    }

    @Override
    public WstanValidationResult validateTAN(String tan) {
        user();
        throw notOffered();
    }

    @Override
    public WsAbstractUser saveProfile(AbstractUser user, String email, String oldPassword, String newPassword, String confirmation) {
        user();
        throw notOffered();
    }
}
