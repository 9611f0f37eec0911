/*
 * Creates the bean container and then initializes it as a startup task. It asks a new ArcRecorder
 * for a container built with the ShutdownContext held in startupContext and stores it under
 * "proxykey251". It then wraps the value stored under "proxykey224" in a one-element list and
 * builds a set of class-name strings. Both go with the container to initBeanContainer, whose
 * result is stored under "proxykey253". The task therefore has to run after the one that stores
 * "proxykey224" and before the lifecycle-events task that reads "proxykey253".
 */
package io.quarkus.deployment.steps;

public class ArcProcessor$generateResources110 implements io.quarkus.runtime.StartupTask {
    public ArcProcessor$generateResources110() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        // Five slots cover the indices 0 to 4 that deploy_0 writes: recorder, list, list alias,
        // set, set alias.
        deploy_0(startupContext, new Object[5]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] objects) {
        try {
            objects[0] = new io.quarkus.arc.runtime.ArcRecorder();
            // The container goes into startupContext first because initBeanContainer below reads
            // it back from there by this key.
            startupContext.putValue("proxykey251", ((io.quarkus.arc.runtime.ArcRecorder) objects[0]).getContainer((io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")));
            objects[1] = new java.util.ArrayList();
            ((java.util.Collection) objects[1])
                    .add(startupContext.getValue("proxykey224"));
            // This slot holds a reference to the same list, not a copy.
            objects[2] = objects[1];
            // A HashSet, so a repeated name would be stored once and the iteration order is
            // unspecified; entries are fully qualified type names given as plain strings.
            objects[3] = new java.util.HashSet();
            ((java.util.Collection) objects[3]).add("java.lang.Float");
            ((java.util.Collection) objects[3]).add("java.lang.Double");
            ((java.util.Collection) objects[3]).add("java.util.OptionalDouble");
            ((java.util.Collection) objects[3]).add("com.fasterxml.jackson.core.Versioned");
            ((java.util.Collection) objects[3]).add("io.quarkus.runtime.LaunchMode");
            ((java.util.Collection) objects[3]).add("com.fasterxml.jackson.core.ObjectCodec");
            ((java.util.Collection) objects[3]).add("java.util.OptionalInt");
            ((java.util.Collection) objects[3]).add("java.lang.Integer");
            ((java.util.Collection) objects[3]).add("java.lang.Iterable");
            ((java.util.Collection) objects[3]).add("java.util.OptionalLong");
            ((java.util.Collection) objects[3]).add("java.lang.Character");
            ((java.util.Collection) objects[3]).add("java.lang.Enum");
            ((java.util.Collection) objects[3]).add("java.lang.Long");
            ((java.util.Collection) objects[3]).add("io.quarkus.jackson.ObjectMapperProducer");
            ((java.util.Collection) objects[3]).add("java.lang.Short");
            ((java.util.Collection) objects[3]).add(
                    "io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism");
            ((java.util.Collection) objects[3]).add("java.lang.Boolean");
            ((java.util.Collection) objects[3]).add("io.quarkus.arc.impl.InjectableRequestContextController");
            ((java.util.Collection) objects[3]).add("java.lang.Number");
            ((java.util.Collection) objects[3]).add("java.lang.Byte");
            ((java.util.Collection) objects[3]).add("javax.enterprise.context.control.RequestContextController");
            ((java.util.Collection) objects[3]).add("com.fasterxml.jackson.core.TreeCodec");
            ((java.util.Collection) objects[3]).add("io.netty.channel.EventLoopGroup");
            ((java.util.Collection) objects[3]).add("java.util.Collection");
            ((java.util.Collection) objects[3]).add("com.fasterxml.jackson.databind.ObjectMapper");
            ((java.util.Collection) objects[3]).add("java.util.Set");
            ((java.util.Collection) objects[3]).add("org.eclipse.microprofile.config.Config");
            ((java.util.Collection) objects[3]).add("java.io.Serializable");
            ((java.util.Collection) objects[3]).add("java.util.List");
            ((java.util.Collection) objects[3]).add(
                    "io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism");
            ((java.util.Collection) objects[3]).add("java.util.Optional");
            ((java.util.Collection) objects[3]).add("java.lang.Object");
            ((java.util.Collection) objects[3]).add("java.lang.Comparable");
            ((java.util.Collection) objects[3]).add("io.quarkus.arc.runtime.LaunchModeProducer");
            objects[4] = objects[3];
            // Passes the container, the one-element list and the name set, and stores the returned
            // value for later startup tasks.
            startupContext.putValue("proxykey253", ((io.quarkus.arc.runtime.ArcRecorder) objects[0]).initBeanContainer((io.quarkus.arc.ArcContainer) startupContext.getValue("proxykey251"), (java.util.List) objects[2], (java.util.Collection) objects[4]));
        } catch (java.lang.Throwable throwable) {
            // Any Throwable, checked or not, leaves deploy_0 unchanged through rethrow rather than
            // being wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to T is unchecked under erasure, so the original throwable is thrown as-is even
     * when it is a checked exception; the RuntimeException return type only lets callers write
     * "throw rethrow(...)", since the method never returns normally.
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable throwable) throws T {
        throw (T) throwable;
    }
}
