/*
 * Runs the container's lifecycle-event handling, using the ShutdownContext and the bean container
 * that the bean container task stored under "proxykey253". This task must therefore run after that
 * one.
 */
package io.quarkus.deployment.steps;

public class LifecycleEventsBuildStep$startupEvent118 implements io.quarkus.runtime.StartupTask {
    public LifecycleEventsBuildStep$startupEvent118() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] objects) {
        objects[0] = new io.quarkus.arc.runtime.ArcRecorder();
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // The Object values are cast to their expected types only at the call, so a wrong value
        // type fails there with a ClassCastException.
        Object beanContainer = startupContext.getValue("proxykey253");
        ((io.quarkus.arc.runtime.ArcRecorder) objects[0]).handleLifecycleEvents((io.quarkus.runtime.ShutdownContext) shutdownContext, (io.quarkus.arc.runtime.BeanContainer) beanContainer);
    }
}
