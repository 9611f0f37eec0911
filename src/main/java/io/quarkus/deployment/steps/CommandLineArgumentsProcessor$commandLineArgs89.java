/*
 * Passes the raw command-line arguments Supplier from startupContext to initCommandLineArgs and
 * stores the result under "proxykey224". The bean container task puts that value into the list it
 * gives to initBeanContainer.
 */
package io.quarkus.deployment.steps;

public class CommandLineArgumentsProcessor$commandLineArgs89 implements io.quarkus.runtime.StartupTask {
    public CommandLineArgumentsProcessor$commandLineArgs89() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] objects) {
        objects[0] = new io.quarkus.arc.runtime.ArcRecorder();
        startupContext.putValue("proxykey224", ((io.quarkus.arc.runtime.ArcRecorder) objects[0]).initCommandLineArgs((java.util.function.Supplier) startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));
    }
}
