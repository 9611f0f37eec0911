/*
 * Gives a new ArcRecorder the ExecutorService stored in startupContext under "proxykey220", so the
 * task that stores that key must run first.
 */
package io.quarkus.deployment.steps;

public class ArcProcessor$setupExecutor101 implements io.quarkus.runtime.StartupTask {
    public ArcProcessor$setupExecutor101() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        // One slot, for the recorder.
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] objects) {
        objects[0] = new io.quarkus.arc.runtime.ArcRecorder();
        ((io.quarkus.arc.runtime.ArcRecorder) objects[0]).initExecutor((java.util.concurrent.ExecutorService) startupContext.getValue("proxykey220"));
    }
}
