/*
 * Builds the client service for the ISoapAct port on top of ServiceImpl and hands out one cached
 * stub for it. Each overload first records something that affects the connection, either HTTP
 * credentials as the transport info or policies loaded for the port. It then delegates to the
 * no-argument getISoapActPort. That method creates the stub once, on the first call, and on every
 * call re-applies the current transport info to the stub when that info is HTTP, so credentials
 * given after the stub exists still reach it.
 */
package org.tempuri;

import javax.xml.namespace.QName;

import weblogic.wsee.jaxrpc.ServiceImpl;

public class ISoapActservice_Impl extends ServiceImpl implements ISoapActservice
{
    /**
     * Null until the first getISoapActPort call; every later call returns this same stub instance.
     */
    ISoapAct iSoapActPort;
    
    /**
     * With no URL given, the service reads its WSDL from the relative path written here, and no
     * transport info is set.
     */
    public ISoapActservice_Impl() throws javax.xml.rpc.ServiceException
    {
        this("org/tempuri/ISoapActservice_saved_wsdl.wsdl", null);
    }

    public ISoapActservice_Impl(java.lang.String wsdlURL)
        throws javax.xml.rpc.ServiceException
    {
        this(wsdlURL, null);
    }

    /**
     * The service QName and the internal descriptor path are fixed, so only the WSDL location and
     * the transport vary between instances.
     */
    public ISoapActservice_Impl(java.lang.String wsdlURL, weblogic.wsee.connection.transport.TransportInfo transportInfo)
        throws javax.xml.rpc.ServiceException
    {
        super(wsdlURL, new QName("http://tempuri.org/", "ISoapActservice"), 
            "org/tempuri/ISoapActservice_internaldd.xml", transportInfo);
    }

    @Override
    public ISoapAct getISoapActPort() throws javax.xml.rpc.ServiceException
    {
        if (iSoapActPort == null)
        {
            iSoapActPort = new org.tempuri.ISoapAct_Stub(_getPort("ISoapActPort"), this);
        }
    
        // configure the transport
        if (transportInfo instanceof weblogic.wsee.connection.transport.http.HttpTransportInfo)
        {
            ((javax.xml.rpc.Stub)iSoapActPort)._setProperty("weblogic.wsee.connection.transportinfo", transportInfo);
        }

        return iSoapActPort;
    }

    @Override
    public org.tempuri.ISoapAct getISoapActPort(java.lang.String username, java.lang.String password)
        throws javax.xml.rpc.ServiceException
    {
        // If either value is null the credentials are skipped and whatever transport info was set
        // before is kept.
        if (username != null && password != null)
        {
            weblogic.wsee.connection.transport.http.HttpTransportInfo httpInfo = new weblogic.wsee.connection.transport.http.HttpTransportInfo();
            // String.getBytes without a charset encodes with the platform default charset.
            httpInfo.setUsername(username.getBytes());
            httpInfo.setPassword(password.getBytes());
            transportInfo = httpInfo;
        }
        return getISoapActPort();
    }

    @Override
    public org.tempuri.ISoapAct getISoapActPort(byte[] username, byte[] password) 
        throws javax.xml.rpc.ServiceException
    {
        if (username != null && password != null)
        {
            weblogic.wsee.connection.transport.http.HttpTransportInfo httpInfo = new weblogic.wsee.connection.transport.http.HttpTransportInfo();
            httpInfo.setUsername(username);
            httpInfo.setPassword(password);
            transportInfo = httpInfo;
        }
        return getISoapActPort();
    }

    @Override
    public org.tempuri.ISoapAct getISoapActPort(java.io.InputStream policyInputStream)
       throws javax.xml.rpc.ServiceException
    {
       // Loads the one stream as both inbound and outbound policy before returning the stub.
       _loadPolicy("ISoapActPort", policyInputStream, true, true);
       return getISoapActPort();
    }

    @Override
    public org.tempuri.ISoapAct getISoapActPort(java.io.InputStream policyInputStream, boolean isInboundPolicy, boolean isOutboundPolicy)
       throws javax.xml.rpc.ServiceException
    {
       _loadPolicy("ISoapActPort", policyInputStream, isInboundPolicy, isOutboundPolicy);
       return getISoapActPort();
    }

    @Override
    public org.tempuri.ISoapAct getISoapActPort(java.io.InputStream[] inboundPolicies, java.io.InputStream[] outboundPolicies)
      throws javax.xml.rpc.ServiceException
    {
        // Passes null where the overloads further down pass an operation name.
        _loadPolicy("ISoapActPort", null, inboundPolicies, outboundPolicies);
        return getISoapActPort();
    }
    
    @Override
    public org.tempuri.ISoapAct getISoapActPort(java.util.Set<java.io.InputStream> inboundPolicies, java.util.Set<java.io.InputStream> outboundPolicies)
      throws javax.xml.rpc.ServiceException
    {
        _loadPolicy("ISoapActPort", null, inboundPolicies, outboundPolicies);
        return getISoapActPort();
    }

    @Override
    public org.tempuri.ISoapAct getISoapActPort(java.lang.String operationName, java.io.InputStream[] inboundPolicies, java.io.InputStream[] outboundPolicies)
      throws javax.xml.rpc.ServiceException
    {
        _loadPolicy("ISoapActPort", operationName, inboundPolicies, outboundPolicies);
        return getISoapActPort();
    }
    
    @Override
    public org.tempuri.ISoapAct getISoapActPort(java.lang.String operationName, java.util.Set<java.io.InputStream> inboundPolicies, java.util.Set<java.io.InputStream> outboundPolicies)
      throws javax.xml.rpc.ServiceException
    {
        _loadPolicy("ISoapActPort", operationName, inboundPolicies, outboundPolicies);
        return getISoapActPort();
    }
    
}
