/*
 * Wraps the value stored under "proxykey234" in a one-element list and passes that list to
 * BlockingOperationRecorder.control, so the task that stores the key must run first.
 */
package io.quarkus.deployment.steps;

public class BlockingOperationControlBuildStep$blockingOP106 implements io.quarkus.runtime.StartupTask {
    public BlockingOperationControlBuildStep$blockingOP106() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] objects) {
        objects[1] = new java.util.ArrayList();
        ((java.util.Collection) objects[1])
                .add(startupContext.getValue("proxykey234"));
        // The same list object, not a copy, is what control receives.
        objects[2] = objects[1];
        objects[0] = new io.quarkus.runtime.BlockingOperationRecorder();
        ((io.quarkus.runtime.BlockingOperationRecorder) objects[0]).control((java.util.List) objects[2]);
    }
}
