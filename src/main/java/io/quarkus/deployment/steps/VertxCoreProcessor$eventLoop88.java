/*
 * Gets the main and boss suppliers from a single VertxCoreRecorder and stores them under
 * "proxykey232" and "proxykey237". The static synthetic-bean task reads both keys into its
 * EventLoopGroup map, so this task has to run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$eventLoop88 implements StartupTask {

    public void deploy_0(StartupContext startupContext, Object[] _v) {

        _v[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        startupContext.putValue("proxykey232", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) _v[0]).mainSupplier());
        startupContext.putValue("proxykey237", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) _v[0]).bossSupplier());
    }

    @Override
    public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[1]);
    }
}
