package io.quarkus.runner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

/**
 * Starts the application as the runner does, once per test JVM: on a free port unless the test set
 * quarkus.http.port, with the console output kept for the test to read.
 */
final class TestApplication {

    /**
     * Shared by every start in the JVM, so output accumulates across runs. Callers search it or
     * slice it by an earlier length.
     */
    private static final ByteArrayOutputStream OUTPUT = new ByteArrayOutputStream();
    /**
     * One client, fixed to HTTP/1.1, serves every request.
     */
    private static final HttpClient CLIENT = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();

    static ApplicationImpl application;
    static int port;

    private TestApplication() {
    }

    static void start(String... args) throws IOException {
        // The log console handler takes System.out when it is first loaded, so this comes first. A failed
        // start is logged to System.err.
        System.setOut(keepingOutput(System.out));
        System.setErr(keepingOutput(System.err));
        // A port set beforehand is kept. Otherwise a free one is found by binding port 0, and that
        // socket closes before the server binds.
        if (System.getProperty("quarkus.http.port") == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                System.setProperty("quarkus.http.port", String.valueOf(socket.getLocalPort()));
            }
        }
        // Read back from the property so it is the port the server uses.
        port = Integer.getInteger("quarkus.http.port", 0);
        application = new ApplicationImpl();
        application.start(args);
    }

    private static PrintStream keepingOutput(PrintStream console) {
        // Each byte goes both to the real console and into OUTPUT. The stream flushes
        // automatically.
        return new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                console.write(b);
                // Bytes from System.out and System.err go into the one buffer under its lock.
                synchronized (OUTPUT) {
                    OUTPUT.write(b);
                }
            }
        }, true);
    }

    static String output() {
        // Flushing first makes text still buffered in System.out part of the result.
        System.out.flush();
        return new String(OUTPUT.toByteArray(), StandardCharsets.UTF_8);
    }

    static HttpResponse<String> send(String path, HttpRequest.Builder request) throws Exception {
        return CLIENT.send(request.uri(URI.create("http://localhost:" + port + path)).build(),
                HttpResponse.BodyHandlers.ofString());
    }

    static HttpResponse<String> get(String path, String... headers) throws Exception {
        final HttpRequest.Builder request = HttpRequest.newBuilder();
        // HttpRequest.Builder.headers rejects an empty argument list, so it is only called when
        // pairs are given.
        if (headers.length > 0) {
            request.headers(headers);
        }
        return send(path, request);
    }
}
