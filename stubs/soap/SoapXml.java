package soap;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Part of the stand-ins in stubs/, shared by both ends of the wire (the runtime stand-in's
 * StubImpl and the service stand-in): SOAP 1.1 envelopes, and Java values as XML. A String,
 * boolean or int is text as in XML Schema, a byte[] base64, an array one "item" child per element,
 * a bean one child per bean property; null values are left out.
 */
public final class SoapXml {
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String TNS = "http://tempuri.org/";

    private SoapXml() {
    }

    public static Document parse(InputStream in) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        DocumentBuilder builder = factory.newDocumentBuilder();
        builder.setErrorHandler(new DefaultHandler());
        return builder.parse(in);
    }

    /** A new envelope with an empty Body, which is returned. */
    public static Element envelope() throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element envelope = doc.createElementNS(ENV, "soapenv:Envelope");
        doc.appendChild(envelope);
        Element body = doc.createElementNS(ENV, "soapenv:Body");
        envelope.appendChild(body);
        return body;
    }

    /** The first element in the Body of an envelope, or null where there is none. */
    public static Element bodyElement(Document doc) {
        for (Element part : children(doc.getDocumentElement())) {
            if (ENV.equals(part.getNamespaceURI()) && "Body".equals(part.getLocalName())) {
                List<Element> body = children(part);
                return body.isEmpty() ? null : body.get(0);
            }
        }
        return null;
    }

    public static boolean isFault(Element element) {
        return ENV.equals(element.getNamespaceURI()) && "Fault".equals(element.getLocalName());
    }

    public static byte[] bytes(Node node) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(node), new StreamResult(out));
        return out.toByteArray();
    }

    public static List<Element> children(Element element) {
        List<Element> children = new ArrayList<>();
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                children.add((Element) n);
            }
        }
        return children;
    }

    /** The method of the interface that serves an operation: its name with a lower-case start. */
    public static Method method(Class<?> api, String operation) {
        String name = Character.toLowerCase(operation.charAt(0)) + operation.substring(1);
        for (Method m : api.getMethods()) {
            if (m.getName().equals(name)) {
                return m;
            }
        }
        return null;
    }

    public static List<PropertyDescriptor> properties(Class<?> type) throws Exception {
        List<PropertyDescriptor> properties = new ArrayList<>();
        for (PropertyDescriptor p : Introspector.getBeanInfo(type, Object.class).getPropertyDescriptors()) {
            if (p.getReadMethod() != null && p.getWriteMethod() != null) {
                properties.add(p);
            }
        }
        return properties;
    }

    /** Appends value to parent as an unqualified child element called name. */
    public static void write(Element parent, String name, Object value) throws Exception {
        if (value == null) {
            return;
        }
        Element element = parent.getOwnerDocument().createElementNS(null, name);
        parent.appendChild(element);
        if (value instanceof String || value instanceof Boolean || value instanceof Number) {
            element.setTextContent(value.toString());
        } else if (value instanceof byte[]) {
            element.setTextContent(Base64.getEncoder().encodeToString((byte[]) value));
        } else if (value.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(value); i++) {
                write(element, "item", Array.get(value, i));
            }
        } else {
            for (PropertyDescriptor p : properties(value.getClass())) {
                write(element, p.getName(), p.getReadMethod().invoke(value));
            }
        }
    }

    /** Reads an element written by write back into a value of the given type. */
    public static Object read(Element element, Class<?> type) throws Exception {
        if (type == String.class) {
            return element.getTextContent();
        } else if (type == int.class || type == Integer.class) {
            return Integer.valueOf(element.getTextContent().trim());
        } else if (type == boolean.class || type == Boolean.class) {
            String text = element.getTextContent().trim();
            if (!text.matches("true|false|1|0")) {
                throw new IllegalArgumentException("not a boolean: " + text);
            }
            return text.equals("true") || text.equals("1");
        } else if (type == byte[].class) {
            return Base64.getMimeDecoder().decode(element.getTextContent().trim());
        }
        List<Element> children = children(element);
        if (type.isArray()) {
            Object array = Array.newInstance(type.getComponentType(), children.size());
            for (int i = 0; i < children.size(); i++) {
                Array.set(array, i, read(children.get(i), type.getComponentType()));
            }
            return array;
        }
        Object bean = type.getDeclaredConstructor().newInstance();
        List<PropertyDescriptor> properties = properties(type);
        for (Element child : children) {
            PropertyDescriptor property = properties.stream().filter(p -> p.getName().equals(child.getLocalName()))
                .findFirst().orElseThrow(() -> new IllegalArgumentException(type.getSimpleName() + " has no " + child.getLocalName()));
            property.getWriteMethod().invoke(bean, read(child, property.getPropertyType()));
        }
        return bean;
    }
}
