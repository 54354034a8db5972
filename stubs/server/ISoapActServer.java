package server;

import java.beans.PropertyDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import evmetia.TPostJobInfStruc;
import evmetia.TPostJobResult;
import evmetia.TProcessList;
import evmetia.TProcessListResult;
import evmetia.TProcessTask;
import evmetia.TProcessTaskListResult;
import evmetia.TSOAPProcessList;
import evmetia.TSOAPProcessListResult;
import evmetia.TSubmitJobInfStruc;
import evmetia.TSubmitJobResult;
import org.tempuri.ISoapAct;
import org.tempuri.ISoapActservice_Impl;
import soap.SoapXml;
import weblogic.wsee.wsdl.WsdlPort;

/**
 * Stand-in for the ISoapAct web service, to try and test the client against: it answers the five
 * operations over SOAP 1.1 from a catalogue file (stubs/processes.xml) and from the request, and
 * stores submitted and posted job files under the catalogue's jobs folder. It checks no HTTP or
 * WS-Security credentials, only is_Username and is_Password.
 * Start: ISoapActServer CATALOGUE PORT (port 0: any free one).
 */
public class ISoapActServer implements HttpHandler {
    private final Element catalogue;
    private final Path jobs;
    private final WsdlPort port;

    public ISoapActServer(String catalogueFile) throws Exception {
        try (InputStream in = new FileInputStream(catalogueFile)) {
            catalogue = SoapXml.parse(in).getDocumentElement();
        }
        jobs = Paths.get(catalogue.getAttribute("jobs"));
        port = new ISoapActservice_Impl()._getPort("ISoapActPort");
    }

    public static void main(String[] args) throws Exception {
        start(args[0], Integer.parseInt(args[1]));
    }

