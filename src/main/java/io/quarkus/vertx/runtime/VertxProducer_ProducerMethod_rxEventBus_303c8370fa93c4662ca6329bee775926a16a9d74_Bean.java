/*
 * Registers what VertxProducer.rxEventBus() returns as a singleton bean. create resolves the
 * declaring VertxProducer through the supplier, creates it under a child creational context, and
 * calls the producer method. get relies on the active Singleton context, which keeps the first
 * instance create returns. getTypes lists the RxJava types an injection point may use to reach
 * this bean.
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
 * Producer method bean of VertxProducer.rxEventBus(): the RxJava 2 wrapper of the event bus.
 */
public class VertxProducer_ProducerMethod_rxEventBus_303c8370fa93c4662ca6329bee775926a16a9d74_Bean implements InjectableBean<io.vertx.reactivex.core.eventbus.EventBus>, Supplier<InjectableBean<io.vertx.reactivex.core.eventbus.EventBus>> {

    private final Supplier<InjectableBean<VertxProducer>> declaringProviderSupplier;
    /**
     * Injection points of the reactivex EventBus, the reactivex Measured interface or Object are
     * matched by this bean.
     */
    private final Set<Type> types = Set.of(io.vertx.reactivex.core.eventbus.EventBus.class, io.vertx.reactivex.core.metrics.Measured.class, Object.class);

    public VertxProducer_ProducerMethod_rxEventBus_303c8370fa93c4662ca6329bee775926a16a9d74_Bean(Supplier<InjectableBean<VertxProducer>> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public String getIdentifier() {
        return "7e45e3a1eb5862d8bfee4ca19f9f8c03e8bfcfd9";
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
        // The declaring bean comes from the supplier on each call, so nothing is resolved at
        // construction.
        return declaringProviderSupplier.get();
    }

    @Override
    public io.vertx.reactivex.core.eventbus.EventBus create(CreationalContext<io.vertx.reactivex.core.eventbus.EventBus> creationalContext) {
        final InjectableBean<VertxProducer> declaringBean = declaringProviderSupplier.get();
        // The child creational context links the VertxProducer instance fetched here to this
        // bean's creation. rxEventBus() then produces the value.
        return declaringBean.get(CreationalContextImpl.child(declaringBean, creationalContext)).rxEventBus();
    }

    @Override
    public io.vertx.reactivex.core.eventbus.EventBus get(CreationalContext<io.vertx.reactivex.core.eventbus.EventBus> creationalContext) {
        // The Singleton context returns its stored event bus, or calls create when it has none
        // yet.
        return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
    }

    @Override
    public InjectableBean<io.vertx.reactivex.core.eventbus.EventBus> get() {
        // Returning this lets the bean serve as a Supplier of its own InjectableBean.
        return this;
    }
}
