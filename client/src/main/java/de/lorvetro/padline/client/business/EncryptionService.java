/*
 * Encrypts a byte array for the holder of one certificate as CMS enveloped data. A key-transport
 * recipient is built from the certificate, and the content is encrypted with AES-CBC of the chosen
 * key size. The encoded result is written to the destination. Any certificate, CMS, I/O or
 * key-size failure comes out as an ApplicationException.
 */
package de.lorvetro.padline.client.business;

import de.lorvetro.padline.client.exception.ApplicationException;

import java.io.IOException;
import java.io.OutputStream;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.cms.CMSAlgorithm;
import org.bouncycastle.cms.CMSEnvelopedData;
import org.bouncycastle.cms.CMSEnvelopedDataGenerator;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.jcajce.JceCMSContentEncryptorBuilder;
import org.bouncycastle.cms.jcajce.JceKeyTransRecipientInfoGenerator;

/**
 * Encrypts data for the holder of a certificate as CMS enveloped data (.p7m).
 */
public class EncryptionService {

    /**
     * @param keyBits AES key size: 128, 192 or 256
     */
    public void encrypt(byte[] data, X509Certificate certificate, int keyBits, OutputStream destination) throws ApplicationException {
        try {
            CMSEnvelopedDataGenerator generator = new CMSEnvelopedDataGenerator();
            // One recipient is added, so only the holder of the certificate's private key can open
            // the result.
            generator.addRecipientInfoGenerator(new JceKeyTransRecipientInfoGenerator(certificate));
            // aes is called inside the try, so its IllegalArgumentException for an unsupported
            // size is caught below and wrapped like the other failures.
            CMSEnvelopedData envelopedData = generator.generate(new CMSProcessableByteArray(data),
                    new JceCMSContentEncryptorBuilder(aes(keyBits)).build());
            // The destination is neither flushed nor closed here; the caller owns the stream.
            destination.write(envelopedData.getEncoded());
        } catch (CertificateEncodingException | CMSException | IOException | IllegalArgumentException e) {
            throw new ApplicationException("Verschl\u00fcsselung fehlgeschlagen", e);
        }
    }

    private ASN1ObjectIdentifier aes(int keyBits) {
        // For example, 256 selects AES256_CBC, while any other value such as 512 throws.
        switch (keyBits) {
        case 128: return CMSAlgorithm.AES128_CBC;
        case 192: return CMSAlgorithm.AES192_CBC;
        case 256: return CMSAlgorithm.AES256_CBC;
        default: throw new IllegalArgumentException("Schl\u00fcssell\u00e4nge " + keyBits + " wird nicht unterst\u00fctzt");
        }
    }
}
