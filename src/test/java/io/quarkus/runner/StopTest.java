package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ConnectException;
import java.net.Socket;

import org.junit.jupiter.api.Test;

/**
 * Stopping runs the shutdown tasks; with quarkus.shutdown.timeout set it goes through the graceful-shutdown
 * filter first.
 */
class StopTest {

    @Test
    void closesThePortAfterTheGracefulShutdown() throws Exception {
        // This is set before start. 1S is one second, which the timing check below relies on.
        System.setProperty("quarkus.shutdown.timeout", "1S");
        TestApplication.start();
        // In this Quarkus version a static file response leaves the filter's request count up,
        // so the stop waits for the whole timeout.
        assertEquals(200, TestApplication.get("/app.bundle.js").statusCode());
        final long started = System.nanoTime();
        TestApplication.application.stop();
        // The stop must last at least the full one-second timeout, 1,000,000,000 ns.
        assertTrue(System.nanoTime() - started >= 1_000_000_000L, "stop did not wait for the graceful shutdown");
        final String output = TestApplication.output();
        assertTrue(output.contains("Timed out waiting for graceful shutdown"), output);
        assertTrue(output.contains("management-console stopped in "), output);
        // After the stop nothing listens on the port, so connecting is refused.
        assertThrows(ConnectException.class, () -> new Socket("localhost", TestApplication.port).close());
    }
}
