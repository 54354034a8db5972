package weblogic.wsee.security.unt;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import weblogic.xml.crypto.wss.provider.CredentialProvider;

/**
 * Stand-in for the web-service runtime's username token provider: a wsse:UsernameToken with the
 * password in plain text.
 */
public class ClientUNTCredentialProvider implements CredentialProvider {
    private static final String PASSWORD_TEXT =
        "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-username-token-profile-1.0#PasswordText";

    private final byte[] username;
    private final byte[] password;

    public ClientUNTCredentialProvider(byte[] username, byte[] password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public void addToken(Element security) {
        Document doc = security.getOwnerDocument();
        Element token = doc.createElementNS(WSSE, "wsse:UsernameToken");
        security.appendChild(token);
        token.appendChild(doc.createElementNS(WSSE, "wsse:Username")).setTextContent(new String(username));
        Element secret = doc.createElementNS(WSSE, "wsse:Password");
        secret.setAttribute("Type", PASSWORD_TEXT);
        secret.setTextContent(new String(password));
        token.appendChild(secret);
    }
}
