/*
 * Describes VertxProducer as an application-scoped bean whose vertx field is filled at creation.
 * The constructor takes a Supplier of the Vertx reference provider. create resolves that provider,
 * gets a Vertx using a child creational context and assigns the field before returning the
 * instance. get asks the active ApplicationScoped context, which keeps one VertxProducer and calls
 * create when it has none.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.core.Vertx;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Class bean of VertxProducer; its vertx field is injected from the synthetic Vertx bean.
 */
public class VertxProducer_Bean implements InjectableBean<VertxProducer>, Supplier<InjectableBean<VertxProducer>> {

    private final Set<Type> types = Set.of(VertxProducer.class, Object.class);
    /**
     * The Vertx provider is resolved inside create rather than when this bean is constructed.
     */
    private final Supplier<InjectableReferenceProvider<Vertx>> vertxProviderSupplier;

    public VertxProducer_Bean(Supplier<InjectableReferenceProvider<Vertx>> vertxProviderSupplier) {
        this.vertxProviderSupplier = vertxProviderSupplier;
    }

    @Override
    public String getIdentifier() {
        return "26151128ac38f9bc3bae39c3d74d2b62ff51e516";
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
        return ApplicationScoped.class;
    }

    @Override
    public VertxProducer create(CreationalContext<VertxProducer> creationalContext) {
        final VertxProducer instance = new VertxProducer();
        // The Vertx is obtained through a child of this bean's creational context and set directly
        // on the field.
        instance.vertx = vertxProviderSupplier.get().get(CreationalContextImpl.child(creationalContext));
        return instance;
    }

    @Override
    public VertxProducer get(CreationalContext<VertxProducer> creationalContext) {
        // Repeated gets return the same VertxProducer, so its vertx field is assigned once per
        // context instance.
        return Arc.container().getActiveContext(ApplicationScoped.class).get(this, creationalContext);
    }

    @Override
    public InjectableBean<VertxProducer> get() {
        return this;
    }
}
