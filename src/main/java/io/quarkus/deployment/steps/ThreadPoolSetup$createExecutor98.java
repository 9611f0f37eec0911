/*
 * Creates the runtime executor with ExecutorRecorder.setupRunTime, passing the ShutdownContext
 * from the StartupContext, the thread pool configuration from a static field and
 * LaunchMode.NORMAL. The result is stored under "proxykey220", where the RESTEasy boot task reads
 * it as an Executor, so this task must run before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;

public class ThreadPoolSetup$createExecutor98 implements StartupTask {

    public void deploy_0(StartupContext startupContext, Object[] _v) {

        _v[1] = io.quarkus.runtime.generated.Config.ThreadPoolConfig_2;
        _v[0] = new io.quarkus.runtime.ExecutorRecorder();
        startupContext.putValue("proxykey220",
                ((io.quarkus.runtime.ExecutorRecorder) _v[0]).setupRunTime(
                        (io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
                        (ThreadPoolConfig) _v[1], LaunchMode.NORMAL));
    }

    @Override
    public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[2]);
    }
}
