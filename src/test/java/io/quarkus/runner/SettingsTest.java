/*
 * Sets Quarkus options as system properties before one shared start, then checks their effects. It
 * checks CORS answers for an allowed and a foreign origin, the 413 status above the body size
 * limit, the missing banner, and the log levels and console format as they appear in the captured
 * output.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Optional;

import org.jboss.logging.Logger;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Settings given as system properties reach the server: CORS, the request size limit, the banner and logging.
 */
class SettingsTest {

    @BeforeAll
    static void start() throws Exception {
        // Every property is set before TestApplication.start, since the configuration is read when
        // the application starts.
        System.setProperty("quarkus.http.cors", "true");
        System.setProperty("quarkus.http.cors.origins", "http://allowed.test");
        // 1K stands for 1024 bytes, the boundary the body-size test probes from both sides.
        System.setProperty("quarkus.http.limits.max-body-size", "1K");
        System.setProperty("quarkus.banner.enabled", "false");
        System.setProperty("quarkus.log.level", "WARN");
        // The category name is quoted because it contains dots.
        System.setProperty("quarkus.log.category.\"io.quarkus\".level", "INFO");
        // The marker prefix lets the tests pick out lines in this format: level, category, message
        // and newline.
        System.setProperty("quarkus.log.console.format", "SETTINGS-TEST %p [%c] %s%n");
        TestApplication.start();
    }

    @AfterAll
    static void stop() {
        TestApplication.application.stop();
    }

    @Test
    void answersCorsForTheAllowedOriginOnly() throws Exception {
        // A preflight is an OPTIONS request carrying Origin and Access-Control-Request-Method; the
        // answer must echo the allowed origin and the method.
        final HttpResponse<String> preflight = TestApplication.send("/", HttpRequest.newBuilder()
                .method("OPTIONS", HttpRequest.BodyPublishers.noBody())
                .header("Origin", "http://allowed.test").header("Access-Control-Request-Method", "GET"));
        assertEquals(Optional.of("http://allowed.test"), preflight.headers().firstValue("Access-Control-Allow-Origin"));
        assertEquals(Optional.of("GET"), preflight.headers().firstValue("Access-Control-Allow-Methods"));

        final HttpResponse<String> allowed = TestApplication.get("/", "Origin", "http://allowed.test");
        assertEquals(200, allowed.statusCode());
        assertEquals(Optional.of("http://allowed.test"), allowed.headers().firstValue("Access-Control-Allow-Origin"));

        // A foreign origin still gets the page, but no allow header.
        final HttpResponse<String> other = TestApplication.get("/", "Origin", "http://other.test");
        assertFalse(other.headers().firstValue("Access-Control-Allow-Origin").isPresent());
    }

    @Test
    void refusesARequestBodyOverTheLimit() throws Exception {
        // 2048 bytes exceed the 1024-byte limit and get 413; 512 bytes fit and the page answers
        // 200.
        assertEquals(413, TestApplication.send("/", HttpRequest.newBuilder()
                .POST(HttpRequest.BodyPublishers.ofString("x".repeat(2048)))).statusCode());
        assertEquals(200, TestApplication.send("/", HttpRequest.newBuilder()
                .POST(HttpRequest.BodyPublishers.ofString("x".repeat(512)))).statusCode());
    }

    @Test
    void appliesTheBannerAndLogSettings() {
        // A logger under io.quarkus inherits the INFO level of its category and is printed; one
        // under org.kie.kogito falls back to the root WARN level, so its INFO line is dropped.
        Logger.getLogger("io.quarkus.settings").info("category at INFO");
        Logger.getLogger("org.kie.kogito.settings").info("root at WARN");
        final String output = TestApplication.output();
        assertFalse(output.contains("--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/"), output);
        // The started line is logged by the io.quarkus category, so it appears at INFO in the test
        // format.
        assertTrue(output.contains("SETTINGS-TEST INFO [io.quarkus] management-console 0.12.0"), output);
        assertTrue(output.contains("SETTINGS-TEST INFO [io.quarkus.settings] category at INFO"), output);
        assertFalse(output.contains("root at WARN"), output);
    }
}
