package org.tempuri;

import java.util.ArrayList;
import java.util.List;

import weblogic.wsee.security.bst.ClientBSTCredentialProvider;
import weblogic.wsee.security.unt.ClientUNTCredentialProvider;
import weblogic.xml.crypto.wss.provider.CredentialProvider;

/**
 * <P>Use this command to run this proxy client:</P>
 *
 * <BLOCKQUOTE>
 *         <P>java -cp
 *         &laquo;your-CLASSPATH&raquo;
 * org.tempuri.ISoapActPortClient</P>
 *
 * </BLOCKQUOTE>
 *
 * <P>This port client has the following operation(s):</P>
 * <UL>
 * <LI><B>
 *<A HREF="#getProcessList(String,String)">getProcessList</A></B></LI>
 *
 * <LI><B>
 *<A HREF="#getSOAPProcessList(String,String)">getSOAPProcessList</A></B></LI>
 *
 * <LI><B>
 *<A HREF="#getProcessTaskList(String,String,String)">getProcessTaskList</A></B></LI>
 *
 * <LI><B>
 *<A HREF="#submitJob(byte[],TSubmitJobInfStruc,boolean,String,String)">submitJob</A></B></LI>
 *
 * <LI><B>
 *<A HREF="#postJob(byte[],TPostJobInfStruc,String,String)">postJob</A></B></LI>
 *
 * </UL>
 *
 */
public class ISoapActPortClient {

    private ISoapAct _port;
    private List<CredentialProvider> _credProviders;


    /**
     * <P>PortClient Constructor.</P>
     */
    public ISoapActPortClient() throws Exception {
        // Builds the service and takes its default port. Any failure leaves the constructor as a
        // checked Exception, so no client exists without a port.
        ISoapActservice service = new ISoapActservice_Impl();
        _port = service.getISoapActPort();

    }

