package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The main class that a Quarkus build generates: Quarkus runs ApplicationImpl until SIGINT or SIGTERM.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        // The arguments reach ApplicationImpl.doStart.
        Quarkus.run(args);
    }
}
