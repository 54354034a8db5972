package weblogic.wsee.tools.clientgen.stubgen;

import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.xml.rpc.Stub;

/**
 * Stand-in for the web-service runtime's serial form of a port: the service interface's name, the
 * port's name and the stub's properties. Read back, it makes the service's _Impl, takes the port
 * from it and sets the properties on it.
 */
public class StubSerialWrapper implements Serializable {
    private final String serviceName;
    private final String portName;
    private final HashMap<Object, Object> properties;

    public StubSerialWrapper(String serviceName, String portName, Map<?, ?> properties) {
        this.serviceName = serviceName;
        this.portName = portName;
        this.properties = new HashMap<>(properties);
    }

    private Object readResolve() throws ObjectStreamException {
        try {
            Object service = Class.forName(serviceName + "_Impl").getDeclaredConstructor().newInstance();
            Stub port = (Stub) service.getClass().getMethod("get" + portName).invoke(service);
            properties.forEach((name, value) -> port._setProperty((String) name, value));
            return port;
        } catch (Exception e) {
            throw (InvalidObjectException) new InvalidObjectException("cannot restore the port " + portName).initCause(e);
        }
    }
}
