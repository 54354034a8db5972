/*
 * Implements ISoapAct on top of WebLogic's StubImpl by packing each call's arguments into an
 * Object array in declared order and invoking the named WSDL operation. Synchronous methods cast
 * the returned object to the operation's result type. Async methods first set stub properties that
 * mark the call as asynchronous and record its method, operation and return type, then invoke,
 * then clear those properties in a finally block. Every method turns failures into RemoteException
 * the same way, and serialization replaces the stub with a wrapper through writeReplace.
 */
package org.tempuri;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.soap.SOAPFaultException;

import evmetia.TPostJobInfStruc;
import evmetia.TPostJobResult;
import evmetia.TProcessListResult;
import evmetia.TProcessTaskListResult;
import evmetia.TSOAPProcessListResult;
import evmetia.TSubmitJobInfStruc;
import evmetia.TSubmitJobResult;

import weblogic.wsee.async.AsyncPreCallContext;
import weblogic.wsee.jaxrpc.ServiceImpl;
import weblogic.wsee.jaxrpc.StubImpl;
import weblogic.wsee.tools.clientgen.stubgen.StubSerialWrapper;
import weblogic.wsee.wsdl.WsdlPort;

/**
 * Serializable so the stub can be written out, but writeReplace decides what is actually stored in
 * the stream.
 */
public class ISoapAct_Stub extends StubImpl implements ISoapAct, Serializable {

    /**
     * Passing ISoapAct.class ties this stub to the interface whose operations it serves, together
     * with the WSDL port and the owning service.
     */
    public ISoapAct_Stub(WsdlPort port, ServiceImpl service) throws ServiceException {
      super(port,ISoapAct.class,service);
    }
  
   




                /**
                 * Arguments are passed by position, so the order they are added (username, then
                 * password) must match the operation's parameter order.
                 */
                public TProcessListResult getProcessList(String is_Username, String is_Password) throws RemoteException {
                    ArrayList _args = new ArrayList();
                    _args.add(is_Username);
                    _args.add(is_Password);
                    try {
                        // The first argument is the WSDL operation name, capitalized unlike the
                        // Java method name; the cast sits inside the try, so a result of the wrong
                        // type surfaces as RemoteException through the Throwable catch.
                        return (TProcessListResult) this._invoke("GetProcessList",_args.toArray());
                    } catch (JAXRPCException _wls_exception) {
                        // The JAXRPCException itself is dropped; the RemoteException keeps its
                        // message and its linked cause, which is null when none was linked.
                        throw new RemoteException(_wls_exception.getMessage(),_wls_exception.getLinkedCause());
                    } catch (SOAPFaultException _wls_exception) {
                        // For a SOAP fault the message is built by _soapFault2String and the fault
                        // itself is kept as the cause.
                        throw new RemoteException(
                          _soapFault2String(_wls_exception),
                          _wls_exception);
                    } catch (Throwable _wls_exception) {
                        // Catches everything else, including Errors, with its own message; it must
                        // stay last, since a Throwable catch placed earlier would make the
                        // narrower catches unreachable and fail to compile.
                        throw new RemoteException(_wls_exception.getMessage(),_wls_exception);
                    }
                }
           

    /**
     * Sends GetProcessList without waiting for its result; whatever comes back is not returned
     * from this method.
     */
    public void getProcessListAsync(AsyncPreCallContext apc, String is_Username, String is_Password) throws RemoteException {
        ArrayList _args = new ArrayList();
        // The flag is stored as the string "true", not as a Boolean object.
        this._setProperty("weblogic.wsee.async.invoke",Boolean.TRUE.toString());
        // The caller's context is attached to the stub so it travels with this one invocation.
        this._setProperty("weblogic.wsee.async.pre.call.context",apc);
        // Records the Java method name, the WSDL operation name and the result class name as plain
        // strings, because no typed result is produced on this path.
        this._setProperty("weblogic.wsee.method.name","getProcessList");
        this._setProperty("weblogic.wsee.operation.name","GetProcessList");
        this._setProperty("weblogic.wsee.return.type","evmetia.TProcessListResult");
        _args.add(is_Username);
        _args.add(is_Password);
        try {
            // The return value of _invoke is discarded here.
            this._invoke("GetProcessList",_args.toArray());
        } catch (JAXRPCException _wls_exception) {
            throw new RemoteException(_wls_exception.getMessage(),_wls_exception.getLinkedCause());
        } catch (SOAPFaultException _wls_exception) {
            throw new RemoteException(
              _soapFault2String(_wls_exception),
              _wls_exception);
        } catch (Throwable _wls_exception) {
            throw new RemoteException(_wls_exception.getMessage(),_wls_exception);
        } finally {
            // Runs even when _invoke throws, so the async flag, context, method name and return
            // type set above do not carry over into later calls on this same stub.
            this._removeProperty("weblogic.wsee.async.invoke");
            this._removeProperty("weblogic.wsee.async.pre.call.context");
            this._removeProperty("weblogic.wsee.method.name");
            this._removeProperty("weblogic.wsee.return.type");
        }
    }
   


