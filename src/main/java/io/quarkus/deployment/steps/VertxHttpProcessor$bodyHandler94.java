/*
 * Builds the request body handler from the HTTP configuration and stores it in the shared startup
 * context under "proxykey236". deploy allocates the two-slot array that deploy_0 fills: the
 * recorder goes in slot 0 and the configuration in slot 1.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler94 implements StartupTask {

    public void deploy_0(final StartupContext context, Object[] out) {
        out[1] = Config.HttpConfiguration_2;
        out[0] = new VertxHttpRecorder();
        context.putValue("proxykey236",
                ((VertxHttpRecorder) out[0]).createBodyHandler((HttpConfiguration) out[1]));

    }

    @Override
    public void deploy(final StartupContext context) {
        deploy_0(context, new Object[2]);
    }

}