    /** Serves the catalogue on localhost at /soap/ISoapAct, and prints the URL. */
    public static HttpServer start(String catalogueFile, int port) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/soap/ISoapAct", new ISoapActServer(catalogueFile));
        server.start();
        System.out.println("http://localhost:" + server.getAddress().getPort() + "/soap/ISoapAct");
        return server;
    }

    /** A refusal of the service: success 0 with its message. */
    private static class Refusal extends Exception {
        Refusal(String message) {
            super(message);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String operation = null;
        String user = null;
        byte[] reply;
        int status = 200;
        try {
            Element call = SoapXml.bodyElement(SoapXml.parse(exchange.getRequestBody()));
            operation = call.getLocalName();
            List<String> parts = port.getParts(operation);
            Method method = SoapXml.method(ISoapAct.class, operation);
            if (parts == null || method == null) {
                throw new IllegalArgumentException("unknown operation " + operation);
            }
            Object[] args = new Object[parts.size()];
            for (Element part : SoapXml.children(call)) {
                int i = parts.indexOf(part.getLocalName());
                if (i < 0) {
                    throw new IllegalArgumentException(operation + " has no part " + part.getLocalName());
                }
                args[i] = SoapXml.read(part, method.getParameterTypes()[i]);
            }
            user = (String) args[parts.indexOf("is_Username")];
            Object result = method.getReturnType().getDeclaredConstructor().newInstance();
            int success = 0;
            String message;
            try {
                if (!catalogue.getAttribute("user").equals(user)
                    || !catalogue.getAttribute("password").equals(args[parts.indexOf("is_Password")])) {
                    throw new Refusal("wrong user name or password");
                }
                message = serve(operation, args, result);
                success = 1;
            } catch (Refusal refusal) {
                message = refusal.getMessage();
            }
            for (PropertyDescriptor p : SoapXml.properties(result.getClass())) {
                if (p.getName().endsWith("Success")) {
                    p.getWriteMethod().invoke(result, success);
                } else if (p.getName().endsWith("Message")) {
                    p.getWriteMethod().invoke(result, message);
                }
            }
            System.out.println(operation + " user=" + user + " success=" + success + " message=" + message);
            Element body = SoapXml.envelope();
            Element response = body.getOwnerDocument().createElementNS(SoapXml.TNS, "ns:" + operation + "Response");
            body.appendChild(response);
            SoapXml.write(response, "return", result);
            reply = SoapXml.bytes(body.getOwnerDocument());
        } catch (Exception e) {
            String message = e.getMessage() == null ? e.toString() : e.getMessage();
            System.out.println(operation + " user=" + user + " fault=" + message);
            status = 500;
            reply = fault(message);
        }
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private static byte[] fault(String message) throws IOException {
        try {
            Element body = SoapXml.envelope();
            Element fault = body.getOwnerDocument().createElementNS(SoapXml.ENV, "soapenv:Fault");
            body.appendChild(fault);
            SoapXml.write(fault, "faultcode", "soapenv:Client");
            SoapXml.write(fault, "faultstring", message);
            return SoapXml.bytes(body.getOwnerDocument());
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** Fills the operation's result beyond success and message, and returns the message. */
    private String serve(String operation, Object[] args, Object result) throws Exception {
        List<Element> processes = SoapXml.children(catalogue);
        switch (operation) {
            case "GetProcessList": {
                List<TProcessList> list = new ArrayList<>();
                for (Element p : processes) {
                    TProcessList entry = new TProcessList();
                    entry.setProcessName(p.getAttribute("name"));
                    entry.setProcessActive(Boolean.parseBoolean(p.getAttribute("active")));
                    entry.setProcessUnique(p.getAttribute("unique"));
                    list.add(entry);
                }
                ((TProcessListResult) result).setProcessList(list.toArray(new TProcessList[0]));
                return list.size() + " processes";
            }
            case "GetSOAPProcessList": {
                List<TSOAPProcessList> list = new ArrayList<>();
                for (Element p : processes) {
                    if (p.hasAttribute("soapAction")) {
                        TSOAPProcessList entry = new TSOAPProcessList();
                        entry.setSOAPProcessName(p.getAttribute("name"));
                        entry.setSOAPActionName(p.getAttribute("soapAction"));
                        entry.setSOAPActive(Boolean.parseBoolean(p.getAttribute("active")));
                        entry.setSOAPUniqueName(p.getAttribute("unique"));
                        list.add(entry);
                    }
                }
                ((TSOAPProcessListResult) result).setSOAPList(list.toArray(new TSOAPProcessList[0]));
                return list.size() + " SOAP processes";
            }
            case "GetProcessTaskList": {
                Element p = process("name", (String) args[0]);
                List<Element> tasks = SoapXml.children(p);
                TProcessTask[] list = new TProcessTask[tasks.size()];
                for (int i = 0; i < list.length; i++) {
                    list[i] = new TProcessTask();
                    list[i].setTaskName(tasks.get(i).getAttribute("name"));
                    list[i].setTaskIndex(i + 1);
                    list[i].setTaskDepth(Integer.parseInt(tasks.get(i).getAttribute("depth")));
                }
                ((TProcessTaskListResult) result).setTaskNames(list);
                return list.length + " tasks of " + args[0];
            }
            case "SubmitJob": {
                TSubmitJobInfStruc job = (TSubmitJobInfStruc) required(args[1], "ir_SubmitJobInfStruc");
                Element p = active(process("soapAction", job.getSubmitSOAPActionName()));
                byte[] file = (byte[]) args[0];
                int number = store(p, job.getSubmitOriginalFileName(), file);
                TSubmitJobResult answer = (TSubmitJobResult) result;
                answer.setSubmitJobInfStruc(job);
                if (Boolean.TRUE.equals(args[2])) {
                    answer.setSubmitResultFile(file);
                }
                return "job " + number + " submitted to " + p.getAttribute("name");
            }
            default: {
                TPostJobInfStruc job = (TPostJobInfStruc) required(args[1], "ir_PostJobInfStruc");
                Element p = active(process("name", job.getPostProcessName()));
                List<Element> tasks = SoapXml.children(p);
                if (job.getPostTaskIndex() < 1 || job.getPostTaskIndex() > tasks.size()) {
                    throw new Refusal("no task " + job.getPostTaskIndex() + " in " + p.getAttribute("name"));
                }
                int number = store(p, job.getPostOriginalFileName(), (byte[]) args[0]);
                ((TPostJobResult) result).setPostJobInfStruc(job);
                return "job " + number + " posted to " + p.getAttribute("name") + ", task "
                    + tasks.get(job.getPostTaskIndex() - 1).getAttribute("name");
            }
        }
    }

    private static Object required(Object argument, String name) {
        if (argument == null) {
            throw new IllegalArgumentException("missing " + name);
        }
        return argument;
    }

    private Element process(String attribute, String value) throws Refusal {
        for (Element p : SoapXml.children(catalogue)) {
            if (p.hasAttribute(attribute) && p.getAttribute(attribute).equals(value)) {
                return p;
            }
        }
        throw new Refusal("unknown process " + value);
    }

    private static Element active(Element process) throws Refusal {
        if (!Boolean.parseBoolean(process.getAttribute("active"))) {
            throw new Refusal("process " + process.getAttribute("name") + " is not active");
        }
        return process;
    }

    /** Stores a job file as JOBS/UNIQUE/N-NAME and returns N, the job number in that folder. */
    private synchronized int store(Element process, String name, byte[] file) throws Refusal, IOException {
        if (file == null || file.length == 0) {
            throw new Refusal("empty job file");
        }
        Path folder = Files.createDirectories(jobs.resolve(process.getAttribute("unique")));
        int number;
        try (Stream<Path> stored = Files.list(folder)) {
            number = (int) stored.count() + 1;
        }
        Files.write(folder.resolve(number + "-" + Paths.get(String.valueOf(name)).getFileName()), file);
        return number;
    }
}
