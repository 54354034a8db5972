package weblogic.wsee.context;

/**
 * Stand-in for the web-service runtime's service context: ServiceImpl.context() makes one per
 * service, which joinContext() then returns.
 */
public class WebServiceContext {
}
