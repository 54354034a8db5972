package org.tempuri;

import java.io.InputStream;
import java.util.Set;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

import weblogic.wsee.context.ContextNotFoundException;
import weblogic.wsee.context.WebServiceContext;

/**
 * The port overloads differ only in where the WSDL and policy come from: strings, bytes, streams,
 * arrays or sets. Some also take a port name, or MTOM and addressing flags. The no-argument form
 * is the one the port client uses.
 */
public interface ISoapActservice extends Service {
    public WebServiceContext context();

    public WebServiceContext joinContext()
    throws ContextNotFoundException;

    public ISoapAct getISoapActPort() throws ServiceException;
    
    public ISoapAct getISoapActPort(String wsdl, String policy) throws ServiceException;

    public ISoapAct getISoapActPort(byte[] wsdl, byte[] policy) throws ServiceException;

    public ISoapAct getISoapActPort(InputStream wsdl) throws ServiceException;

    public ISoapAct getISoapActPort(InputStream wsdl, boolean enableMtom, boolean enableAdressing) throws ServiceException;

    public ISoapAct getISoapActPort(String portName, Set<InputStream> metadataInputStream, Set<InputStream> policyInputStream) throws ServiceException;
    
    public ISoapAct getISoapActPort(String portName, InputStream[] metadataInputStream, InputStream[] policyInputStream) throws ServiceException;

    public ISoapAct getISoapActPort(Set<InputStream> metadataInputStream, Set<InputStream> policyInputStream) throws ServiceException;

    public ISoapAct getISoapActPort(InputStream[] metadataInputStream, InputStream[] policyInputStream) throws ServiceException;


}
