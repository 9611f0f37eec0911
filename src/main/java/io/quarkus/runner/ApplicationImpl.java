/*
 * Boots the application in two phases over one shared StartupContext. When the class loads, the
 * static initializer runs the static-init tasks once. doStart then runs the runtime tasks in a
 * fixed order, and each task reads values that earlier ones stored in the context. A failure in
 * either phase reports the error, closes the context and rethrows; doStop closes that same
 * context.
 */
package io.quarkus.runner;

import io.quarkus.deployment.steps.ArcProcessor$generateResources110;
import io.quarkus.deployment.steps.ArcProcessor$setupExecutor101;
import io.quarkus.deployment.steps.BannerProcessor$recordBanner93;
import io.quarkus.deployment.steps.BlockingOperationControlBuildStep$blockingOP106;
import io.quarkus.deployment.steps.BootstrapConfigSetup;
import io.quarkus.deployment.steps.CommandLineArgumentsProcessor$commandLineArgs89;
import io.quarkus.deployment.steps.ConfigBuildStep$validateConfigProperties111;
import io.quarkus.deployment.steps.HttpSecurityProcessor$initBasicAuth96;
import io.quarkus.deployment.steps.LifecycleEventsBuildStep$startupEvent118;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit104;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingStaticInit100;
import io.quarkus.deployment.steps.NativeImageConfigBuildStep$build102;
import io.quarkus.deployment.steps.NettyProcessor$eagerlyInitClass91;
import io.quarkus.deployment.steps.ResteasyCommonProcessor$setupResteasyInjection113;
import io.quarkus.deployment.steps.ResteasyStandaloneBuildStep$boot115;
import io.quarkus.deployment.steps.ResteasyStandaloneBuildStep$staticInit114;
import io.quarkus.deployment.steps.RuntimeConfigSetup;
import io.quarkus.deployment.steps.ShutdownListenerBuildStep$setupShutdown119;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime107;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic108;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor98;
import io.quarkus.deployment.steps.VertxCoreProcessor$build99;
import io.quarkus.deployment.steps.VertxCoreProcessor$eventLoop88;
import io.quarkus.deployment.steps.VertxCoreProcessor$eventLoopCount92;
import io.quarkus.deployment.steps.VertxCoreProcessor$ioThreadDetector90;
import io.quarkus.deployment.steps.VertxHttpProcessor$bodyHandler94;
import io.quarkus.deployment.steps.VertxHttpProcessor$cors97;
import io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter117;
import io.quarkus.deployment.steps.VertxHttpProcessor$initializeRouter116;
import io.quarkus.deployment.steps.VertxHttpProcessor$openSocket120;
import io.quarkus.deployment.steps.VertxProcessor$build112;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.NativeImageRuntimePropertiesRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.Timing;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.InitialConfigurator;

import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;

import org.jboss.logging.Logger;
import org.jboss.logmanager.handlers.DelayedHandler;

public class ApplicationImpl extends Application {

    static Logger LOG;
    /**
     * The single context that every task writes to and reads from: static init creates it, doStart
     * reuses it and adds the command line, and doStop closes it.
     */
    public static StartupContext STARTUP_CONTEXT;

    static {
        try {
            System.setProperty("io.netty.allocator.maxOrder", "1");
            // java.util.logging reads this property when its LogManager is first initialized, so
            // it is set before any logger is obtained below; doStart sets both properties again.
            System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
            ProfileManager.setLaunchMode(LaunchMode.NORMAL);
            Timing.staticInitStarted();
            // Configuration is loaded before any task runs, because tasks read their settings from
            // Config fields.
            Config.ensureInitialized();
            LOG = Logger.getLogger("io.quarkus.application");
            STARTUP_CONTEXT = new StartupContext();
            try {
                // Every task receives the same context, so a task can only read keys stored by
                // tasks that ran above it.
                new LoggingResourceProcessor$setupLoggingStaticInit100().deploy(STARTUP_CONTEXT);
                new CommandLineArgumentsProcessor$commandLineArgs89().deploy(STARTUP_CONTEXT);
                new NativeImageConfigBuildStep$build102().deploy(STARTUP_CONTEXT);
                new VertxCoreProcessor$eventLoop88().deploy(STARTUP_CONTEXT);
                new VertxCoreProcessor$ioThreadDetector90().deploy(STARTUP_CONTEXT);
                new BlockingOperationControlBuildStep$blockingOP106().deploy(STARTUP_CONTEXT);
                new SyntheticBeansProcessor$initStatic108().deploy(STARTUP_CONTEXT);
                new ArcProcessor$generateResources110().deploy(STARTUP_CONTEXT);
                new ResteasyCommonProcessor$setupResteasyInjection113().deploy(STARTUP_CONTEXT);
                new ResteasyStandaloneBuildStep$staticInit114().deploy(STARTUP_CONTEXT);
            } catch (Throwable t) {
                // Reports the failure, closes the partly filled context and wraps the cause, so
                // class initialization fails with the original error attached.
                ApplicationStateNotification.notifyStartupFailed(t);
                STARTUP_CONTEXT.close();
                throw new RuntimeException("Failed to start quarkus", t);
            }
        } catch (Throwable t) {
            // Rethrows without further wrapping. Leaving a static initializer, anything that is
            // not an Error reaches the caller inside an ExceptionInInitializerError.
            throw sneakyThrow(t);
        }
    }