                /**
                 * Same positional packing and error mapping as getProcessList, for the
                 * GetSOAPProcessList operation and its result type.
                 */
                public TSOAPProcessListResult getSOAPProcessList(String is_Username, String is_Password) throws RemoteException {
                    ArrayList _args = new ArrayList();
                    _args.add(is_Username);
                    _args.add(is_Password);
                    try {
                        return (TSOAPProcessListResult) this._invoke("GetSOAPProcessList",_args.toArray());
                    } catch (JAXRPCException _wls_exception) {
                        throw new RemoteException(_wls_exception.getMessage(),_wls_exception.getLinkedCause());
                    } catch (SOAPFaultException _wls_exception) {
                        throw new RemoteException(
                          _soapFault2String(_wls_exception),
                          _wls_exception);
                    } catch (Throwable _wls_exception) {
                        throw new RemoteException(_wls_exception.getMessage(),_wls_exception);
                    }
                }
           

    /**
     * Async counterpart of getSOAPProcessList; the property names match those in
     * getProcessListAsync, but the values name the SOAP process list operation and its result
     * type.
     */
    public void getSOAPProcessListAsync(AsyncPreCallContext apc, String is_Username, String is_Password) throws RemoteException {
        ArrayList _args = new ArrayList();
        this._setProperty("weblogic.wsee.async.invoke",Boolean.TRUE.toString());
        this._setProperty("weblogic.wsee.async.pre.call.context",apc);
        this._setProperty("weblogic.wsee.method.name","getSOAPProcessList");
        this._setProperty("weblogic.wsee.operation.name","GetSOAPProcessList");
        this._setProperty("weblogic.wsee.return.type","evmetia.TSOAPProcessListResult");
        _args.add(is_Username);
        _args.add(is_Password);
        try {
            this._invoke("GetSOAPProcessList",_args.toArray());
        } catch (JAXRPCException _wls_exception) {
            throw new RemoteException(_wls_exception.getMessage(),_wls_exception.getLinkedCause());
        } catch (SOAPFaultException _wls_exception) {
            throw new RemoteException(
              _soapFault2String(_wls_exception),
              _wls_exception);
        } catch (Throwable _wls_exception) {
            throw new RemoteException(_wls_exception.getMessage(),_wls_exception);
        } finally {
            // Cleared for the same reason as in getProcessListAsync, so each async call starts
            // from a stub without leftover call markers.
            this._removeProperty("weblogic.wsee.async.invoke");
            this._removeProperty("weblogic.wsee.async.pre.call.context");
            this._removeProperty("weblogic.wsee.method.name");
            this._removeProperty("weblogic.wsee.return.type");
        }
    }
   


                /**
                 * Processname goes before the credentials in the argument array, matching the
                 * interface's parameter order.
                 */
                public TProcessTaskListResult getProcessTaskList(String Processname, String is_Username, String is_Password) throws RemoteException {
                    ArrayList _args = new ArrayList();
                    _args.add(Processname);
                    _args.add(is_Username);
                    _args.add(is_Password);
                    try {
                        return (TProcessTaskListResult) this._invoke("GetProcessTaskList",_args.toArray());
                    } catch (JAXRPCException _wls_exception) {
                        throw new RemoteException(_wls_exception.getMessage(),_wls_exception.getLinkedCause());
                    } catch (SOAPFaultException _wls_exception) {
                        throw new RemoteException(
                          _soapFault2String(_wls_exception),
                          _wls_exception);
                    } catch (Throwable _wls_exception) {
                        throw new RemoteException(_wls_exception.getMessage(),_wls_exception);
                    }
                }
           

