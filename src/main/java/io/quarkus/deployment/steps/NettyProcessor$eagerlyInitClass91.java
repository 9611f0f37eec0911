/*
 * Calls eagerlyInitChannelId on a new NettyRecorder; it uses no startupContext values.
 */
package io.quarkus.deployment.steps;

public class NettyProcessor$eagerlyInitClass91 implements io.quarkus.runtime.StartupTask {
    public NettyProcessor$eagerlyInitClass91() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] objects) {
        objects[0] = new io.quarkus.netty.runtime.NettyRecorder();
        ((io.quarkus.netty.runtime.NettyRecorder) objects[0]).eagerlyInitChannelId();
    }
}
