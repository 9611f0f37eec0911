/*
 * Bridges the container's application-scope shutdown event to VertxProducer. The container matches
 * an event against getObservedType and getObservedQualifiers, then calls notify. notify looks up
 * the declaring VertxProducer bean through the supplier and calls undeployVerticles on its
 * instance. The supplier is read only inside notify, so constructing this observer never resolves
 * the declaring bean.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.BeforeDestroyed;
import javax.enterprise.inject.spi.EventContext;

/**
 * Observer of @BeforeDestroyed(ApplicationScoped.class), fired when the container shuts down: calls
 * VertxProducer.undeployVerticles with the container's BeanManager.
 */
public class VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e
        implements InjectableObserverMethod<Object> {

    private final Supplier<InjectableBean<VertxProducer>> declaringProviderSupplier;
    /**
     * This is the only qualifier, so only events carrying the application-scoped BeforeDestroyed
     * literal are matched. Because the observed type is Object, any payload of such an event
     * passes the type check.
     */
    private final Set<Annotation> qualifiers = Set.of(BeforeDestroyed.Literal.APPLICATION);

    public VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e(
            Supplier<InjectableBean<VertxProducer>> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public Class<?> getBeanClass() {
        return VertxProducer.class;
    }

    @Override
    public Type getObservedType() {
        return Object.class;
    }

    @Override
    public Set<Annotation> getObservedQualifiers() {
        return qualifiers;
    }

    @Override
    public void notify(EventContext<Object> eventContext) {
        final InjectableBean<VertxProducer> declaringBean = declaringProviderSupplier.get();
        // Each notification makes a fresh root creational context. declaringBean.get returns the
        // contextual VertxProducer instance, and the event payload and the container's BeanManager
        // are passed through unchanged.
        declaringBean.get(new CreationalContextImpl<>(declaringBean)).undeployVerticles(eventContext.getEvent(),
                Arc.container().beanManager());
    }
}
