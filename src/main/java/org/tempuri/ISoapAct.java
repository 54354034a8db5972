/*
 * Declares the remote operations of a SOAP service that lists processes, lists SOAP processes,
 * lists the tasks of a named process, submits a job with file bytes, and posts job file data only.
 * Each operation comes in a synchronous form that returns its result type and an Async form that
 * returns void. The Async form takes an AsyncPreCallContext as its first argument. Every method
 * ends with username and password arguments and may throw RemoteException.
 */
package org.tempuri;

import java.rmi.Remote;
import java.rmi.RemoteException;

import evmetia.TPostJobInfStruc;
import evmetia.TPostJobResult;
import evmetia.TProcessListResult;
import evmetia.TProcessTaskListResult;
import evmetia.TSOAPProcessListResult;
import evmetia.TSubmitJobInfStruc;
import evmetia.TSubmitJobResult;

import weblogic.wsee.async.AsyncPreCallContext;

/**
 * Extending Remote makes every operation declare RemoteException, which ISoapAct_Stub implements
 * and the port client reaches through getISoapActPort.
 */
public interface ISoapAct extends Remote {

    
    /**
     * 生成Process清单
     */
    public TProcessListResult getProcessList(String is_Username, String is_Password) throws RemoteException;

    
    /**
     * 生成Process清单
     */
    public void getProcessListAsync(AsyncPreCallContext _context, String is_Username, String is_Password) throws RemoteException;

    
    /**
     * 生成SOAPProcess清单
     */
    public TSOAPProcessListResult getSOAPProcessList(String is_Username, String is_Password) throws RemoteException;

    
    /**
     * 生成SOAPProcess清单
     */
    public void getSOAPProcessListAsync(AsyncPreCallContext _context, String is_Username, String is_Password) throws RemoteException;

    
    /**
     * 生成ProcessTask清单
     */
    public TProcessTaskListResult getProcessTaskList(String Processname, String is_Username, String is_Password) throws RemoteException;

    
    /**
     * 生成ProcessTask清单
     */
    public void getProcessTaskListAsync(AsyncPreCallContext _context, String Processname, String is_Username, String is_Password) throws RemoteException;

    
    /**
     * 提交Job
     */
    public TSubmitJobResult submitJob(byte[] ii_File, TSubmitJobInfStruc ir_SubmitJobInfStruc, boolean ib_ReturnJobFile, String is_Username, String is_Password) throws RemoteException;

    
    /**
     * 提交Job
     */
    public void submitJobAsync(AsyncPreCallContext _context, byte[] ii_File, TSubmitJobInfStruc ir_SubmitJobInfStruc, boolean ib_ReturnJobFile, String is_Username, String is_Password) throws RemoteException;

    
    /**
     * 仅提交JobFile数据
     */
    public TPostJobResult postJob(byte[] ii_File, TPostJobInfStruc ir_PostJobInfStruc, String is_Username, String is_Password) throws RemoteException;

    
    /**
     * 仅提交JobFile数据
     */
    public void postJobAsync(AsyncPreCallContext _context, byte[] ii_File, TPostJobInfStruc ir_PostJobInfStruc, String is_Username, String is_Password) throws RemoteException;
}
