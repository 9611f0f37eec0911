/*
 * Makes ConfigProducer an application-scoped bean. create builds it with the no-argument
 * constructor. get goes through the active ApplicationScoped context, so the producer-method beans
 * that call get share one stored ConfigProducer.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Class bean of ConfigProducer, which declares the config property producer methods.
 */
public class ConfigProducer_Bean implements InjectableBean<ConfigProducer>, Supplier<InjectableBean<ConfigProducer>> {

    /**
     * These are the bean types: ConfigProducer, Serializable and Object.
     */
    private final Set<Type> types = Set.of(ConfigProducer.class, Serializable.class, Object.class);

    @Override
    public String getIdentifier() {
        return "bea4318a6f2b0d71e0898eb2bef25cd5560b90dd";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<?> getBeanClass() {
        return ConfigProducer.class;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public ConfigProducer create(CreationalContext<ConfigProducer> creationalContext) {
        // No fields are injected; creation is just the constructor call.
        return new ConfigProducer();
    }

    @Override
    public ConfigProducer get(CreationalContext<ConfigProducer> creationalContext) {
        // The ApplicationScoped context returns its stored instance, or calls create on first
        // access and keeps the result.
        return Arc.container().getActiveContext(ApplicationScoped.class).get(this, creationalContext);
    }

    @Override
    public InjectableBean<ConfigProducer> get() {
        return this;
    }
}
