/*
 * Checks that EncryptionService wraps data in a CMS enveloped message for a given certificate. It
 * builds a throwaway RSA key pair and a self-signed certificate, then encrypts a short text with a
 * 256-bit key. It parses the output with Bouncy Castle, checks that the content algorithm is
 * AES-256-CBC, and decrypts it with the private key.
 */
package de.lorvetro.padline.client.business;

import static org.junit.Assert.*;

import de.lorvetro.padline.client.exception.ApplicationException;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.*;
import java.security.cert.X509Certificate;
import java.util.Date;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.*;
import org.bouncycastle.cms.*;
import org.bouncycastle.cms.jcajce.JceKeyTransEnvelopedRecipient;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.Test;

public class EncryptionServiceTest {

    @Test
    public void encryptedDataOpensWithPrivateKey() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048);
        KeyPair keys = gen.generateKeyPair();
        X500Name name = new X500Name("CN=Test");
        // Self-signed: subject and issuer are the same name, valid from now for one day (86400000
        // ms), and signed with the pair's own private key.
        X509Certificate cert = new JcaX509CertificateConverter().getCertificate(
                new JcaX509v3CertificateBuilder(name, BigInteger.ONE, new Date(), new Date(System.currentTimeMillis() + 86400000L),
                        name, keys.getPublic()).build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())));
        EncryptionService service = new EncryptionService();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        service.encrypt("geheim".getBytes(), cert, 256, out);
        CMSEnvelopedData data = new CMSEnvelopedData(out.toByteArray());
        assertEquals(CMSAlgorithm.AES256_CBC.getId(), data.getEncryptionAlgOID());
        RecipientInformation recipient = data.getRecipientInfos().getRecipients().iterator().next();
        assertEquals("geheim", new String(recipient.getContent(new JceKeyTransEnvelopedRecipient(keys.getPrivate()))));
        try {
            // 100 is not an AES key length (128, 192 or 256), so the test expects encrypt to
            // refuse it with ApplicationException.
            service.encrypt("x".getBytes(), cert, 100, new ByteArrayOutputStream());
            fail();
        } catch (ApplicationException expected) {
        }
    }
}
