/*
 * Builds the CORS handler from the HTTP configuration and stores it under "proxykey227". The
 * router finalization task reads that key back as a Handler, so this task must run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors97 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(final StartupContext context, Object[] out) {
        out[1] = Config.HttpConfiguration_2;
        out[0] = new CORSRecorder();
        context.putValue("proxykey227",
                ((CORSRecorder) out[0]).corsHandler((HttpConfiguration) out[1]));

    }

}
