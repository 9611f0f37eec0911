/*
 * Checks the bean container of the started application by looking beans up through Arc and
 * comparing them with the objects the runtime built itself. The application starts once, with the
 * arguments "a" and "b", and all tests share it. Identity checks prove that each Vert.x wrapper,
 * the router and the request beans hand out the very instances the runtime created. Scope checks
 * activate and terminate the request context by hand. The stop runs after all tests and only
 * inspects the console output the stop itself produced.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ManagedContext;
import io.quarkus.arc.runtime.CommandLineArgumentsProducer;
import io.quarkus.arc.runtime.LifecycleEventRunner;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.quarkus.vertx.http.runtime.RouterProducer;
import io.quarkus.vertx.runtime.VertxProducer;
import io.vertx.core.Vertx;
import io.vertx.core.eventbus.EventBus;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;

import java.lang.reflect.Proxy;

import javax.enterprise.context.BeforeDestroyed;
import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.util.AnnotationLiteral;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.kie.kogito.mgmt.VertxRouter;

/**
 * The beans and observers of Default_ComponentsProvider, as the started application uses them.
 */
class BeanContainerTest {

    /**
     * Runs once for the class, so every test sees the same container.
     */
    @BeforeAll
    static void start() throws Exception {
        TestApplication.start("a", "b");
    }

    @Test
    void handsTheCommandLineArgumentsToTheProducer() {
        // The qualifier literal selects the String[] producer; the order of the arguments must
        // match as well.
        assertArrayEquals(new String[] { "a", "b" },
                Arc.container().instance(String[].class, new CommandLineArgumentsLiteral()).get());
    }

    @Test
    void findsEachBeanByItsTypes() {
        final ArcContainer container = Arc.container();
        // The Vertx the recorder created is the reference instance; assertSame demands the same
        // object, not merely an equal one.
        final Vertx vertx = VertxCoreRecorder.getVertx().get();
        assertSame(vertx, container.instance(Vertx.class).get());
        assertSame(vertx.eventBus(), container.instance(EventBus.class).get());
        // Each Mutiny, Axle and RxJava wrapper must delegate to that one core Vertx or its event
        // bus.
        assertSame(vertx, container.instance(io.vertx.mutiny.core.Vertx.class).get().getDelegate());
        assertSame(vertx, container.instance(io.vertx.axle.core.Vertx.class).get().getDelegate());
        assertSame(vertx, container.instance(io.vertx.reactivex.core.Vertx.class).get().getDelegate());
        assertSame(vertx.eventBus(), container.instance(io.vertx.mutiny.core.eventbus.EventBus.class).get().getDelegate());
        assertSame(vertx.eventBus(), container.instance(io.vertx.axle.core.eventbus.EventBus.class).get().getDelegate());
        assertSame(vertx.eventBus(), container.instance(io.vertx.reactivex.core.eventbus.EventBus.class).get().getDelegate());
        // The router the server actually serves is stored in the startup context under this key as
        // a RuntimeValue and unwrapped here; the Router bean must be that object.
        final Object servingRouter = ((RuntimeValue<?>) ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey267")).getValue();
        assertSame(servingRouter, container.instance(Router.class).get());
        // These beans have no reference instance, so only the type is checked; the class name
        // becomes the failure message.
        for (Class<?> type : new Class<?>[] { RouterProducer.class, LifecycleEventRunner.class,
                CommandLineArgumentsProducer.class, VertxRouter.class }) {
            assertTrue(type.isInstance(container.instance(type).get()), type.getName());
        }
    }

    @Test
    void givesOneInstancePerScope() {
        final ArcContainer container = Arc.container();
        // Repeated lookups return one object for VertxRouter and RouterProducer, but a new
        // LifecycleEventRunner each time, as a dependent bean would.
        assertSame(container.instance(VertxRouter.class).get(), container.instance(VertxRouter.class).get());
        assertSame(container.instance(RouterProducer.class).get(), container.instance(RouterProducer.class).get());
        assertNotSame(container.instance(LifecycleEventRunner.class).get(),
                container.instance(LifecycleEventRunner.class).get());

        // With no active request context the lookup fails, which shows CurrentVertxRequest is
        // request scoped.
        assertThrows(ContextNotActiveException.class, () -> container.instance(CurrentVertxRequest.class).get());
        final ManagedContext requestContext = container.requestContext();
        // Declared outside the try so the second activation can compare against it.
        final CurrentVertxRequest request;
        // Each activation pairs with a terminate in finally, so a failed assertion cannot leave
        // the shared container's request context active.
        requestContext.activate();
        try {
            request = container.instance(CurrentVertxRequest.class).get();
            assertSame(request, container.instance(CurrentVertxRequest.class).get());
            // A proxy whose methods all return null is enough, since only its identity is
            // compared.
            final RoutingContext current = (RoutingContext) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] { RoutingContext.class }, (proxy, method, args) -> null);
            request.setCurrent(current);
            // The RoutingContext bean resolves to whatever was set as current on the request bean.
            assertSame(current, container.instance(RoutingContext.class).get());
        } finally {
            requestContext.terminate();
        }
        // A fresh activation must create a new request bean.
        requestContext.activate();
        try {
            assertNotSame(request, container.instance(CurrentVertxRequest.class).get());
        } finally {
            requestContext.terminate();
        }
    }

    @Test
    void deliversTheRouterEventOnceAndObservesTheContainerShutdown() {
        final Router router = Arc.container().instance(Router.class).get();
        // Exactly one route with the path "/" is how the test detects a single delivery of the
        // router event; a second registration would make the count two.
        assertEquals(1, router.getRoutes().stream().filter(route -> "/".equals(route.getPath())).count());
        // An observer of VertxProducer must match a plain event qualified with BeforeDestroyed for
        // the application scope.
        assertTrue(Arc.container().beanManager().resolveObserverMethods(new Object(), BeforeDestroyed.Literal.APPLICATION)
                .stream().anyMatch(observer -> observer.getBeanClass() == VertxProducer.class));
        // Without that qualifier the same event matches no VertxProducer observer, so the observer
        // is bound to the qualifier.
        assertFalse(Arc.container().beanManager().resolveObserverMethods(new Object())
                .stream().anyMatch(observer -> observer.getBeanClass() == VertxProducer.class));
    }

    /**
     * The stop fires ShutdownEvent and @BeforeDestroyed(ApplicationScoped.class); the container logs a warning
     * when an observer fails.
     */
    @AfterAll
    static void stopsWithoutWarnings() {
        // The output length is taken before the stop, so only lines written during the stop are
        // checked.
        final int logged = TestApplication.output().length();
        TestApplication.application.stop();
        final String output = TestApplication.output().substring(logged);
        // The stopped line shows that the stop ran to its end.
        assertTrue(output.contains("management-console stopped in "), output);
        assertFalse(output.contains("WARN"), output);
        assertFalse(output.contains("ERROR"), output);
    }

    /**
     * AnnotationLiteral provides a runtime instance of the qualifier; the empty body compiles only
     * because CommandLineArguments declares no members.
     */
    private static final class CommandLineArgumentsLiteral extends AnnotationLiteral<CommandLineArguments>
            implements CommandLineArguments {
    }
}
