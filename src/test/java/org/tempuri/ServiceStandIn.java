/*
 * JUnit base class that starts one ISoapActServer per test class on a free local port and stops it
 * after the last test. Before each test it also gives the test a new ISoapActPortClient aimed at
 * that server. The static helpers build job structures that match the catalogue, find the file the
 * server stored for a job, and capture console output. Subclasses rely on the static endpoint
 * being set before any @Before runs.
 */
package org.tempuri;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.function.ThrowingRunnable;

import com.sun.net.httpserver.HttpServer;

import evmetia.TPostJobInfStruc;
import evmetia.TSubmitJobInfStruc;
import evmetia.TVariableUnit;
import server.ISoapActServer;

/** Starts the service stand-in for a test class, and gives each test a port client pointed at it. */
public abstract class ServiceStandIn {
    static HttpServer service;
    static String endpoint;
    ISoapActPortClient client;

    @BeforeClass
    public static void startService() throws Exception {
        // Port 0 lets the system pick a free port. The real port is then read back from the bound
        // address.
        service = ISoapActServer.start("stubs/processes.xml", 0);
        endpoint = "http://localhost:" + service.getAddress().getPort() + "/soap/ISoapAct";
    }

    @AfterClass
    public static void stopService() {
        // A delay of 0 stops the server without waiting for exchanges still in progress.
        service.stop(0);
    }

    @Before
    public void connect() throws Exception {
        client = new ISoapActPortClient();
        client.setEndpoint(endpoint);
    }

    static TSubmitJobInfStruc submitJob(String fileName) {
        TSubmitJobInfStruc job = new TSubmitJobInfStruc();
        // The server looks up the process by this soapAction attribute, so it must match a
        // catalogue entry.
        job.setSubmitSOAPActionName("PrintInvoices");
        job.setSubmitOriginalFileName(fileName);
        job.setSubmitVariableList(new TVariableUnit[] {variable("copies", "2"), variable("tray", "A4")});
        return job;
    }

    static TPostJobInfStruc postJob(String fileName) {
        TPostJobInfStruc job = new TPostJobInfStruc();
        job.setPostProcessName("Print Invoices");
        // The task index is 1-based. Outside 1 to the process's task count, the server refuses the
        // post.
        job.setPostTaskIndex(2);
        job.setPostFirstPage(3);
        job.setPostLastPage(7);
        job.setPostOriginalFileName(fileName);
        job.setPostVariableList(new TVariableUnit[] {variable("side", "front")});
        return job;
    }

    static TVariableUnit variable(String name, String value) {
        TVariableUnit v = new TVariableUnit();
        v.setVariableName(name);
        v.setVariableValue(value);
        return v;
    }

    /** Where the service stand-in stored the job that a message such as "job 4 posted to ..." names. */
    static Path stored(String message, String fileName) {
        // The (?s) regex replaces the whole message with the digits after "job ", e.g. "job 4
        // posted to Print Invoices, task Impose" gives target/jobs/P-001/4-sheet.ps. If nothing
        // matches, the whole message stays in the path, which then does not exist.
        return Paths.get("target/jobs/P-001", message.replaceAll("(?s).*job (\\d+).*", "$1") + "-" + fileName);
    }

    /** What this process prints to standard output and error while the action runs. */
    static String printed(ThrowingRunnable action) throws Throwable {
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Both streams write into one buffer with autoflush, so their lines appear in the order
        // they were printed.
        System.setOut(new PrintStream(printed, true));
        System.setErr(new PrintStream(printed, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return printed.toString();
    }
}
