/*
 * Computes the event-loop thread count from the Vert.x configuration in a static field with
 * VertxCoreRecorder.calculateEventLoopThreads, and stores the result under "proxykey240". The
 * configuration is read from that field, not from the context, so no earlier task has to supply
 * it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$eventLoopCount92 implements StartupTask {

    public void deploy_0(StartupContext startupContext, Object[] _v) {

        _v[1] = io.quarkus.runtime.generated.Config.VertxConfiguration_2;

        _v[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        startupContext.putValue("proxykey240",
                ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) _v[0])
                        .calculateEventLoopThreads((io.quarkus.vertx.core.runtime.config.VertxConfiguration) _v[1]));
    }

    @Override
    public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[2]);
    }
}
