/*
 * JAX-RPC has _setProperty and _getProperty throw JAXRPCException for an unsupported property name
 * or a value of the wrong type, but this stub stores any name with any value and gives null for a
 * name never set; a value's type is checked only when _invoke or post casts it.
 */
package weblogic.wsee.jaxrpc;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.Stub;
import javax.xml.rpc.soap.SOAPFaultException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import soap.SoapXml;
import weblogic.wsee.connection.transport.http.HttpTransportInfo;
import weblogic.wsee.wsdl.WsdlPort;
import weblogic.xml.crypto.wss.provider.CredentialProvider;

/**
 * Stand-in for the web-service runtime's client stub: each _invoke is one SOAP 1.1 request over
 * HTTP to the endpoint address, rpc/literal, and its reply decoded into the return type of the
 * port interface's method. The properties that a caller sets on the stub shape the request: HTTP
 * credentials and proxy, session cookies, WS-Security tokens, and the Async flag.
 */
public class StubImpl implements Stub {
    private final WsdlPort port;
    private final Class<?> portInterface;
    private final Map<String, Object> properties = new HashMap<>();
    private final Map<String, String> cookies = new HashMap<>();

    public StubImpl(WsdlPort port, Class portInterface, ServiceImpl service) {
        this.port = port;
        this.portInterface = portInterface;
        properties.put(ENDPOINT_ADDRESS_PROPERTY, port.getAddress());
        properties.put(SESSION_MAINTAIN_PROPERTY, Boolean.FALSE);
    }

    @Override
    public void _setProperty(String name, Object value) {
        properties.put(name, value);
    }

    @Override
    public Object _getProperty(String name) {
        return properties.get(name);
    }

    @Override
    public Iterator _getPropertyNames() {
        return properties.keySet().iterator();
    }

    public void _removeProperty(String name) {
        properties.remove(name);
    }

    public String _getPortName() {
        return port.getName();
    }

    public Map _getUserProperties() {
        return new HashMap<>(properties);
    }

    public String _soapFault2String(SOAPFaultException fault) {
        return fault.getFaultCode().getLocalPart() + ": " + fault.getFaultString();
    }

    /**
     * Sends the operation with its arguments, in the order of its parts, and returns the decoded
     * reply; an Async call only waits for the reply and returns null.
     */
    protected Object _invoke(String operation, Object[] args) throws Exception {
        List<String> parts = port.getParts(operation);
        if (parts == null) {
            throw new JAXRPCException("the port has no operation " + operation);
        }
        Element body = SoapXml.envelope();
        Document doc = body.getOwnerDocument();
        List<?> providers = (List<?>) properties.get("weblogic.wsee.security.wss.CredentialProviderList");
        if (providers != null && !providers.isEmpty()) {
            Element header = doc.createElementNS(SoapXml.ENV, "soapenv:Header");
            doc.getDocumentElement().insertBefore(header, body);
            Element security = doc.createElementNS(CredentialProvider.WSSE, "wsse:Security");
            header.appendChild(security);
            for (Object provider : providers) {
                ((CredentialProvider) provider).addToken(security);
            }
        }
        Element call = doc.createElementNS(SoapXml.TNS, "ns:" + operation);
        body.appendChild(call);
        for (int i = 0; i < args.length; i++) {
            SoapXml.write(call, parts.get(i), args[i]);
        }
        Element reply = post(SoapXml.bytes(doc));
        if (SoapXml.isFault(reply)) {
            String code = text(reply, "faultcode");
            String prefix = code.contains(":") ? code.substring(0, code.indexOf(':')) : null;
            throw new SOAPFaultException(new QName(reply.lookupNamespaceURI(prefix), code.substring(code.indexOf(':') + 1)),
                text(reply, "faultstring"), text(reply, "faultactor"), null);
        }
        if ("true".equals(properties.get("weblogic.wsee.async.invoke"))) {
            return null;
        }
        Element value = child(reply, "return");
        try {
            return value == null ? null : SoapXml.read(value, SoapXml.method(portInterface, operation).getReturnType());
        } catch (Exception e) {
            throw new JAXRPCException("unreadable reply to " + operation, e);
        }
    }

    private static Element child(Element parent, String name) {
        for (Element child : SoapXml.children(parent)) {
            if (child.getLocalName().equals(name)) {
                return child;
            }
        }
        return null;
    }

    private static String text(Element parent, String name) {
        Element child = child(parent, name);
        return child == null ? null : child.getTextContent().trim();
    }

    /** POSTs the envelope and returns the first element of the reply's Body. */
    private Element post(byte[] envelope) {
        try {
            URL url = new URL((String) properties.get(ENDPOINT_ADDRESS_PROPERTY));
            Object transport = properties.get("weblogic.wsee.connection.transportinfo");
            HttpTransportInfo http = transport instanceof HttpTransportInfo ? (HttpTransportInfo) transport : null;
            HttpURLConnection connection = (HttpURLConnection) (http != null && http.getProxy() != null
                ? url.openConnection(http.getProxy()) : url.openConnection());
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            connection.setRequestProperty("SOAPAction", "\"\"");
            if (http != null && http.getUsername() != null && http.getPassword() != null) {
                connection.setRequestProperty("Authorization", basic(http.getUsername(), http.getPassword()));
            }
            Object proxyUser = properties.get("weblogic.webservice.client.proxyusername");
            Object proxyPassword = properties.get("weblogic.webservice.client.proxypassword");
            if (proxyUser != null && proxyPassword != null) {
                connection.setRequestProperty("Proxy-Authorization", basic(proxyUser.toString().getBytes(StandardCharsets.UTF_8),
                    proxyPassword.toString().getBytes(StandardCharsets.UTF_8)));
            }
            boolean session = Boolean.TRUE.equals(properties.get(SESSION_MAINTAIN_PROPERTY));
            if (session && !cookies.isEmpty()) {
                connection.setRequestProperty("Cookie", String.join("; ", cookies.values()));
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(envelope);
            }
            int status = connection.getResponseCode();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (session && "Set-Cookie".equalsIgnoreCase(header.getKey())) {
                    for (String cookie : header.getValue()) {
                        String pair = cookie.split(";", 2)[0].trim();
                        cookies.put(pair.split("=", 2)[0], pair);
                    }
                }
            }
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            byte[] reply = in == null ? new byte[0] : in.readAllBytes();
            Element first = null;
            Exception unreadable = new IOException("no SOAP Body");
            try {
                first = SoapXml.bodyElement(SoapXml.parse(new ByteArrayInputStream(reply)));
            } catch (Exception e) {
                unreadable = e;
            }
            if (status >= 400 && (first == null || !SoapXml.isFault(first))) {
                throw new JAXRPCException("HTTP " + status + " from " + url,
                    new IOException("HTTP " + status + " " + connection.getResponseMessage()));
            }
            if (first == null) {
                throw new JAXRPCException("unreadable reply from " + url, unreadable);
            }
            return first;
        } catch (IOException e) {
            throw new JAXRPCException(e.getMessage(), e);
        }
    }

    private static String basic(byte[] username, byte[] password) {
        byte[] pair = new byte[username.length + 1 + password.length];
        System.arraycopy(username, 0, pair, 0, username.length);
        pair[username.length] = ':';
        System.arraycopy(password, 0, pair, username.length + 1, password.length);
        return "Basic " + Base64.getEncoder().encodeToString(pair);
    }
}
