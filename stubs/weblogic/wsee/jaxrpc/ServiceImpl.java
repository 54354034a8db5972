/*
 * Of the JAX-RPC Service methods, only getServiceName and getWSDLDocumentLocation work in this
 * stub; getPort, getPorts, getCalls, every createCall, getTypeMappingRegistry and
 * getHandlerRegistry throw UnsupportedOperationException, whereas JAX-RPC defines them to return
 * port stubs, Call objects, the port names and the registries.
 */
package weblogic.wsee.jaxrpc;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.encoding.TypeMappingRegistry;
import javax.xml.rpc.handler.HandlerRegistry;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import soap.SoapXml;
import weblogic.wsee.connection.transport.TransportInfo;
import weblogic.wsee.context.ContextNotFoundException;
import weblogic.wsee.context.WebServiceContext;
import weblogic.wsee.wsdl.WsdlPort;

/**
 * Stand-in for the web-service runtime's service class: reads the service's ports from its WSDL,
 * reads policy documents as XML but applies no policy, and keeps one WebServiceContext.
 */
public class ServiceImpl implements Service {
    private static final String WSDL = "http://schemas.xmlsoap.org/wsdl/";

    protected TransportInfo transportInfo;
    private final String wsdlURL;
    private final QName serviceName;
    private WebServiceContext context;

    public ServiceImpl(String wsdlURL, QName serviceName, String internalDD, TransportInfo transportInfo) {
        this.wsdlURL = wsdlURL;
        this.serviceName = serviceName;
        this.transportInfo = transportInfo;
    }

    /** The port of that name in the WSDL, with the input parts of its operations. */
    public WsdlPort _getPort(String name) throws ServiceException {
        Document wsdl;
        try (InputStream in = getWSDLDocumentLocation().openStream()) {
            wsdl = SoapXml.parse(in);
        } catch (Exception e) {
            throw new ServiceException("cannot read the WSDL " + wsdlURL, e);
        }
        Element port = named(wsdl, "port", name);
        if (port == null) {
            throw new ServiceException("the WSDL has no port " + name);
        }
        try {
            String address = ((Element) port.getElementsByTagNameNS("*", "address").item(0)).getAttribute("location");
            Element binding = named(wsdl, "binding", port.getAttribute("binding"));
            Element portType = named(wsdl, "portType", binding.getAttribute("type"));
            Map<String, List<String>> operations = new LinkedHashMap<>();
            for (Element operation : SoapXml.children(portType)) {
                Element input = (Element) operation.getElementsByTagNameNS(WSDL, "input").item(0);
                Element message = named(wsdl, "message", input.getAttribute("message"));
                operations.put(operation.getAttribute("name"), SoapXml.children(message).stream()
                    .map(part -> part.getAttribute("name")).collect(Collectors.toList()));
            }
            return new WsdlPort(name, address, operations);
        } catch (RuntimeException e) {
            throw new ServiceException("the WSDL does not describe the port " + name, e);
        }
    }

    /** The WSDL element of that kind whose name is the given one, a prefix left aside. */
    private static Element named(Document wsdl, String kind, String name) {
        String local = name.substring(name.indexOf(':') + 1);
        NodeList elements = wsdl.getElementsByTagNameNS(WSDL, kind);
        for (int i = 0; i < elements.getLength(); i++) {
            if (((Element) elements.item(i)).getAttribute("name").equals(local)) {
                return (Element) elements.item(i);
            }
        }
        return null;
    }

    protected void _loadPolicy(String portName, InputStream policy, boolean inbound, boolean outbound)
        throws ServiceException {
        readPolicies(Collections.singleton(policy));
    }

    protected void _loadPolicy(String portName, String operationName, InputStream[] inbound, InputStream[] outbound)
        throws ServiceException {
        readPolicies(inbound == null ? null : Arrays.asList(inbound), outbound == null ? null : Arrays.asList(outbound));
    }

    protected void _loadPolicy(String portName, String operationName, Set<InputStream> inbound, Set<InputStream> outbound)
        throws ServiceException {
        readPolicies(inbound, outbound);
    }

    @SafeVarargs
    private static void readPolicies(Collection<InputStream>... groups) throws ServiceException {
        for (Collection<InputStream> group : groups) {
            for (InputStream policy : group == null ? Collections.<InputStream>emptyList() : group) {
                if (policy != null) {
                    try {
                        SoapXml.parse(policy);
                    } catch (Exception e) {
                        throw new ServiceException("a policy is not XML", e);
                    }
                }
            }
        }
    }

    public WebServiceContext context() {
        if (context == null) {
            context = new WebServiceContext();
        }
        return context;
    }

    public WebServiceContext joinContext() throws ContextNotFoundException {
        if (context == null) {
            throw new ContextNotFoundException("the service has no context yet");
        }
        return context;
    }

    @Override
    public QName getServiceName() {
        return serviceName;
    }

    /** wsdlURL as a URL where it has a scheme, otherwise the class-path resource of that name. */
    @Override
    public URL getWSDLDocumentLocation() {
        try {
            return new URL(wsdlURL);
        } catch (MalformedURLException e) {
            return getClass().getClassLoader().getResource(wsdlURL);
        }
    }

    @Override
    public Remote getPort(QName portName, Class serviceEndpointInterface) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Remote getPort(Class serviceEndpointInterface) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Call[] getCalls(QName portName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Call createCall(QName portName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Call createCall(QName portName, QName operationName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Call createCall(QName portName, String operationName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Call createCall() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator getPorts() {
        throw new UnsupportedOperationException();
    }

    @Override
    public TypeMappingRegistry getTypeMappingRegistry() {
        throw new UnsupportedOperationException();
    }

    @Override
    public HandlerRegistry getHandlerRegistry() {
        throw new UnsupportedOperationException();
    }
}
