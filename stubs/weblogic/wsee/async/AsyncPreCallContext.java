package weblogic.wsee.async;

/**
 * Stand-in for the web-service runtime's context of an Async call. The caller makes it with new
 * and hands it to an Async method; the stand-in runtime carries no reply back to it.
 */
public class AsyncPreCallContext {
}