    /**
     * Async form of getProcessTaskList; it uses the same three-argument order, preceded by the
     * stored context.
     */
    public void getProcessTaskListAsync(AsyncPreCallContext apc, String Processname, String is_Username, String is_Password) throws RemoteException {
        ArrayList _args = new ArrayList();
        this._setProperty("weblogic.wsee.async.invoke",Boolean.TRUE.toString());
        this._setProperty("weblogic.wsee.async.pre.call.context",apc);
        this._setProperty("weblogic.wsee.method.name","getProcessTaskList");
        this._setProperty("weblogic.wsee.operation.name","GetProcessTaskList");
        this._setProperty("weblogic.wsee.return.type","evmetia.TProcessTaskListResult");
        _args.add(Processname);
        _args.add(is_Username);
        _args.add(is_Password);
        try {
            // Invoked with the same Processname, username and password array as the synchronous
            // form.
            this._invoke("GetProcessTaskList",_args.toArray());
        } catch (JAXRPCException _wls_exception) {
            throw new RemoteException(_wls_exception.getMessage(),_wls_exception.getLinkedCause());
        } catch (SOAPFaultException _wls_exception) {
            throw new RemoteException(
              _soapFault2String(_wls_exception),
              _wls_exception);
        } catch (Throwable _wls_exception) {
            throw new RemoteException(_wls_exception.getMessage(),_wls_exception);
        } finally {
            this._removeProperty("weblogic.wsee.async.invoke");
            this._removeProperty("weblogic.wsee.async.pre.call.context");
            this._removeProperty("weblogic.wsee.method.name");
            this._removeProperty("weblogic.wsee.return.type");
        }
    }
   


                /**
                 * Packs five arguments: the file bytes, the submit info structure, the return-file
                 * flag, username and password.
                 */
                public TSubmitJobResult submitJob(byte[] ii_File, TSubmitJobInfStruc ir_SubmitJobInfStruc, boolean ib_ReturnJobFile, String is_Username, String is_Password) throws RemoteException {
                    ArrayList _args = new ArrayList();
                    _args.add(ii_File);
                    _args.add(ir_SubmitJobInfStruc);
                    // The primitive flag is boxed because the argument list holds objects only.
                    _args.add(Boolean.valueOf(ib_ReturnJobFile));
                    _args.add(is_Username);
                    _args.add(is_Password);
                    try {
                        // The returned object must be a TSubmitJobResult, or the cast fails inside
                        // the try and becomes a RemoteException.
                        return (TSubmitJobResult) this._invoke("SubmitJob",_args.toArray());
                    } catch (JAXRPCException _wls_exception) {
                        throw new RemoteException(_wls_exception.getMessage(),_wls_exception.getLinkedCause());
                    } catch (SOAPFaultException _wls_exception) {
                        throw new RemoteException(
                          _soapFault2String(_wls_exception),
                          _wls_exception);
                    } catch (Throwable _wls_exception) {
                        throw new RemoteException(_wls_exception.getMessage(),_wls_exception);
                    }
                }
           

    /**
     * Async submit; the file and structure are added after the properties are set, in the same
     * order as the synchronous call.
     */
    public void submitJobAsync(AsyncPreCallContext apc, byte[] ii_File, TSubmitJobInfStruc ir_SubmitJobInfStruc, boolean ib_ReturnJobFile, String is_Username, String is_Password) throws RemoteException {
        ArrayList _args = new ArrayList();
        this._setProperty("weblogic.wsee.async.invoke",Boolean.TRUE.toString());
        this._setProperty("weblogic.wsee.async.pre.call.context",apc);
        this._setProperty("weblogic.wsee.method.name","submitJob");
        this._setProperty("weblogic.wsee.operation.name","SubmitJob");
        this._setProperty("weblogic.wsee.return.type","evmetia.TSubmitJobResult");
        _args.add(ii_File);
        _args.add(ir_SubmitJobInfStruc);
        // Boxed here as well, since the array passed to _invoke is Object[].
        _args.add(Boolean.valueOf(ib_ReturnJobFile));
        _args.add(is_Username);
        _args.add(is_Password);
        try {
            this._invoke("SubmitJob",_args.toArray());
        } catch (JAXRPCException _wls_exception) {
            throw new RemoteException(_wls_exception.getMessage(),_wls_exception.getLinkedCause());
        } catch (SOAPFaultException _wls_exception) {
            throw new RemoteException(
              _soapFault2String(_wls_exception),
              _wls_exception);
        } catch (Throwable _wls_exception) {
            throw new RemoteException(_wls_exception.getMessage(),_wls_exception);
        } finally {
            this._removeProperty("weblogic.wsee.async.invoke");
            this._removeProperty("weblogic.wsee.async.pre.call.context");
            this._removeProperty("weblogic.wsee.method.name");
            this._removeProperty("weblogic.wsee.return.type");
        }
    }
   


