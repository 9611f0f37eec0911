/*
 * Starts the HTTP server in normal launch mode, with startSocket true and startVirtual false. It
 * uses the Vert.x supplier, the I/O thread supplier and the shutdown context that earlier tasks
 * stored. doStart runs this task last, just before it reports the startup time.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket120 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(final StartupContext context, Object[] out) {
        // Any Throwable from startServer, checked or not, is rethrown unchanged through
        // sneakyThrow rather than wrapped.
        try {
            out[1] = Config.HttpConfiguration_2;
            out[0] = new VertxHttpRecorder();
            Object vertx = context.getValue("proxykey242");
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            Object httpConfiguration = out[1];
            LaunchMode launchMode = LaunchMode.NORMAL;
            boolean startVirtual = false;
            boolean startSocket = true;
            Object ioThreads = context.getValue("proxykey240");
            ((VertxHttpRecorder) out[0])
                    .startServer(((Supplier) vertx),
                            ((ShutdownContext) shutdownContext),
                            ((HttpConfiguration) httpConfiguration),
                            launchMode,
                            startVirtual,
                            startSocket,
                            ((Supplier) ioThreads), "");

        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The unchecked cast lets T resolve to RuntimeException at the call site, so a checked
     * exception escapes without a throws clause. The return type exists only so that callers can
     * write throw.
     */
    static private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
