package weblogic.wsee.connection.transport.http;

import java.net.Proxy;

import weblogic.wsee.connection.transport.TransportInfo;

/**
 * Stand-in for the web-service runtime's HTTP settings. StubImpl sends username and password as
 * HTTP basic credentials, and sends its requests through the proxy where one is set.
 */
public class HttpTransportInfo implements TransportInfo {
    private byte[] username;
    private byte[] password;
    private Proxy proxy;

    public byte[] getUsername() {
        return username;
    }

    public void setUsername(byte[] username) {
        this.username = username;
    }

    public byte[] getPassword() {
        return password;
    }

    public void setPassword(byte[] password) {
        this.password = password;
    }

    public Proxy getProxy() {
        return proxy;
    }

    public void setProxy(Proxy proxy) {
        this.proxy = proxy;
    }
}
