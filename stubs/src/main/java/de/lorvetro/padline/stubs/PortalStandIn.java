/*
 * Stand-in for the portal server (Login and PADline SOAP services), for tries and tests on this
 * machine. The real portal is a sign-in and billing server that can't be had here; this one
 * computes its answers from what it is sent, from its user file and its debtor register.
 */
package de.lorvetro.padline.stubs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.ws.Endpoint;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.CMSEnvelopedData;
import org.bouncycastle.cms.RecipientInformation;
import org.bouncycastle.cms.jcajce.JceKeyTransEnvelopedRecipient;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

public class PortalStandIn {

    private final Properties users = new Properties();
    private final List<String[]> debtors = new ArrayList<String[]>();
    private final File inbox;
    private final Map<String, String> tokens = new ConcurrentHashMap<String, String>();
    private final KeyPair keyPair;
    private final X509Certificate certificate;
    private final List<Endpoint> endpoints = new ArrayList<Endpoint>();

    public PortalStandIn(File usersFile, File debtorsFile, File inbox) throws Exception {
        try (InputStream in = new FileInputStream(usersFile)) {
            users.load(in);
        }
        for (String line : Files.readAllLines(debtorsFile.toPath(), StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty() && !line.startsWith("#")) {
                debtors.add(line.split(";", -1));
            }
        }
        this.inbox = inbox;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keyPair = generator.generateKeyPair();
        X500Name name = new X500Name("CN=PADline stand-in");
        Date now = new Date();
        certificate = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(name,
                BigInteger.valueOf(now.getTime()), now, new Date(now.getTime() + 365L * 24 * 3600 * 1000), name,
                keyPair.getPublic()).build(new JcaContentSignerBuilder("SHA256withRSA").build(keyPair.getPrivate())));
    }

    /**
     * Publishes both services at the URLs of the clients' settings.properties (from the class
     * path), or at the two URLs given.
     */
    public void start(String loginUrl, String padlineUrl) {
        endpoints.add(Endpoint.publish(loginUrl, new LoginStandIn(this)));
        endpoints.add(Endpoint.publish(padlineUrl, new PADlineStandIn(this)));
    }

    public void start() throws IOException {
        Properties settings = new Properties();
        try (InputStream in = PortalStandIn.class.getClassLoader().getResourceAsStream("settings.properties")) {
            if (in == null) {
                throw new IOException("settings.properties not on the class path");
            }
            settings.load(in);
        }
        start(settings.getProperty("webservice.login.url"), settings.getProperty("webservice.padline.url"));
    }

    public void stop() {
        for (Endpoint endpoint : endpoints) {
            endpoint.stop();
        }
        endpoints.clear();
    }

    /** A new token for the right password, else null. */
    String login(String user, String password) {
        if (user == null || password == null || !password.equals(users.getProperty(user + ".password"))) {
            return null;
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        return token;
    }

    /** The user of a token, or null for an unknown one. */
    String userOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    String pvsOf(String user) {
        return users.getProperty(user + ".pvs");
    }

    /** Every key of the user but password and PVS. */
    Map<String, String> settingsOf(String user) {
        Map<String, String> settings = new LinkedHashMap<String, String>();
        for (String key : users.stringPropertyNames()) {
            String setting = key.substring(key.indexOf('.') + 1);
            if (key.startsWith(user + ".") && !setting.equals("password") && !setting.equals("pvs")) {
                settings.put(setting, users.getProperty(key));
            }
        }
        return settings;
    }

    X509Certificate getCertificate() {
        return certificate;
    }

    byte[] decrypt(byte[] envelope) throws Exception {
        RecipientInformation recipient = new CMSEnvelopedData(envelope).getRecipientInfos().getRecipients().iterator().next();
        return recipient.getContent(new JceKeyTransEnvelopedRecipient(keyPair.getPrivate()));
    }

    /** The entries of a zip, by name, in their order. */
    static Map<String, byte[]> unzip(byte[] zip) throws IOException {
        Map<String, byte[]> entries = new LinkedHashMap<String, byte[]>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                entries.put(entry.getName(), out.toByteArray());
            }
        }
        return entries;
    }

    /**
     * Looks the debtor up in the register: 0 not there, 1 negative marks, 3 clean. A birthday is
     * compared when both the request and the register have one.
     */
    int rate(String lastName, String firstName, String birthday) {
        for (String[] debtor : debtors) {
            if (debtor[0].equalsIgnoreCase(lastName) && debtor[1].equalsIgnoreCase(firstName)
                    && (isEmpty(birthday) || isEmpty(debtor[2]) || debtor[2].equals(birthday.trim()))) {
                return "ja".equalsIgnoreCase(debtor[3].trim()) ? 1 : 3;
            }
        }
        return 0;
    }

    File newInboxFolder() throws IOException {
        File folder = new File(inbox, "transfer-" + System.currentTimeMillis() + "-" + UUID.randomUUID().toString().substring(0, 8));
        if (!folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        return folder;
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static InputStreamReader reader(byte[] bytes) {
        return new InputStreamReader(new ByteArrayInputStream(bytes), StandardCharsets.UTF_8);
    }

    /**
     * Arguments: [users file] [debtor register] [inbox folder], by default stubs/users.properties,
     * stubs/debtors.csv and stubs/target/inbox.
     */
    public static void main(String[] args) throws Exception {
        File usersFile = new File(args.length > 0 ? args[0] : "stubs/users.properties");
        File debtorsFile = new File(args.length > 1 ? args[1] : "stubs/debtors.csv");
        File inboxFolder = new File(args.length > 2 ? args[2] : "stubs/target/inbox");
        PortalStandIn standIn = new PortalStandIn(usersFile, debtorsFile, inboxFolder);
        standIn.start();
        System.out.println("Portal stand-in running, inbox " + inboxFolder.getAbsolutePath() + " (Ctrl+C ends it)");
    }
}
