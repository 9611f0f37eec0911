/*
 * Starts the application with default settings and calls it over HTTP through TestApplication. It
 * checks the console page and its script, 404 responses for other paths, the absence of CORS
 * headers, and the start-up lines captured from the console. One start serves all tests and a
 * single stop follows them.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The application with its default settings: the console page, its static files, the start-up lines.
 */
class ConsoleTest {

    @BeforeAll
    static void start() throws Exception {
        // No arguments; TestApplication picks a free port because no port property is set.
        TestApplication.start();
    }

    @AfterAll
    static void stop() {
        TestApplication.application.stop();
    }

    @Test
    void servesTheConsolePageWithTheApplicationNameAndItsScript() throws Exception {
        // Both paths must return the same page, which names the application and loads the bundle.
        for (String path : new String[] { "/", "/index.html" }) {
            final HttpResponse<String> page = TestApplication.get(path);
            assertEquals(200, page.statusCode(), path);
            assertTrue(page.body().contains("window.APP_NAME = \"management-console\";"), page.body());
            assertTrue(page.body().contains("<script src=\"app.bundle.js\">"), page.body());
        }
        final HttpResponse<String> script = TestApplication.get("/app.bundle.js");
        assertEquals(200, script.statusCode());
        assertTrue(script.body().contains("window.APP_NAME"), script.body());
    }

    @Test
    void servesNoOtherPath() throws Exception {
        // Listed as a static path but not shipped, and a path that is not listed.
        assertEquals(404, TestApplication.get("/fonts/pficon.woff").statusCode());
        assertEquals(404, TestApplication.get("/application.properties").statusCode());
    }

    @Test
    void sendsNoCorsHeadersWhenCorsIsOff() throws Exception {
        // An Origin from another site is sent; with CORS off the response still succeeds but
        // carries no allow header.
        final HttpResponse<String> page = TestApplication.get("/", "Origin", "http://other.test");
        assertEquals(200, page.statusCode());
        assertFalse(page.headers().firstValue("Access-Control-Allow-Origin").isPresent());
    }

    @Test
    void printsTheBannerAndTheStartedLine() {
        final String output = TestApplication.output();
        // The Java escapes double each backslash; the printed banner line has single ones.
        assertTrue(output.contains("--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/"), output);
        assertTrue(output.contains("management-console 0.12.0 (powered by Quarkus 1.4.1.Final) started in "), output);
        // The port is the one TestApplication chose and put into quarkus.http.port.
        assertTrue(output.contains("Listening on: http://0.0.0.0:" + TestApplication.port), output);
        assertTrue(output.contains("Installed features: [cdi, mutiny, resteasy, vertx, vertx-web]"), output);
    }
}
