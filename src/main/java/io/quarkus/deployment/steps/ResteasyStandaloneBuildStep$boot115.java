/*
 * Starts the standalone RESTEasy runtime by passing ResteasyStandaloneRecorder.start values that
 * other tasks put into the StartupContext: the Supplier under "proxykey242", the ShutdownContext,
 * the BeanContainer under "proxykey253" and the Executor under "proxykey220". It also passes two
 * fixed flags and the HTTP configuration, and stores the result under "proxykey264". These keys
 * tie this task after the Vert.x and executor setup tasks that fill "proxykey242" and
 * "proxykey220".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.concurrent.Executor;

public class ResteasyStandaloneBuildStep$boot115 implements StartupTask {

    public void deploy_0(StartupContext startupContext, Object[] _v) {

        // The HTTP configuration comes from a static field, not from the context, so no earlier
        // task has to put it.
        _v[1] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;

        _v[0] = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder();
        startupContext.putValue("proxykey264",
                ((io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder) _v[0]).start(
                        (java.util.function.Supplier) startupContext.getValue("proxykey242"),
                        (io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
                        (io.quarkus.arc.runtime.BeanContainer) startupContext.getValue("proxykey253"), false, true,
                        (Executor) startupContext.getValue("proxykey220"), (HttpConfiguration) _v[1]));
    }

    @Override
    public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[2]);
    }
}