    /**
     * Start the application.
     *
     * @param args Command line arguments
     */
    @Override
    protected final void doStart(final String[] args) {
        try {
            System.setProperty("io.netty.allocator.maxOrder", "1");
            System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
            NativeImageRuntimePropertiesRecorder.doRuntime();
            Timing.mainStarted();
            final StartupContext startupContext = STARTUP_CONTEXT;
            // The arguments are put on the context before any runtime task runs, so tasks can read
            // them from it.
            startupContext.setCommandLineArguments(args);

            try {
                new BootstrapConfigSetup().deploy(startupContext);
                new RuntimeConfigSetup().deploy(startupContext);
                new NettyProcessor$eagerlyInitClass91().deploy(startupContext);
                new ThreadPoolSetup$createExecutor98().deploy(startupContext);
                new ArcProcessor$setupExecutor101().deploy(startupContext);
                // Order matters where tasks share keys: this CORS task stores "proxykey227", which
                // the router finalization task below reads.
                new VertxHttpProcessor$cors97().deploy(startupContext);
                new BannerProcessor$recordBanner93().deploy(startupContext);
                new LoggingResourceProcessor$setupLoggingRuntimeInit104().deploy(startupContext);
                new VertxHttpProcessor$bodyHandler94().deploy(startupContext);
                new VertxCoreProcessor$eventLoopCount92().deploy(startupContext);
                new VertxCoreProcessor$build99().deploy(startupContext);
                new HttpSecurityProcessor$initBasicAuth96().deploy(startupContext);
                new SyntheticBeansProcessor$initRuntime107().deploy(startupContext);
                new ConfigBuildStep$validateConfigProperties111().deploy(startupContext);
                new VertxProcessor$build112().deploy(startupContext);
                new ResteasyStandaloneBuildStep$boot115().deploy(startupContext);
                // Must come before finalizeRouter117, which reads the router this task stores
                // under "proxykey267".
                new VertxHttpProcessor$initializeRouter116().deploy(startupContext);
                new VertxHttpProcessor$finalizeRouter117().deploy(startupContext);
                new ShutdownListenerBuildStep$setupShutdown119().deploy(startupContext);
                new LifecycleEventsBuildStep$startupEvent118().deploy(startupContext);
                // The socket is opened only after the router is finalized and the startup event
                // task has run.
                new VertxHttpProcessor$openSocket120().deploy(startupContext);

                // Reports the startup time with the same application name that getName returns,
                // plus the active profile.
                Timing.printStartupTime("management-console", "0.12.0", "1.4.1.Final",
                        "cdi, mutiny, resteasy, vertx, vertx-web", ProfileManager.getActiveProfile(), false);
            } catch (Throwable t) {
                // The error is logged first. If the delayed handler was never activated, it is
                // then given a console handler so that logging has a destination.
                LOG.error("Failed to start application", t);
                final DelayedHandler delayedHandler = InitialConfigurator.DELAYED_HANDLER;
                if (!delayedHandler.isActivated()) {
                    delayedHandler.setHandlers(new Handler[] { new ConsoleHandler() });
                }
                startupContext.close();
                throw new RuntimeException("Failed to start quarkus", t);
            }
        } catch (Throwable t) {
            // Rethrows unchanged, so callers see the RuntimeException from the inner catch, or any
            // error raised before it, with no extra wrapping.
            throw sneakyThrow(t);
        }
    }

    @Override
    protected final void doStop() {
        // Closes the same context that the static initializer created and doStart used.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "management-console";
    }

    /**
     * T is inferred as RuntimeException at each call site, so the unchecked cast lets a checked
     * Throwable leave methods that declare none; the return type only lets callers write throw
     * sneakyThrow(t).
     */
    static private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
