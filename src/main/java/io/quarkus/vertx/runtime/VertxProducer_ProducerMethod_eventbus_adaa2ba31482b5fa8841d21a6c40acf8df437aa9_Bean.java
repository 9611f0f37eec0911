/*
 * Registers the plain Vert.x event bus returned by VertxProducer.eventbus() as a singleton bean.
 * create obtains the declaring VertxProducer through the supplier and calls the producer method on
 * it. get asks the active Singleton context, which calls create only when no event bus is stored
 * yet. The declaring bean is never resolved in the constructor, only when getDeclaringBean or
 * create runs.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * Producer method bean of VertxProducer.eventbus(): the Vert.x event bus.
 */
public class VertxProducer_ProducerMethod_eventbus_adaa2ba31482b5fa8841d21a6c40acf8df437aa9_Bean implements InjectableBean<io.vertx.core.eventbus.EventBus>, Supplier<InjectableBean<io.vertx.core.eventbus.EventBus>> {

    private final Supplier<InjectableBean<VertxProducer>> declaringProviderSupplier;
    /**
     * These are the bean types: the core EventBus, the core Measured interface and Object. An
     * injection point of any of them resolves to this bean.
     */
    private final Set<Type> types = Set.of(io.vertx.core.eventbus.EventBus.class, io.vertx.core.metrics.Measured.class, Object.class);

    public VertxProducer_ProducerMethod_eventbus_adaa2ba31482b5fa8841d21a6c40acf8df437aa9_Bean(Supplier<InjectableBean<VertxProducer>> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public String getIdentifier() {
        return "b95c9ed47c3d20c15152ded5b080534610a9fd5a";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<?> getBeanClass() {
        return VertxProducer.class;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public InjectableBean<?> getDeclaringBean() {
        // This resolves the declaring bean from the supplier each time it is called.
        return declaringProviderSupplier.get();
    }

    @Override
    public io.vertx.core.eventbus.EventBus create(CreationalContext<io.vertx.core.eventbus.EventBus> creationalContext) {
        final InjectableBean<VertxProducer> declaringBean = declaringProviderSupplier.get();
        // The child creational context derives from the caller's context, so the VertxProducer
        // instance is obtained as part of this creation before eventbus() is called.
        return declaringBean.get(CreationalContextImpl.child(declaringBean, creationalContext)).eventbus();
    }

    @Override
    public io.vertx.core.eventbus.EventBus get(CreationalContext<io.vertx.core.eventbus.EventBus> creationalContext) {
        // The Singleton context stores the first result of create and returns it on later calls.
        return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
    }

    @Override
    public InjectableBean<io.vertx.core.eventbus.EventBus> get() {
        // The bean returns itself so it can act as the supplier of its own InjectableBean.
        return this;
    }
}
