package weblogic.wsee.wsdl;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the web-service runtime's WSDL port: its name, its address, and per operation the
 * names of its input parts in order, as ServiceImpl reads them from the WSDL.
 */
public class WsdlPort {
    private final String name;
    private final String address;
    private final Map<String, List<String>> operations;

    public WsdlPort(String name, String address, Map<String, List<String>> operations) {
        this.name = name;
        this.address = address;
        this.operations = operations;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    /** The part names of an operation's input, or null for an operation the port lacks. */
    public List<String> getParts(String operation) {
        return operations.get(operation);
    }
}
