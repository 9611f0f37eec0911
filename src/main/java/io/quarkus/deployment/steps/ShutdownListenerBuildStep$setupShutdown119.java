/*
 * Wraps the single value stored under "proxykey270" in a list and passes it, with the shutdown
 * configuration from a static field, to ShutdownRecorder.setListeners. The task that puts
 * "proxykey270" must have run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;

import java.util.ArrayList;
import java.util.Collection;

public class ShutdownListenerBuildStep$setupShutdown119 implements StartupTask {

    public void deploy_0(StartupContext startupContext, Object[] _v) {

        // The value is added as is, with no null check. ArrayList accepts null, so whatever the
        // context returns for that key, even null, becomes the list's one element.
        _v[1] = new ArrayList();
        ((Collection) _v[1]).add(startupContext.getValue("proxykey270"));

        _v[2] = _v[1];
        _v[3] = io.quarkus.runtime.generated.Config.ShutdownConfig_2;
        _v[0] = new io.quarkus.runtime.shutdown.ShutdownRecorder();
        ((io.quarkus.runtime.shutdown.ShutdownRecorder) _v[0]).setListeners((java.util.List) _v[2], (ShutdownConfig) _v[3]);
    }

    @Override
    public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[4]);
    }
}
