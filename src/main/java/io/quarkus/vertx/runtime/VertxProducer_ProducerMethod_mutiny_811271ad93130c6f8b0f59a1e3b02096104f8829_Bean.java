/*
 * Registers what VertxProducer.mutiny() returns as a singleton bean. The declaring VertxProducer
 * bean is reached lazily through the supplier, in create and getDeclaringBean. get sends the
 * request to the active Singleton context, which calls create once and reuses the result, so the
 * Mutiny Vertx wrapper is built on first lookup.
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
 * Producer method bean of VertxProducer.mutiny(): the Mutiny wrapper of the Vert.x instance.
 */
public class VertxProducer_ProducerMethod_mutiny_811271ad93130c6f8b0f59a1e3b02096104f8829_Bean implements InjectableBean<io.vertx.mutiny.core.Vertx>, Supplier<InjectableBean<io.vertx.mutiny.core.Vertx>> {

    private final Supplier<InjectableBean<VertxProducer>> declaringProviderSupplier;
    /**
     * These are the bean types matched against injection points: the Mutiny Vertx, the Mutiny
     * Measured interface and Object.
     */
    private final Set<Type> types = Set.of(io.vertx.mutiny.core.Vertx.class, io.vertx.mutiny.core.metrics.Measured.class, Object.class);

    public VertxProducer_ProducerMethod_mutiny_811271ad93130c6f8b0f59a1e3b02096104f8829_Bean(Supplier<InjectableBean<VertxProducer>> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public String getIdentifier() {
        return "67c1921637ee5ab42ba19ddba3dc4552e364fc58";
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
        // The supplier is called each time, so no declaring bean is held by this object.
        return declaringProviderSupplier.get();
    }

    @Override
    public io.vertx.mutiny.core.Vertx create(CreationalContext<io.vertx.mutiny.core.Vertx> creationalContext) {
        final InjectableBean<VertxProducer> declaringBean = declaringProviderSupplier.get();
        // The VertxProducer instance is looked up under a child of the given creational context,
        // and mutiny() is called on it.
        return declaringBean.get(CreationalContextImpl.child(declaringBean, creationalContext)).mutiny();
    }

    @Override
    public io.vertx.mutiny.core.Vertx get(CreationalContext<io.vertx.mutiny.core.Vertx> creationalContext) {
        // Going through the Singleton context keeps a single stored instance; calling create
        // directly would bypass that store.
        return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
    }

    @Override
    public InjectableBean<io.vertx.mutiny.core.Vertx> get() {
        // The bean supplies itself, which lets it be passed where a Supplier of the bean is
        // expected.
        return this;
    }
}
