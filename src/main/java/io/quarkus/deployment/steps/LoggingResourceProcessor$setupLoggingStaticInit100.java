/*
 * Calls initializeLoggingForImageBuild on a new LoggingSetupRecorder; it neither reads from nor
 * writes to startupContext, so no other task has to run before it.
 */
package io.quarkus.deployment.steps;

public class LoggingResourceProcessor$setupLoggingStaticInit100 implements io.quarkus.runtime.StartupTask {
    public LoggingResourceProcessor$setupLoggingStaticInit100() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] objects) {
        objects[0] = new io.quarkus.runtime.logging.LoggingSetupRecorder();
        ((io.quarkus.runtime.logging.LoggingSetupRecorder) objects[0]).initializeLoggingForImageBuild();
    }
}
