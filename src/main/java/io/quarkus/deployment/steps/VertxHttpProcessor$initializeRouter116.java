/*
 * Creates the HTTP router from the Vert.x supplier under "proxykey242" and the shutdown context,
 * then stores the result under "proxykey267" for the router finalization task, which must run
 * after this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter116 implements StartupTask {

    public void deploy_0(final StartupContext context, Object[] out) {
        VertxHttpRecorder recorder = new VertxHttpRecorder();
        out[0] = recorder;
        Object vertx = context.getValue("proxykey242");
        LaunchMode launchMode = LaunchMode.NORMAL;
        // The shutdown context is looked up by its class name rather than by a proxy key.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        context.putValue("proxykey267",
                recorder.initializeRouter(((Supplier) vertx),
                        launchMode,
                        ((ShutdownContext) shutdownContext)));

    }

    @Override
    public void deploy(final StartupContext context) {
        deploy_0(context, new Object[1]);
    }

}
