/*
 * Completes the HTTP router. It creates a graceful shutdown handler and wraps the CORS handler
 * from "proxykey227" in a filter. It then passes both, with values that earlier tasks left in the
 * startup context, to VertxHttpRecorder.finalizeRouter. The router comes from "proxykey267", so
 * the router initialization and CORS tasks must already have run.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter117 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        deploy_0(context, new Object[7]);
    }

    public void deploy_0(final StartupContext context, Object[] out) {
        VertxHttpRecorder recorder = new VertxHttpRecorder();
        out[0] = recorder;
        // The handler is stored here and read back a few lines down as the GracefulShutdownFilter
        // argument, so this put must come before that get.
        context.putValue("proxykey270",
                recorder.createGracefulShutdownHandler());

        out[3] = new ArrayList<>();

        Filters.SimpleFilter filter = new Filters.SimpleFilter();
        out[1] = filter;
        filter.setHandler((Handler) context.getValue("proxykey227"));

        // The filter list holds just this one filter: the CORS handler, with priority 300.
        filter.setPriority(300);

        out[2] = filter;
        ((Collection) out[3]).add(out[2]);
        // Slots 1 and 2 hold the same filter object, and slots 3 and 4 hold the same list, so
        // whatever is added through out[3] is what finalizeRouter receives.
        out[4] = out[3];

        out[5] = Config.HttpConfiguration_2;
        out[6] = Config.ShutdownConfig_2;
        Object beanContainer = context.getValue("proxykey253");
        Object defaultRouteHandler = context.getValue("proxykey264");
        Object filterList = out[4];
        Object vertx = context.getValue("proxykey242");
        Object router = context.getValue("proxykey267");
        LaunchMode launchMode = LaunchMode.NORMAL;
        boolean requireBodyHandler = false;
        Object httpConfiguration = out[5];
        Object gracefulShutdownFilter = context.getValue("proxykey270");
        Object shutdownConfig = out[6];
        Object executor = context.getValue("proxykey220");
        // Each context value is cast to its parameter type, so a value of the wrong type stops
        // startup with a ClassCastException. The route root is "/", and no body handler is
        // required.
        recorder.finalizeRouter(((BeanContainer) beanContainer),
                ((Consumer) defaultRouteHandler),
                ((List) filterList),
                ((Supplier) vertx),
                ((RuntimeValue) router), "/",
                launchMode,
                requireBodyHandler, null,
                ((HttpConfiguration) httpConfiguration),
                ((GracefulShutdownFilter) gracefulShutdownFilter),
                ((ShutdownConfig) shutdownConfig),
                ((Executor) executor));

    }

}
