package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * A setting whose value does not convert stops the start before the socket opens.
 */
class BadValueTest {

    @Test
    void stopsTheStartWithAnError() {
        // The property is not cleared afterwards. Later tests in the same JVM still see this port
        // value.
        System.setProperty("quarkus.http.port", "abc");
        assertThrows(RuntimeException.class, TestApplication::start);
        final String output = TestApplication.output();
        assertTrue(output.contains("An invalid value was given for configuration key \"quarkus.http.port\""), output);
        // The absence of "Listening on" shows the conversion error stopped the start before the
        // socket was bound.
        assertFalse(output.contains("Listening on"), output);
    }
}
