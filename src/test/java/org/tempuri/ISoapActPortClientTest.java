/*
 * Exercises the five SOAP operations of ISoapActPortClient end to end against the ISoapActServer
 * that ServiceStandIn starts, checking the decoded result beans, the job files the server writes
 * to disk, and how refusals and failures come back. All tests in the class share one server, and
 * each gets a fresh client from the inherited @Before. A refusal arrives as a normal answer with
 * success 0 and a message. An exception in the server becomes a SOAP fault, which the client
 * raises as RemoteException.
 */
package org.tempuri;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.rmi.RemoteException;

import org.junit.Test;

import evmetia.*;

/** The five operations through the port client, against the service stand-in. */
public class ISoapActPortClientTest extends ServiceStandIn {

    @Test
    public void mainRunsQuietly() throws Throwable {
        // printed captures both standard output and standard error, so any output from main, a
        // stack trace included, makes this fail.
        assertEquals("", printed(() -> ISoapActPortClient.main(new String[0])));
    }

    @Test
    public void getProcessList() throws Exception {
        TProcessListResult r = client.getProcessList("demo", "demo");
        // The catalogue is expected to list two processes: the first active, the second (P-002)
        // inactive.
        assertEquals(1, r.getProcessSuccess());
        assertEquals(2, r.getProcessList().length);
        assertEquals("Print Invoices", r.getProcessList()[0].getProcessName());
        assertTrue(r.getProcessList()[0].getProcessActive());
        assertEquals("P-002", r.getProcessList()[1].getProcessUnique());
        assertFalse(r.getProcessList()[1].getProcessActive());
    }

    @Test
    public void getSOAPProcessList() throws Exception {
        TSOAPProcessListResult r = client.getSOAPProcessList("demo", "demo");
        assertEquals(1, r.getSOAPSuccess());
        assertEquals(1, r.getSOAPList().length);
        TSOAPProcessList p = r.getSOAPList()[0];
        assertEquals("Print Invoices", p.getSOAPProcessName());
        assertEquals("PrintInvoices", p.getSOAPActionName());
        assertTrue(p.getSOAPActive());
        assertEquals("P-001", p.getSOAPUniqueName());
    }

    @Test
    public void getProcessTaskList() throws Exception {
        TProcessTaskListResult r = client.getProcessTaskList("Print Invoices", "demo", "demo");
        assertEquals(1, r.getTaskSuccess());
        assertEquals(3, r.getTaskNames().length);
        assertEquals("Impose", r.getTaskNames()[1].getTaskName());
        // The task index is the 1-based position in the process (the server sets i + 1), so the
        // second task, Impose, has index 2. The depth is read from the catalogue.
        assertEquals(2, r.getTaskNames()[1].getTaskIndex());
        assertEquals(1, r.getTaskNames()[1].getTaskDepth());
        assertEquals(0, r.getTaskNames()[0].getTaskDepth());
    }

    @Test
    public void submitJob() throws Exception {
        byte[] file = "%PDF-1.4 invoice".getBytes();
        TSubmitJobResult r = client.submitJob(file, submitJob("invoice.pdf"), true, "demo", "demo");
        // The message is passed as the assertion text, so a refusal shows its reason when the test
        // fails.
        assertEquals(r.getSubmitMessage(), 1, r.getSubmitSuccess());
        assertTrue(r.getSubmitMessage().contains("Print Invoices"));
        // stored takes N from "job N submitted to Print Invoices" and reads
        // target/jobs/P-001/N-invoice.pdf. This holds only while PrintInvoices belongs to process
        // P-001.
        assertArrayEquals(file, Files.readAllBytes(stored(r.getSubmitMessage(), "invoice.pdf")));
        // Passing true as the third argument asks for the job file to be echoed back in the
        // result.
        assertArrayEquals(file, r.getSubmitResultFile());
        assertEquals("invoice.pdf", r.getSubmitJobInfStruc().getSubmitOriginalFileName());
        assertEquals("A4", r.getSubmitJobInfStruc().getSubmitVariableList()[1].getVariableValue());

        // With false the server never sets the result file, so it stays null.
        assertNull(client.submitJob(file, submitJob("invoice.pdf"), false, "demo", "demo").getSubmitResultFile());
    }

    @Test
    public void postJob() throws Exception {
        byte[] file = "%!PS sheet".getBytes();
        TPostJobResult r = client.postJob(file, postJob("sheet.ps"), "demo", "demo");
        assertEquals(r.getPostMessage(), 1, r.getPostSuccess());
        // Task index 2 in postJob selects the second task of Print Invoices, which the message
        // names as Impose.
        assertTrue(r.getPostMessage().contains("task Impose"));
        assertArrayEquals(file, Files.readAllBytes(stored(r.getPostMessage(), "sheet.ps")));
        assertEquals(7, r.getPostJobInfStruc().getPostLastPage());
        assertEquals("front", r.getPostJobInfStruc().getPostVariableList()[0].getVariableValue());
    }

    @Test
    public void refusalsAnswerSuccessZero() throws Exception {
        // A wrong password is refused before serve runs, so no list is filled in, but success and
        // message still are.
        TProcessListResult wrong = client.getProcessList("demo", "wrong");
        assertEquals(0, wrong.getProcessSuccess());
        assertNotNull(wrong.getProcessMessage());
        assertNull(wrong.getProcessList());

        // An unknown process name is a refusal (success 0 with the name in the message), not a
        // fault.
        TProcessTaskListResult unknown = client.getProcessTaskList("Nothing", "demo", "demo");
        assertEquals(0, unknown.getTaskSuccess());
        assertTrue(unknown.getTaskMessage().contains("Nothing"));
    }

    @Test
    public void faultReachesCallerAsRemoteException() {
        // A null job structure makes the server throw "missing ir_SubmitJobInfStruc". The server
        // sends that back as a 500 fault, and the client reports it as RemoteException with the
        // same text.
        RemoteException e = assertThrows(RemoteException.class, () -> client.submitJob("x".getBytes(), null, false, "demo", "demo"));
        assertTrue(e.getMessage(), e.getMessage().contains("missing ir_SubmitJobInfStruc"));
    }

    @Test
    public void nobodyListeningIsRemoteException() throws Exception {
        int port;
        // Binding port 0 and closing the socket leaves a port that was just free, so connecting to
        // it is expected to be refused and surface as a ConnectException cause.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        client.setEndpoint("http://localhost:" + port + "/soap/ISoapAct");
        RemoteException e = assertThrows(RemoteException.class, () -> client.getProcessList("demo", "demo"));
        assertTrue(e.getCause() instanceof java.net.ConnectException);
    }
}
