package weblogic.wsee.context;

/**
 * Stand-in for the web-service runtime's exception: joinContext() before the service has a context.
 */
public class ContextNotFoundException extends Exception {
    public ContextNotFoundException(String message) {
        super(message);
    }
}
