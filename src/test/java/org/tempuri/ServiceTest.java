/*
 * Covers the client and service features beyond plain calls: the Async operation forms, the
 * getISoapActPort overloads that take policy streams, the service's web service context, and
 * writing a port out with Java serialization and reading it back. The server runs in the same JVM
 * and prints one line per request, so the async tests check their requests by capturing that
 * output. They read the stored job files through the helpers of ServiceStandIn.
 */
package org.tempuri;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Set;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

import org.junit.Test;

import weblogic.wsee.async.AsyncPreCallContext;
import weblogic.wsee.context.ContextNotFoundException;
import weblogic.wsee.context.WebServiceContext;

/** The Async forms, ports with policies, the service context, and a port written and read back. */
public class ServiceTest extends ServiceStandIn {

    @Test
    public void asyncFormsSendTheirRequests() throws Throwable {
        AsyncPreCallContext context = new AsyncPreCallContext();
        byte[] file = "async job".getBytes();
        // Each request the server handles prints a line to System.out in this JVM. Expecting
        // exactly five lines in call order means every async call must have reached the server
        // before printed returns.
        String[] log = printed(() -> {
            client.getProcessListAsync(context, "demo", "demo");
            client.getSOAPProcessListAsync(context, "demo", "demo");
            client.getProcessTaskListAsync(context, "Print Invoices", "demo", "demo");
            client.submitJobAsync(context, file, submitJob("async.pdf"), false, "demo", "demo");
            client.postJobAsync(context, file, postJob("async.ps"), "demo", "demo");
        }).split("\\R");
        String[] operations = {"GetProcessList", "GetSOAPProcessList", "GetProcessTaskList", "SubmitJob", "PostJob"};
        assertEquals(operations.length, log.length);
        for (int i = 0; i < log.length; i++) {
            // Server log lines have the form "Operation user=U success=S message=M", so the prefix
            // checks both the operation and that it was accepted.
            assertTrue(log[i], log[i].startsWith(operations[i] + " user=demo success=1"));
        }
        // The log line contains the message "job N submitted to ...", so stored can take the job
        // number from it just as it does from a result message.
        assertArrayEquals(file, Files.readAllBytes(stored(log[3], "async.pdf")));
        assertArrayEquals(file, Files.readAllBytes(stored(log[4], "async.ps")));

        // A null post structure becomes a server fault, which the async form still raises as
        // RemoteException. The following sync call shows the client still works afterwards.
        assertThrows(RemoteException.class, () -> client.postJobAsync(context, file, null, "demo", "demo"));
        assertEquals(1, client.getProcessList("demo", "demo").getProcessSuccess());
    }

    static InputStream policy() {
        // An empty ws-policy element is the smallest policy that parses. A new stream is made for
        // each use because reading one consumes it.
        return new ByteArrayInputStream("<wsp:Policy xmlns:wsp=\"http://www.w3.org/ns/ws-policy\"/>".getBytes());
    }

    @Test
    public void portsWithPoliciesAnswer() throws Exception {
        ISoapActservice service = new ISoapActservice_Impl();
        List<ISoapAct> ports = List.of(
            service.getISoapActPort(policy()),
            service.getISoapActPort(policy(), true, false),
            service.getISoapActPort(new InputStream[] {policy(), null}, null),
            service.getISoapActPort(Set.of(policy()), Set.of(policy())),
            service.getISoapActPort("GetProcessList", new InputStream[] {policy()}, new InputStream[] {policy()}),
            service.getISoapActPort("GetProcessList", null, Set.of(policy())));
        for (ISoapAct port : ports) {
            ((Stub) port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, endpoint);
            assertEquals(1, port.getProcessList("demo", "demo").getProcessSuccess());
        }
    }

    @Test
    public void policyThatIsNotXmlIsServiceException() throws Exception {
        ISoapActservice service = new ISoapActservice_Impl();
        // Policy input that does not parse as XML is expected to be reported as ServiceException,
        // not as a parser error.
        assertThrows(ServiceException.class, () -> service.getISoapActPort(new ByteArrayInputStream("not xml".getBytes())));
    }

    @Test
    public void contextIsMadeOnceAndJoined() throws Exception {
        ISoapActservice service = new ISoapActservice_Impl();
        // joinContext fails until context() has created the context. After that, both calls return
        // that same instance.
        assertThrows(ContextNotFoundException.class, service::joinContext);
        WebServiceContext context = service.context();
        assertSame(context, service.context());
        assertSame(context, service.joinContext());
    }

    @Test
    public void portWrittenAndReadBackCallsItsEndpoint() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(client.getPort());
        }
        ISoapAct port = (ISoapAct) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // The port read back is a new object but keeps its endpoint property, so it can still call
        // the server.
        assertNotSame(client.getPort(), port);
        assertEquals(endpoint, ((Stub) port)._getProperty(Stub.ENDPOINT_ADDRESS_PROPERTY));
        assertEquals(1, port.getProcessList("demo", "demo").getProcessSuccess());

        ((Stub) client.getPort())._setProperty("unserializable", new Object());
        // A property value that is not Serializable makes writing the port fail, so the port's
        // properties are written along with it.
        assertThrows(NotSerializableException.class, () -> new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(client.getPort()));
    }
}
