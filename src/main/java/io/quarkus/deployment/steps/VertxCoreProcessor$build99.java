/*
 * Configures Vert.x with VertxCoreRecorder.configureVertx, passing the Vert.x configuration,
 * LaunchMode.NORMAL and the ShutdownContext, and stores the result under "proxykey242". The
 * RESTEasy boot task reads that key as a Supplier, and the runtime synthetic-bean task maps it to
 * its Vert.x entry, so this task must run before both.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$build99 implements StartupTask {

    public void deploy_0(StartupContext startupContext, Object[] _v) {

        _v[1] = io.quarkus.runtime.generated.Config.VertxConfiguration_2;

        _v[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        startupContext.putValue("proxykey242",
                ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) _v[0]).configureVertx(
                        (io.quarkus.vertx.core.runtime.config.VertxConfiguration) _v[1], LaunchMode.NORMAL,
                        (io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")));
    }

    @Override
    public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[2]);
    }
}
