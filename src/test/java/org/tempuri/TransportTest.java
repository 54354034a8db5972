/*
 * Checks how client and service settings show up on the wire. Its own HttpServer sits in front of
 * an ISoapActServer handler and records the target, headers and body of each request before
 * passing the exchange on. The recorded values are static and overwritten by every request, so
 * each test asserts on the last request it sent. The tests therefore depend on running one at a
 * time.
 */
package org.tempuri;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.Base64;

import javax.xml.rpc.Stub;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import server.ISoapActServer;
import soap.SoapXml;

/** The settings of the port client and the service, as they show in the requests sent. */
public class TransportTest {
    /**
     * Namespace of the WS-Security elements looked up in the captured Security header.
     */
    static final String WSSE = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";
    static final String KEY_STORE = "src/test/resources/client.jks";
    static HttpServer capture;
    static String endpoint;
    static String target;
    static Headers headers;
    static byte[] body;

    /** Keeps each request's target, headers and body, sets a cookie, and lets the service stand-in answer. */
    @BeforeClass
    public static void startCapture() throws Exception {
        // Used directly as a handler behind the capture server, so ISoapActServer.start is not
        // called, no URL is printed, and every path reaches it.
        ISoapActServer service = new ISoapActServer("stubs/processes.xml");
        capture = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        capture.createContext("/", exchange -> {
            // For proxied requests this holds the absolute URL the client asked for, not just a
            // path.
            target = exchange.getRequestURI().toString();
            headers = exchange.getRequestHeaders();
            body = exchange.getRequestBody().readAllBytes();
            // The body has already been read, so a fresh stream over the saved bytes lets the
            // handler parse it again. Passing null keeps the original response stream.
            exchange.setStreams(new ByteArrayInputStream(body), null);
            // The cookie header is added before handle sends the response headers. Added
            // afterwards, it would not be sent.
            exchange.getResponseHeaders().add("Set-Cookie", "session=42; Path=/");
            service.handle(exchange);
        });
        capture.start();
        endpoint = "http://localhost:" + capture.getAddress().getPort() + "/soap/ISoapAct";
    }

    @AfterClass
    public static void stopCapture() {
        capture.stop(0);
    }

    static ISoapActPortClient client() throws Exception {
        ISoapActPortClient client = new ISoapActPortClient();
        client.setEndpoint(endpoint);
        return client;
    }

    static String basic(String pair) {
        return "Basic " + Base64.getEncoder().encodeToString(pair.getBytes());
    }

    @Test
    public void basicCredentialsOfTheService() throws Exception {
        // Credentials given to the service factory are expected to go out as HTTP Basic
        // authentication on that port's requests.
        ISoapAct port = new ISoapActservice_Impl().getISoapActPort("alice", "s3cret");
        ((Stub) port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, endpoint);
        assertEquals(1, port.getProcessList("demo", "demo").getProcessSuccess());
        // The expected header is "Basic " followed by the base64 of "user:password", the form
        // basic builds.
        assertEquals(basic("alice:s3cret"), headers.getFirst("Authorization"));
    }

    @Test
    public void proxyGetsTheEndpointAndProxyCredentials() throws Exception {
        ISoapActPortClient client = new ISoapActPortClient();
        // The .invalid domain never resolves, so the call can only succeed by going through the
        // proxy, which here is the capture server on localhost.
        client.setEndpoint("http://backend.invalid/soap/ISoapAct");
        client.setProxyServerInfo("localhost", capture.getAddress().getPort(), "pu", "pp");
        assertEquals(1, client.getProcessList("demo", "demo").getProcessSuccess());
        assertEquals("http://backend.invalid/soap/ISoapAct", target);
        assertEquals(basic("pu:pp"), headers.getFirst("Proxy-Authorization"));
    }

    @Test
    public void cookiesGoBackOnlyInASession() throws Exception {
        ISoapActPortClient client = client();
        // With sessions off, the cookie from the first answer is not returned. Once enabled, the
        // first call after that stores the cookie and the second sends it, and headers is taken
        // from that last request.
        assertFalse(client.getMaintainSession());
        client.getProcessList("demo", "demo");
        client.getProcessList("demo", "demo");
        assertNull(headers.getFirst("Cookie"));
        client.setMaintainSession(true);
        client.getProcessList("demo", "demo");
        client.getProcessList("demo", "demo");
        assertEquals("session=42", headers.getFirst("Cookie"));
    }

    @Test
    public void securityHeaderHoldsTheTokens() throws Exception {
        ISoapActPortClient client = client();
        client.addUNTCredentialProvider("alice", "s3cret");
        client.addBSTCredentialProvider(KEY_STORE, "storepass", "client", "keypass", null);
        // The added token providers only reach the request after this call installs the list on
        // the port.
        client.setPortCredentialProviderList();
        assertEquals(1, client.getProcessList("demo", "demo").getProcessSuccess());

        // The captured request body is parsed again to find its first wsse:Security element and
        // check the tokens inside it.
        Element security = (Element) SoapXml.parse(new ByteArrayInputStream(body)).getElementsByTagNameNS(WSSE, "Security").item(0);
        assertEquals("alice", security.getElementsByTagNameNS(WSSE, "Username").item(0).getTextContent());
        Element password = (Element) security.getElementsByTagNameNS(WSSE, "Password").item(0);
        assertEquals("s3cret", password.getTextContent());
        assertTrue(password.getAttribute("Type").endsWith("#PasswordText"));
        Element token = (Element) security.getElementsByTagNameNS(WSSE, "BinarySecurityToken").item(0);
        assertTrue(token.getAttribute("ValueType").endsWith("#X509v3"));
        KeyStore keys = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(KEY_STORE)) {
            keys.load(in, "storepass".toCharArray());
        }
        // The token text must be the base64 of the DER-encoded certificate stored under the alias
        // client.
        assertArrayEquals(keys.getCertificate("client").getEncoded(), Base64.getDecoder().decode(token.getTextContent()));
    }

    @Test
    public void wrongKeyStorePasswordFails() throws Exception {
        ISoapActPortClient client = client();
        // Loading the keystore with a wrong store password fails, and the client is expected to
        // let that IOException reach the caller.
        assertThrows(IOException.class, () -> client.addBSTCredentialProvider(KEY_STORE, "wrong", "client", "keypass", null));
    }
}
