/*
 * Maps two string keys, each a type name followed by a suffix, to values from the StartupContext:
 * "proxykey242" for the Vert.x entry and "proxykey245" for the authentication mechanism entry. It
 * then passes the map to ArcRecorder.initRuntimeSupplierBeans. The Vert.x configuration task,
 * which stores "proxykey242", has to run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime107 implements StartupTask {

    public void deploy_0(StartupContext startupContext, Object[] _v) {

        // Map keys are unique, so a second put with the same key string would silently replace the
        // first value.
        _v[1] = new HashMap();

        ((Map) _v[1]).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey242"));
        ((Map) _v[1]).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c",
                startupContext.getValue("proxykey245"));

        _v[2] = _v[1];
        _v[0] = new io.quarkus.arc.runtime.ArcRecorder();
        ((io.quarkus.arc.runtime.ArcRecorder) _v[0]).initRuntimeSupplierBeans((java.util.Map) _v[2]);
    }

    @Override
    public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[3]);
    }
}
