/*
 * Registers what VertxProducer.mutinyEventBus() returns as a singleton bean. create fetches the
 * declaring VertxProducer through the supplier, under a child creational context, and calls the
 * producer method. get defers to the active Singleton context, so create runs only when that
 * context holds no instance. getTypes states which injection points this bean can satisfy.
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
 * Producer method bean of VertxProducer.mutinyEventBus(): the Mutiny wrapper of the event bus.
 */
public class VertxProducer_ProducerMethod_mutinyEventBus_48fd57106244442a5bec12c0476808f6fff8cf5e_Bean implements InjectableBean<io.vertx.mutiny.core.eventbus.EventBus>, Supplier<InjectableBean<io.vertx.mutiny.core.eventbus.EventBus>> {

    private final Supplier<InjectableBean<VertxProducer>> declaringProviderSupplier;
    /**
     * Only the Mutiny EventBus, the Mutiny Measured interface and Object are listed, so other
     * event bus flavours are resolved by other beans.
     */
    private final Set<Type> types = Set.of(io.vertx.mutiny.core.eventbus.EventBus.class, io.vertx.mutiny.core.metrics.Measured.class, Object.class);

    public VertxProducer_ProducerMethod_mutinyEventBus_48fd57106244442a5bec12c0476808f6fff8cf5e_Bean(Supplier<InjectableBean<VertxProducer>> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public String getIdentifier() {
        return "5a7af2621cd863fc3068f42422b3f2827d6cde70";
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
        // The declaring VertxProducer bean is resolved from the supplier on each call rather than
        // kept in a field.
        return declaringProviderSupplier.get();
    }

    @Override
    public io.vertx.mutiny.core.eventbus.EventBus create(CreationalContext<io.vertx.mutiny.core.eventbus.EventBus> creationalContext) {
        final InjectableBean<VertxProducer> declaringBean = declaringProviderSupplier.get();
        // CreationalContextImpl.child makes a context under the caller's, which links the
        // VertxProducer instance obtained here to this creation.
        return declaringBean.get(CreationalContextImpl.child(declaringBean, creationalContext)).mutinyEventBus();
    }

    @Override
    public io.vertx.mutiny.core.eventbus.EventBus get(CreationalContext<io.vertx.mutiny.core.eventbus.EventBus> creationalContext) {
        // The Singleton context hands back the stored event bus, or calls create to make and store
        // it when none is stored yet.
        return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
    }

    @Override
    public InjectableBean<io.vertx.mutiny.core.eventbus.EventBus> get() {
        // Returning this makes the bean usable wherever a Supplier of it is required.
        return this;
    }
}
