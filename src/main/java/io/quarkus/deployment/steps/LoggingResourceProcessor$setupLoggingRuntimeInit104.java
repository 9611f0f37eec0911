/*
 * Starts runtime logging from the static LogConfig object, two new empty lists and the banner
 * value stored under "proxykey229". Because it reads that key, it must run after the banner task.
 */
package io.quarkus.deployment.steps;

public class LoggingResourceProcessor$setupLoggingRuntimeInit104 implements io.quarkus.runtime.StartupTask {
    public LoggingResourceProcessor$setupLoggingRuntimeInit104() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        deploy_0(startupContext, new Object[6]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] objects) {
        objects[1] = io.quarkus.runtime.generated.Config.LogConfig_2;
        // Both lists stay empty; each odd slot refers to the same list as the slot before it
        // rather than a copy.
        objects[2] = new java.util.ArrayList();
        objects[3] = objects[2];
        objects[4] = new java.util.ArrayList();
        objects[5] = objects[4];
        // The banner value is cast to RuntimeValue, so the object stored under "proxykey229" has
        // to be of that type.
        objects[0] = new io.quarkus.runtime.logging.LoggingSetupRecorder();
        ((io.quarkus.runtime.logging.LoggingSetupRecorder) objects[0]).initializeLogging((io.quarkus.runtime.logging.LogConfig) objects[1], (java.util.List) objects[3], (java.util.List) objects[5], (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey229"));
    }
}
