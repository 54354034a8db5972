package weblogic.wsee.connection.transport;

/**
 * Stand-in for the web-service runtime's transport settings of a service or a stub.
 */
public interface TransportInfo {
}
