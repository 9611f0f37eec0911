/*
 * Registers the RxJava 2 Vertx wrapper returned by VertxProducer.rx() as a singleton bean. create
 * gets the declaring VertxProducer through the supplier and calls rx() on it. get routes through
 * the active Singleton context, so rx() runs only when no instance is stored. The supplier is
 * resolved only in create and getDeclaringBean, never in the constructor.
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
 * Producer method bean of VertxProducer.rx(): the RxJava 2 wrapper of the Vert.x instance.
 */
public class VertxProducer_ProducerMethod_rx_45060ff8d2fe1ad869516faf1b8d0cca059c2fd7_Bean implements InjectableBean<io.vertx.reactivex.core.Vertx>, Supplier<InjectableBean<io.vertx.reactivex.core.Vertx>> {

    private final Supplier<InjectableBean<VertxProducer>> declaringProviderSupplier;
    /**
     * Injection points asking for the reactivex Vertx, the reactivex Measured interface or Object
     * resolve to this bean.
     */
    private final Set<Type> types = Set.of(io.vertx.reactivex.core.Vertx.class, io.vertx.reactivex.core.metrics.Measured.class, Object.class);

    public VertxProducer_ProducerMethod_rx_45060ff8d2fe1ad869516faf1b8d0cca059c2fd7_Bean(Supplier<InjectableBean<VertxProducer>> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public String getIdentifier() {
        return "8ff68af9d07eb55bfb490d00f3aa9ec5a671584a";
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
        // This resolves the declaring VertxProducer bean from the supplier on every call.
        return declaringProviderSupplier.get();
    }

    @Override
    public io.vertx.reactivex.core.Vertx create(CreationalContext<io.vertx.reactivex.core.Vertx> creationalContext) {
        final InjectableBean<VertxProducer> declaringBean = declaringProviderSupplier.get();
        // The VertxProducer instance is obtained under a child of the caller's creational context
        // before rx() is called on it.
        return declaringBean.get(CreationalContextImpl.child(declaringBean, creationalContext)).rx();
    }

    @Override
    public io.vertx.reactivex.core.Vertx get(CreationalContext<io.vertx.reactivex.core.Vertx> creationalContext) {
        // The Singleton context stores the first created instance and returns it on each later
        // call.
        return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
    }

    @Override
    public InjectableBean<io.vertx.reactivex.core.Vertx> get() {
        // The bean is its own supplier, which lets it be handed to others as a Supplier argument.
        return this;
    }
}
