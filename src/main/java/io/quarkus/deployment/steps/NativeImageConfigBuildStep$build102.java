/*
 * Switches on native SSL support by passing the constant true to a new
 * SslContextConfigurationRecorder.
 */
package io.quarkus.deployment.steps;

public class NativeImageConfigBuildStep$build102 implements io.quarkus.runtime.StartupTask {
    public NativeImageConfigBuildStep$build102() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] objects) {
        objects[0] = new io.quarkus.runtime.ssl.SslContextConfigurationRecorder();
        ((io.quarkus.runtime.ssl.SslContextConfigurationRecorder) objects[0]).setSslNativeEnabled(true);
    }
}
