package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The runner jar's main class: Quarkus.run loads ApplicationImpl and runs it until the process is
 * stopped.
 */
public class GeneratedMain {

    public static void main(String... args) {
        // The arguments pass through unchanged to Quarkus.run.
        Quarkus.run(args);
    }
}
