/*
 * Passes the static HTTP build-time config object to HttpSecurityRecorder.setupBasicAuth and
 * stores the returned value in startupContext under "proxykey245" for later tasks.
 */
package io.quarkus.deployment.steps;

public class HttpSecurityProcessor$initBasicAuth96 implements io.quarkus.runtime.StartupTask {
    public HttpSecurityProcessor$initBasicAuth96() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] objects) {
        // The config is read from a static field of the shared Config holder rather than from
        // startupContext.
        objects[1] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig_2;
        objects[0] = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder();
        startupContext.putValue("proxykey245", ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder) objects[0]).setupBasicAuth((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) objects[1]));
    }
}
