/*
 * Registers what VertxProducer.axle() returns as a singleton bean. The declaring VertxProducer
 * bean is reached only through the supplier, in create and getDeclaringBean, so construction does
 * no lookup. get routes through the active Singleton context, which calls create the first time
 * and serves the stored instance after that.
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
 * Producer method bean of VertxProducer.axle(): the Axle wrapper of the Vert.x instance.
 */
public class VertxProducer_ProducerMethod_axle_01433e3b8b4d18876ba74fdf4eb412754b5a0afe_Bean implements InjectableBean<io.vertx.axle.core.Vertx>, Supplier<InjectableBean<io.vertx.axle.core.Vertx>> {

    private final Supplier<InjectableBean<VertxProducer>> declaringProviderSupplier;
    /**
     * Injection points may ask for the Axle Vertx, the Axle Measured interface or Object; each
     * resolves to this bean.
     */
    private final Set<Type> types = Set.of(io.vertx.axle.core.Vertx.class, io.vertx.axle.core.metrics.Measured.class, Object.class);

    public VertxProducer_ProducerMethod_axle_01433e3b8b4d18876ba74fdf4eb412754b5a0afe_Bean(Supplier<InjectableBean<VertxProducer>> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public String getIdentifier() {
        return "f5636e69730a4156a966ff6b97f765e13cfc1c11";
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
        // This resolves the supplier on every call instead of caching the declaring bean.
        return declaringProviderSupplier.get();
    }

    @Override
    public io.vertx.axle.core.Vertx create(CreationalContext<io.vertx.axle.core.Vertx> creationalContext) {
        final InjectableBean<VertxProducer> declaringBean = declaringProviderSupplier.get();
        // declaringBean.get yields the contextual VertxProducer instance, built under a child of
        // the given creational context. axle() is then called on it.
        return declaringBean.get(CreationalContextImpl.child(declaringBean, creationalContext)).axle();
    }

    @Override
    public io.vertx.axle.core.Vertx get(CreationalContext<io.vertx.axle.core.Vertx> creationalContext) {
        // Callers should come through here rather than calling create directly, since only the
        // Singleton context keeps and reuses the instance.
        return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
    }

    @Override
    public InjectableBean<io.vertx.axle.core.Vertx> get() {
        // The bean is its own supplier, so it can be handed to other beans as a Supplier argument.
        return this;
    }
}
