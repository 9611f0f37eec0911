/*
 * Describes RouterProducer as a @Singleton bean. create builds a bare instance. get returns the
 * one instance held by the active Singleton context, so every caller, including the Router
 * producer-method bean, sees the same RouterProducer and its state. That producer-method bean
 * reaches this object through its Supplier view.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * Class bean of RouterProducer; VertxHttpRecorder.finalizeRouter gives it the router.
 */
public class RouterProducer_Bean implements InjectableBean<RouterProducer>, Supplier<InjectableBean<RouterProducer>> {

    private final Set<Type> types = Set.of(RouterProducer.class, Object.class);

    @Override
    public String getIdentifier() {
        return "9668042d4e9a29d5b4421f8667371f65e67c4c7a";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<?> getBeanClass() {
        return RouterProducer.class;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public RouterProducer create(CreationalContext<RouterProducer> creationalContext) {
        // No fields are set at creation.
        return new RouterProducer();
    }

    @Override
    public RouterProducer get(CreationalContext<RouterProducer> creationalContext) {
        // The Singleton context is used without a null check.
        return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
    }

    @Override
    public InjectableBean<RouterProducer> get() {
        return this;
    }
}
