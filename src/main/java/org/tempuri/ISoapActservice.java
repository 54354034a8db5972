package org.tempuri;

import java.io.InputStream;
import java.util.Set;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

import weblogic.wsee.context.ContextNotFoundException;
import weblogic.wsee.context.WebServiceContext;

/**
 * The port overloads differ only in what they set before the port is returned: basic credentials
 * as strings or bytes, or policies as one stream, arrays or sets, some for one operation only.
 * The no-argument form is the one the port client uses.
 */
public interface ISoapActservice extends Service {
    public WebServiceContext context();

    public WebServiceContext joinContext()
    throws ContextNotFoundException;

    public ISoapAct getISoapActPort() throws ServiceException;
    
    public ISoapAct getISoapActPort(String username, String password) throws ServiceException;

    public ISoapAct getISoapActPort(byte[] username, byte[] password) throws ServiceException;

    public ISoapAct getISoapActPort(InputStream policyInputStream) throws ServiceException;

    public ISoapAct getISoapActPort(InputStream policyInputStream, boolean isInboundPolicy, boolean isOutboundPolicy) throws ServiceException;

    public ISoapAct getISoapActPort(String operationName, Set<InputStream> inboundPolicies, Set<InputStream> outboundPolicies) throws ServiceException;
    
    public ISoapAct getISoapActPort(String operationName, InputStream[] inboundPolicies, InputStream[] outboundPolicies) throws ServiceException;

    public ISoapAct getISoapActPort(Set<InputStream> inboundPolicies, Set<InputStream> outboundPolicies) throws ServiceException;

    public ISoapAct getISoapActPort(InputStream[] inboundPolicies, InputStream[] outboundPolicies) throws ServiceException;


}