    public static void main(String[] args) {
        try {
            ISoapActPortClient client = new ISoapActPortClient();

            // Installs the credential list on the port, and nothing has been added to it yet, so
            // it is empty here. Any failure is only printed, never rethrown.
            client.setPortCredentialProviderList();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * <code>getPort</code> will return the port you can then invoke operations upon.
     * You could also do this:<p>
     *
     *   <blockquote><pre>
     *         
     *         // Get the port from the service implementation class
     *         ISoapActservice service = new ISoapActservice_Impl();
     *         ISoapAct _port = service.getISoapActPort();
     *         // You would then invoke an operation like this
     *         _result = _port.<OPERATION>(<XXX>);
     *         ...
     *
     *   </pre></blockquote>
     *
     * <p>Stubs can be used multiple times.  The reccommended usage is
     * to keep the stub around as long as you need and throw it away
     * when its not needed anymore.</p>
     *
     * <p>Stubs can be recycled when memory is an issue, by clearing
     * request context and cookies stored on the stub before returning
     * it to the pool (you would need to write this logic).</p>
     *
     * @return ISoapAct the "port" for invoking the web service operations.
     */
    public ISoapAct getPort() {
        return _port;
    }

    /**
     * <code>getEndpoint</code> will return the current endpoint for this Stub.
     */
    public java.lang.String getEndpoint() {
        // Relies on the port also being a javax.xml.rpc.Stub; otherwise the cast throws
        // ClassCastException. Returns whatever is stored under the standard endpoint address
        // property.
        return (java.lang.String) ((javax.xml.rpc.Stub) getPort())._getProperty("javax.xml.rpc.service.endpoint.address");
    }

    /**
     * <code>setEndpoint</code> will set the endpoint for this stub dynamically.
     */
    public void setEndpoint(java.lang.String endpoint) {
        ((javax.xml.rpc.Stub) getPort())._setProperty("javax.xml.rpc.service.endpoint.address",endpoint);
    }

    /**
     * The list is created on first use, and the same mutable list is returned on every later call.
     * Callers and addCredentialProvider therefore share it.
     */
    public List<CredentialProvider> getCredentialProviderList() {
        if (_credProviders == null) {
            _credProviders = new ArrayList<>();
        }
        return _credProviders;
    }

    public void addCredentialProvider(CredentialProvider cp) {
        getCredentialProviderList().add(cp);
    }

    /**
     * Stores this client's list object on the port under the WebLogic credential-provider
     * property. Repeated calls store the same list object again.
     */
    public void setPortCredentialProviderList() {
        ((javax.xml.rpc.Stub) getPort())._setProperty("weblogic.wsee.security.wss.CredentialProviderList", getCredentialProviderList());
    }

    public void addUNTCredentialProvider(String username, String password) {
        // String.getBytes uses the platform default charset, so non-ASCII credentials can encode
        // differently on different machines. A null username or password throws
        // NullPointerException here.
        CredentialProvider cp = new ClientUNTCredentialProvider(username.getBytes(), password.getBytes());
        addCredentialProvider(cp);
    }

    public void addBSTCredentialProvider(String clientKeyStore, 
                                         String clientKeyStorePass, 
                                         String clientKeyAlias, 
                                         String clientKeyPass, 
                                         java.security.cert.X509Certificate serverCert) throws Exception {

        // The client keystore type is fixed to JKS, and this method gives no way to pass another
        // type.
        CredentialProvider cp = new ClientBSTCredentialProvider(clientKeyStore, clientKeyStorePass, clientKeyAlias, clientKeyPass, "JKS", serverCert);
        addCredentialProvider(cp);
    }

    public void setProxyServerInfo(String proxyHost, int proxyPort, String username, String password) {
        // InetSocketAddress resolves the host right away. It throws IllegalArgumentException for a
        // null host or for a port outside 0 to 65535.
        java.net.Proxy p = new java.net.Proxy(java.net.Proxy.Type.HTTP, new java.net.InetSocketAddress(proxyHost, proxyPort));

        weblogic.wsee.connection.transport.http.HttpTransportInfo info = new weblogic.wsee.connection.transport.http.HttpTransportInfo();
        info.setProxy(p);

        ((javax.xml.rpc.Stub) getPort())._setProperty("weblogic.wsee.connection.transportinfo", info);

        // A null username or password skips the matching proxy property, so a value set earlier on
        // this port stays in place.
        if (username != null) {
            ((javax.xml.rpc.Stub) getPort())._setProperty("weblogic.webservice.client.proxyusername", username);
        }

        if (password != null) {
            ((javax.xml.rpc.Stub) getPort())._setProperty("weblogic.webservice.client.proxypassword", password);
        }
    }
    
    /**
     * <code>getMaintainSession</code> will return to you the current
     * state for the maintain session property.
     */
    public boolean getMaintainSession() {
        // Reads the stored Boolean and unboxes it. If the property is unset and null comes back,
        // unboxing throws NullPointerException.
        return ((Boolean) ((javax.xml.rpc.Stub)getPort())._getProperty("javax.xml.rpc.session.maintain")).booleanValue();
    }
  
    /**
     * <code>setMaintainSession</code> will set the state of maintain
     * session to that specified.
     */
    public void setMaintainSession(boolean maintainSession) {
        ((javax.xml.rpc.Stub) getPort())._setProperty("javax.xml.rpc.session.maintain",Boolean.valueOf(maintainSession));
    }
  


    /**
     * <BR>
     * <B>Operation</B>:
     * <BR>
     * is_Username
     * <BR>
     * is_Password
     * <BR>
     * <BR>
     * <B>Return</B>:
     * <BR>
     * TProcessListResult
     * <BR>
     * <p></p>
     * <p>
     *Portlet_*生成Process清单。
     *</p>
     */
    public evmetia.TProcessListResult getProcessList(java.lang.String is_Username,java.lang.String is_Password) throws java.rmi.RemoteException {
        // The plain operations only delegate to the port. Credentials go as arguments on every
        // call, separate from any providers installed on the port.
        return getPort().getProcessList(is_Username,is_Password);
    }

    /**
     * <BR>
     * <B>Operation</B>:
     * <BR>
     * is_Username
     * <BR>
     * is_Password
     * <BR>
     * <BR>
     * <B>Return</B>:
     * <BR>
     * TProcessListResult
     * <BR>
     * <p></p>
     * <p>
     *Portlet_*生成Process清单。
     *</p>
     */
    public void getProcessListAsync(weblogic.wsee.async.AsyncPreCallContext apc, java.lang.String is_Username,java.lang.String is_Password) throws java.rmi.RemoteException {
        // The Async forms return no value and pass apc to the port unchanged.
        getPort().getProcessListAsync(apc,is_Username,is_Password);
    }



    /**
     * <BR>
     * <B>Operation</B>:
     * <BR>
     * is_Username
     * <BR>
     * is_Password
     * <BR>
     * <BR>
     * <B>Return</B>:
     * <BR>
     * TSOAPProcessListResult
     * <BR>
     * <p></p>
     * <p>
     *Portlet_*生成SOAPProcess清单。
     *</p>
     */
    public evmetia.TSOAPProcessListResult getSOAPProcessList(java.lang.String is_Username,java.lang.String is_Password) throws java.rmi.RemoteException {
        return getPort().getSOAPProcessList(is_Username,is_Password);
    }

    /**
     * <BR>
     * <B>Operation</B>:
     * <BR>
     * is_Username
     * <BR>
     * is_Password
     * <BR>
     * <BR>
     * <B>Return</B>:
     * <BR>
     * TSOAPProcessListResult
     * <BR>
     * <p></p>
     * <p>
     *Portlet_*生成SOAPProcess清单。
     *</p>
     */
    public void getSOAPProcessListAsync(weblogic.wsee.async.AsyncPreCallContext apc, java.lang.String is_Username,java.lang.String is_Password) throws java.rmi.RemoteException {
        getPort().getSOAPProcessListAsync(apc,is_Username,is_Password);
    }



    /**
     * <BR>
     * <B>Operation</B>:
     * <BR>
     * Processname
     * <BR>
     * is_Username
     * <BR>
     * is_Password
     * <BR>
     * <BR>
     * <B>Return</B>:
     * <BR>
     * TProcessTaskListResult
     * <BR>
     * <p></p>
     * <p>
     *Portlet_*生成ProcessTask清单。
     *</p>
     */
    public evmetia.TProcessTaskListResult getProcessTaskList(java.lang.String Processname,java.lang.String is_Username,java.lang.String is_Password) throws java.rmi.RemoteException {
        return getPort().getProcessTaskList(Processname,is_Username,is_Password);
    }

    /**
     * <BR>
     * <B>Operation</B>:
     * <BR>
     * Processname
     * <BR>
     * is_Username
     * <BR>
     * is_Password
     * <BR>
     * <BR>
     * <B>Return</B>:
     * <BR>
     * TProcessTaskListResult
     * <BR>
     * <p></p>
     * <p>
     *Portlet_*生成ProcessTask清单。
     *</p>
     */
    public void getProcessTaskListAsync(weblogic.wsee.async.AsyncPreCallContext apc, java.lang.String Processname,java.lang.String is_Username,java.lang.String is_Password) throws java.rmi.RemoteException {
        getPort().getProcessTaskListAsync(apc,Processname,is_Username,is_Password);
    }



    /**
     * <BR>
     * <B>Operation</B>:
     * <BR>
     * ii_File
     * <BR>
     * ir_SubmitJobInfStruc<BR>
     * ib_ReturnJobFile<BR>
     * is_Username<BR>
     * is_Password<BR>
     * <BR>
     * <B>Return</B>:
     * <BR>
     * TSubmitJobResult
     * <BR>
     * <p></p>
     * <p>
     *Portlet：提交工作，含File数据。
     *</p>
     */
    public evmetia.TSubmitJobResult submitJob(byte[] ii_File,evmetia.TSubmitJobInfStruc ir_SubmitJobInfStruc,boolean ib_ReturnJobFile,java.lang.String is_Username,java.lang.String is_Password) throws java.rmi.RemoteException {
        // ib_ReturnJobFile is passed through as is; submitJob carries this flag and postJob does
        // not.
        return getPort().submitJob(ii_File,ir_SubmitJobInfStruc,ib_ReturnJobFile,is_Username,is_Password);
    }

    /**
     * <BR>
     * <B>Operation</B>:
     * <BR>
     * ii_File
     * <BR>
     * ir_SubmitJobInfStruc<BR>
     * ib_ReturnJobFile<BR>
     * is_Username<BR>
     * is_Password<BR>
     * <BR>
     * <B>Return</B>:
     * <BR>
     * TSubmitJobResult
     * <BR>
     * <p></p>
     * <p>
     *Portlet：提交工作，含File数据。
     *</p>
     */
    public void submitJobAsync(weblogic.wsee.async.AsyncPreCallContext apc, byte[] ii_File,evmetia.TSubmitJobInfStruc ir_SubmitJobInfStruc,boolean ib_ReturnJobFile,java.lang.String is_Username,java.lang.String is_Password) throws java.rmi.RemoteException {
        getPort().submitJobAsync(apc,ii_File,ir_SubmitJobInfStruc,ib_ReturnJobFile,is_Username,is_Password);
    }



    /**
     * <BR>
     * <B>Operation</B>:
     * <BR>
     * ii_File
     * <BR>
     * ir_PostJobInfStruc<BR>
     * is_Username<BR>
     * is_Password<BR>
     * <BR>
     * <B>Return</B>:
     * <BR>
     * TPostJobResult
     * <BR>
     * <p></p>
     * <p>
     *仅提交JobFile数据。
     *</p>
     */
    public evmetia.TPostJobResult postJob(byte[] ii_File,evmetia.TPostJobInfStruc ir_PostJobInfStruc,java.lang.String is_Username,java.lang.String is_Password) throws java.rmi.RemoteException {
        return getPort().postJob(ii_File,ir_PostJobInfStruc,is_Username,is_Password);
    }

    /**
     * <BR>
     * <B>Operation</B>:
     * <BR>
     * ii_File
     * <BR>
     * ir_PostJobInfStruc<BR>
     * is_Username<BR>
     * is_Password<BR>
     * <BR>
     * <B>Return</B>:
     * <BR>
     * TPostJobResult
     * <BR>
     * <p></p>
     * <p>
     *仅提交JobFile数据。
     *</p>
     */
    public void postJobAsync(weblogic.wsee.async.AsyncPreCallContext apc, byte[] ii_File,evmetia.TPostJobInfStruc ir_PostJobInfStruc,java.lang.String is_Username,java.lang.String is_Password) throws java.rmi.RemoteException {
        getPort().postJobAsync(apc,ii_File,ir_PostJobInfStruc,is_Username,is_Password);
    }


}
