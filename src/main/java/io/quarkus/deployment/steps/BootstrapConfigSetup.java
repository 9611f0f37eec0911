package io.quarkus.deployment.steps;

/**
 * Creates the instance of the generated Config class; runs before any task that uses configuration.
 */
public class BootstrapConfigSetup implements io.quarkus.runtime.StartupTask {
    public BootstrapConfigSetup() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        // The first use of Config runs its static block. That block reads the build-time HTTP root
        // and can throw ConfigurationException.
        io.quarkus.runtime.generated.Config.createBootstrapConfig();
    }
}
