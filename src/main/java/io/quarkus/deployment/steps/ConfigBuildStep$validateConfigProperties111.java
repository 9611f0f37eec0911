/*
 * Calls ConfigRecorder.validateConfigProperties with a new, empty map.
 */
package io.quarkus.deployment.steps;

public class ConfigBuildStep$validateConfigProperties111 implements io.quarkus.runtime.StartupTask {
    public ConfigBuildStep$validateConfigProperties111() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] objects) {
        // The map is never filled, and the third slot refers to this same map rather than a copy.
        objects[1] = new java.util.HashMap();
        objects[2] = objects[1];
        objects[0] = new io.quarkus.arc.runtime.ConfigRecorder();
        ((io.quarkus.arc.runtime.ConfigRecorder) objects[0]).validateConfigProperties((java.util.Map) objects[2]);
    }
}
