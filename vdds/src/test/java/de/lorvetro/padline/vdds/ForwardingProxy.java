/*
 * Runs a single-threaded HTTP proxy for tests: the constructor binds a free loopback port and
 * starts a daemon thread that serves one request per accepted connection. serve checks the target
 * host and the Basic login, rewrites the request to origin form, relays it and copies the answer
 * back; forwarded and refused let the test thread see the outcome.
 */
package de.lorvetro.padline.vdds;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;

import static java.nio.charset.StandardCharsets.ISO_8859_1;

/**
 * Test HTTP proxy on the loopback: forwards absolute-URI requests to loopback hosts only, one a
 * connection; with a user it answers 407 until the Basic login arrives. Ends after a minute.
 */
public final class ForwardingProxy implements Closeable {

    public final List<String> forwarded = Collections.synchronizedList(new ArrayList<String>());
    public final AtomicInteger refused = new AtomicInteger();
    /**
     * Port 0 lets the system pick a free port, which port() reads back; binding to loopback
     * accepts only local clients.
     */
    private final ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    private final String login;

    public ForwardingProxy(String user, String password) throws IOException {
        login = user == null ? null : "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(ISO_8859_1));
        // accept() gives up after 60 s without a connection, so run can re-check its deadline.
        server.setSoTimeout(60000);
        Thread thread = new Thread(this::run, "test proxy");
        thread.setDaemon(true);
        thread.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    public void close() throws IOException {
        server.close();
    }

    private void run() {
        long end = System.currentTimeMillis() + 60000;
        // Stops after 500 connections, on close, or a minute after start; an error on one
        // connection only drops that connection.
        for (int i = 0; i < 500 && !server.isClosed() && System.currentTimeMillis() < end; i++) {
            try (Socket client = server.accept()) {
                client.setSoTimeout(10000);
                serve(client);
            } catch (Exception e) {
                // next connection
            }
        }
        try {
            close();
        } catch (IOException e) {
            // closed anyway
        }
    }

    private void serve(Socket client) throws IOException {
        InputStream in = new BufferedInputStream(client.getInputStream());
        String[] lines = head(in).split("\r\n");
        String[] request = lines[0].split(" ");
        // A request line without an absolute URI throws here, which closes the connection with no
        // answer.
        URL url = new URL(request[1]);
        StringBuilder out = new StringBuilder(request[0] + " " + url.getFile() + " HTTP/1.1\r\n");
        int length = 0;
        String auth = null;
        for (int i = 1; i < lines.length; i++) {
            // A header line without a colon throws and drops the connection; Proxy- and Connection
            // headers are not passed on.
            String name = lines[i].substring(0, lines[i].indexOf(':')).toLowerCase(), value = lines[i].substring(name.length() + 1).trim();
            if (name.equals("content-length")) {
                length = Integer.parseInt(value);
            }
            if (name.equals("proxy-authorization")) {
                auth = value;
            } else if (!name.startsWith("proxy-") && !name.equals("connection")) {
                out.append(lines[i]).append("\r\n");
            }
        }
        // Only a Content-Length body is read, and without that header nothing is; it is read
        // before the checks, so the request is fully consumed even when refused.
        byte[] body = in.readNBytes(length);
        OutputStream back = client.getOutputStream();
        if (!InetAddress.getByName(url.getHost()).isLoopbackAddress()) {
            throw new IOException("loopback only");
        }
        if (login != null && !login.equals(auth)) {
            refused.incrementAndGet();
            back.write("HTTP/1.1 407 Proxy Authentication Required\r\nProxy-Authenticate: Basic realm=\"test\"\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(ISO_8859_1));
            return;
        }
        try (Socket target = new Socket(url.getHost(), url.getPort() < 0 ? 80 : url.getPort())) {
            target.setSoTimeout(10000);
            OutputStream to = target.getOutputStream();
            // Connection: close makes the target end its stream after answering, so transferTo
            // below stops at end of stream.
            to.write(out.append("Connection: close\r\n\r\n").toString().getBytes(ISO_8859_1));
            to.write(body);
            forwarded.add(request[0] + " " + request[1]);
            InputStream from = new BufferedInputStream(target.getInputStream());
            StringBuilder answer = new StringBuilder();
            for (String line : head(from).split("\r\n")) {
                if (!line.toLowerCase().startsWith("connection:")) {
                    answer.append(line).append("\r\n");
                }
            }
            back.write(answer.append("Connection: close\r\nProxy-Connection: close\r\n\r\n").toString().getBytes(ISO_8859_1));
            from.transferTo(back);
        }
    }

    private static String head(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int last = 0;
        // last keeps the four latest bytes; reading stops after CR LF CR LF or at end of stream,
        // and trim drops the terminator.
        for (int c; last != 0x0D0A0D0A && (c = in.read()) >= 0; last = last << 8 | c) {
            head.write(c);
        }
        return head.toString(ISO_8859_1).trim();
    }
}
