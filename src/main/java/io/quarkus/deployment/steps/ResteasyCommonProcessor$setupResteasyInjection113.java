/*
 * Builds a one-element list holding a new ClientProxyUnwrapper and passes it, with the
 * BeanContainer stored under "proxykey253", to ResteasyInjectorFactoryRecorder.setup. The result
 * is stored under "proxykey258". The task that puts "proxykey253" must run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;

public class ResteasyCommonProcessor$setupResteasyInjection113
        implements
            StartupTask {

    public void deploy_0(StartupContext startupContext, Object[] _v) {

        _v[3] = new ArrayList();
        _v[1] = new io.quarkus.arc.runtime.ClientProxyUnwrapper();

        ((Collection) _v[3]).add(_v[2] = _v[1]);
        _v[4] = _v[3];

        _v[0] = new io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder();
        startupContext.putValue("proxykey258",
                ((io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder) _v[0]).setup(
                        (io.quarkus.arc.runtime.BeanContainer) startupContext.getValue("proxykey253"),
                        (java.util.List) _v[4]));
    }

    @Override
    public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[5]);
    }
}
