/*
 * Configures Vert.x with two empty maps, one for message consumer configurations and one for
 * codecs by class, then force-starts it and stores the result under "proxykey261". Configuration
 * comes first because forceStart receives the same "proxykey242" supplier that configureVertx has
 * just been given.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build112 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(final StartupContext context, Object[] out) {
        out[1] = new HashMap<>();

        out[2] = out[1];
        // Two separate maps are created so the consumer configurations and the codecs never share
        // one instance; slots 2 and 4 only alias them.
        out[3] = new HashMap<>();

        out[4] = out[3];
        out[0] = new VertxRecorder();
        Object vertx = context.getValue("proxykey242");
        Object messageConsumerConfigurations = out[2];
        LaunchMode launchMode = LaunchMode.NORMAL;
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object codecByClass = out[4];
        ((VertxRecorder) out[0])
                .configureVertx(((Supplier) vertx),
                        ((Map) messageConsumerConfigurations),
                        launchMode,
                        ((ShutdownContext) shutdownContext),
                        ((Map) codecByClass));
        Object startedVertx = context.getValue("proxykey242");
        context.putValue("proxykey261", ((VertxRecorder) out[0]).forceStart(((Supplier) startedVertx)));
    }
}
