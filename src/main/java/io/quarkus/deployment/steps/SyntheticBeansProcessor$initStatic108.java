/*
 * Maps two EventLoopGroup keys, which differ only in their suffix, to the values the event-loop
 * task stores from bossSupplier ("proxykey237") and mainSupplier ("proxykey232"). It passes the
 * map to ArcRecorder.initStaticSupplierBeans. The event-loop task must run first so that both
 * values exist.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic108 implements StartupTask {

    public void deploy_0(StartupContext startupContext, Object[] _v) {

        _v[1] = new HashMap();

        ((Map) _v[1]).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", startupContext.getValue("proxykey237"));
        ((Map) _v[1]).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", startupContext.getValue("proxykey232"));

        _v[2] = _v[1];
        _v[0] = new io.quarkus.arc.runtime.ArcRecorder();
        ((io.quarkus.arc.runtime.ArcRecorder) _v[0]).initStaticSupplierBeans((java.util.Map) _v[2]);
    }

    @Override
    public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[3]);
    }
}