                /**
                 * Four arguments without a return-file flag: file bytes, post info structure,
                 * username, password.
                 */
                public TPostJobResult postJob(byte[] ii_File, TPostJobInfStruc ir_PostJobInfStruc, String is_Username, String is_Password) throws RemoteException {
                    ArrayList _args = new ArrayList();
                    _args.add(ii_File);
                    _args.add(ir_PostJobInfStruc);
                    _args.add(is_Username);
                    _args.add(is_Password);
                    try {
                        // Targets the PostJob operation and casts the reply to TPostJobResult.
                        return (TPostJobResult) this._invoke("PostJob",_args.toArray());
                    } catch (JAXRPCException _wls_exception) {
                        throw new RemoteException(_wls_exception.getMessage(),_wls_exception.getLinkedCause());
                    } catch (SOAPFaultException _wls_exception) {
                        throw new RemoteException(
                          _soapFault2String(_wls_exception),
                          _wls_exception);
                    } catch (Throwable _wls_exception) {
                        throw new RemoteException(_wls_exception.getMessage(),_wls_exception);
                    }
                }
           

    /**
     * Async PostJob; it follows the same set-invoke-clear sequence as the other async methods.
     */
    public void postJobAsync(AsyncPreCallContext apc, byte[] ii_File, TPostJobInfStruc ir_PostJobInfStruc, String is_Username, String is_Password) throws RemoteException {
        ArrayList _args = new ArrayList();
        this._setProperty("weblogic.wsee.async.invoke",Boolean.TRUE.toString());
        this._setProperty("weblogic.wsee.async.pre.call.context",apc);
        this._setProperty("weblogic.wsee.method.name","postJob");
        this._setProperty("weblogic.wsee.operation.name","PostJob");
        this._setProperty("weblogic.wsee.return.type","evmetia.TPostJobResult");
        _args.add(ii_File);
        _args.add(ir_PostJobInfStruc);
        _args.add(is_Username);
        _args.add(is_Password);
        try {
            // As in every async method, nothing is returned to the caller.
            this._invoke("PostJob",_args.toArray());
        } catch (JAXRPCException _wls_exception) {
            throw new RemoteException(_wls_exception.getMessage(),_wls_exception.getLinkedCause());
        } catch (SOAPFaultException _wls_exception) {
            throw new RemoteException(
              _soapFault2String(_wls_exception),
              _wls_exception);
        } catch (Throwable _wls_exception) {
            throw new RemoteException(_wls_exception.getMessage(),_wls_exception);
        } finally {
            this._removeProperty("weblogic.wsee.async.invoke");
            this._removeProperty("weblogic.wsee.async.pre.call.context");
            this._removeProperty("weblogic.wsee.method.name");
            this._removeProperty("weblogic.wsee.return.type");
        }
    }
   

  /**
   * Java serialization calls this hook and writes the returned StubSerialWrapper in place of the
   * stub.
   */
  private Object writeReplace() throws ObjectStreamException {
      HashMap ports_map = new HashMap();
      // The map has one entry, so only the port name ISoapActPort maps to itself, and any other
      // name from _getPortName yields null.
      ports_map.put("ISoapActPort","ISoapActPort");
      // The wrapper holds the service interface name, the mapped port name and the stub's user
      // properties, which are set through _setProperty.
      return new StubSerialWrapper("org.tempuri.ISoapActservice", (String) ports_map.get(_getPortName()) ,_getUserProperties());
  }

 }
