package weblogic.xml.crypto.wss.provider;

import org.w3c.dom.Element;

/**
 * Stand-in for the web-service runtime's WS-Security credential provider: the source of one
 * token, which StubImpl has it add to the wsse:Security header of every request.
 */
public interface CredentialProvider {
    String WSSE = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";

    void addToken(Element security);
}
