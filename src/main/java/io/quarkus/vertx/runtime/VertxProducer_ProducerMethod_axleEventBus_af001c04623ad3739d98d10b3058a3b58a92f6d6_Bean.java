/*
 * Registers what VertxProducer.axleEventBus() returns as a singleton bean. getTypes lists the
 * types an injection point may request. create fetches the declaring VertxProducer through the
 * supplier and calls the producer method. get hands the request to the active Singleton context,
 * so the producer method runs only when that context holds no instance yet.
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
 * Producer method bean of VertxProducer.axleEventBus(): the Axle wrapper of the event bus.
 */
public class VertxProducer_ProducerMethod_axleEventBus_af001c04623ad3739d98d10b3058a3b58a92f6d6_Bean implements InjectableBean<io.vertx.axle.core.eventbus.EventBus>, Supplier<InjectableBean<io.vertx.axle.core.eventbus.EventBus>> {

    private final Supplier<InjectableBean<VertxProducer>> declaringProviderSupplier;
    /**
     * These are the bean types matched against injection points: the Axle EventBus, its Measured
     * interface and Object.
     */
    private final Set<Type> types = Set.of(io.vertx.axle.core.eventbus.EventBus.class, io.vertx.axle.core.metrics.Measured.class, Object.class);

    public VertxProducer_ProducerMethod_axleEventBus_af001c04623ad3739d98d10b3058a3b58a92f6d6_Bean(Supplier<InjectableBean<VertxProducer>> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public String getIdentifier() {
        return "2147e9895f7aa39c18a99335c13a3f0caf8fba7b";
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
        // The supplier is resolved on each call, so the declaring bean is looked up lazily and
        // never in the constructor.
        return declaringProviderSupplier.get();
    }

    @Override
    public io.vertx.axle.core.eventbus.EventBus create(CreationalContext<io.vertx.axle.core.eventbus.EventBus> creationalContext) {
        final InjectableBean<VertxProducer> declaringBean = declaringProviderSupplier.get();
        // The child context is derived from the caller's creationalContext, which links the
        // creation of the VertxProducer instance to the creation of this event bus.
        return declaringBean.get(CreationalContextImpl.child(declaringBean, creationalContext)).axleEventBus();
    }

    @Override
    public io.vertx.axle.core.eventbus.EventBus get(CreationalContext<io.vertx.axle.core.eventbus.EventBus> creationalContext) {
        // The Singleton context returns the stored instance if there is one. Otherwise it calls
        // create once and keeps the result for later lookups.
        return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
    }

    @Override
    public InjectableBean<io.vertx.axle.core.eventbus.EventBus> get() {
        // Returning itself lets this bean be passed wherever a Supplier of the bean is expected.
        return this;
    }
}
