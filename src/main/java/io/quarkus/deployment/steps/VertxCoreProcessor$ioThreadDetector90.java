/*
 * Stores the result of VertxCoreRecorder.detector under "proxykey234" in the StartupContext. It
 * reads nothing from the context, so no shared key ties its order to the other tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$ioThreadDetector90 implements StartupTask {

    public void deploy_0(StartupContext startupContext, Object[] _v) {

        _v[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        startupContext.putValue("proxykey234", ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) _v[0]).detector());
    }

    @Override
    public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[1]);
    }
}
