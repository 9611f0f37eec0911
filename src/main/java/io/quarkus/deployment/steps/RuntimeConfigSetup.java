package io.quarkus.deployment.steps;

/**
 * Sets up the run-time configuration and reads the run-time roots into Config; runs before any task
 * that uses run-time configuration. No recorder produces extra config sources here, so the list is
 * empty.
 */
public class RuntimeConfigSetup implements io.quarkus.runtime.StartupTask {
    public RuntimeConfigSetup() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        // INSTANCE must already be set by BootstrapConfigSetup. Otherwise it is null here and this
        // throws NullPointerException.
        io.quarkus.runtime.generated.Config.INSTANCE.readConfig(java.util.Collections.emptyList());
    }
}
