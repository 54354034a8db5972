package weblogic.wsee.security.bst;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Base64;

import org.w3c.dom.Element;

import weblogic.xml.crypto.wss.provider.CredentialProvider;

/**
 * Stand-in for the web-service runtime's binary security token provider: a
 * wsse:BinarySecurityToken with the client certificate. It loads the client key, but signs and
 * encrypts nothing; the server certificate is only kept.
 */
public class ClientBSTCredentialProvider implements CredentialProvider {
    private static final String X509V3 =
        "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-x509-token-profile-1.0#X509v3";
    private static final String BASE64 =
        "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-soap-message-security-1.0#Base64Binary";

    private final X509Certificate clientCert;
    private final X509Certificate serverCert;

    public ClientBSTCredentialProvider(String keyStore, String keyStorePass, String keyAlias, String keyPass,
                                       String keyStoreType, X509Certificate serverCert) throws Exception {
        KeyStore store = KeyStore.getInstance(keyStoreType);
        try (InputStream in = new FileInputStream(keyStore)) {
            store.load(in, keyStorePass.toCharArray());
        }
        if (store.getKey(keyAlias, keyPass.toCharArray()) == null) {
            throw new KeyStoreException("no key under the alias " + keyAlias);
        }
        this.clientCert = (X509Certificate) store.getCertificate(keyAlias);
        this.serverCert = serverCert;
    }

    @Override
    public void addToken(Element security) {
        Element token = security.getOwnerDocument().createElementNS(WSSE, "wsse:BinarySecurityToken");
        token.setAttribute("ValueType", X509V3);
        token.setAttribute("EncodingType", BASE64);
        try {
            token.setTextContent(Base64.getEncoder().encodeToString(clientCert.getEncoded()));
        } catch (CertificateEncodingException e) {
            throw new IllegalStateException(e);
        }
        security.appendChild(token);
    }
}
