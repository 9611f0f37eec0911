/*
 * Describes RegisterSerializersAndDeserializersCustomizer as a @Singleton bean, so lookups by
 * ObjectMapperCustomizer can find it. create constructs it without injecting anything. get goes
 * through the container's active Singleton context, which holds the one shared instance and calls
 * create when it has none yet.
 */
package io.quarkus.jackson.customizer;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.jackson.ObjectMapperCustomizer;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * Class bean of RegisterSerializersAndDeserializersCustomizer.
 */
public class RegisterSerializersAndDeserializersCustomizer_Bean implements InjectableBean<RegisterSerializersAndDeserializersCustomizer>, Supplier<InjectableBean<RegisterSerializersAndDeserializersCustomizer>> {

    /**
     * The type set lists ObjectMapperCustomizer and Comparable<ObjectMapperCustomizer>, so lookups
     * by either type match this bean. ParameterizedTypeImpl is needed because a class literal
     * cannot express the type argument.
     */
    private final Set<Type> types = Set.of(RegisterSerializersAndDeserializersCustomizer.class, ObjectMapperCustomizer.class,
            new ParameterizedTypeImpl(Comparable.class, ObjectMapperCustomizer.class), Object.class);

    @Override
    public String getIdentifier() {
        return "fa01c1511a5093e7091f7f1aaf486740f49a1ec2";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<?> getBeanClass() {
        return RegisterSerializersAndDeserializersCustomizer.class;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public RegisterSerializersAndDeserializersCustomizer create(CreationalContext<RegisterSerializersAndDeserializersCustomizer> creationalContext) {
        return new RegisterSerializersAndDeserializersCustomizer();
    }

    @Override
    public RegisterSerializersAndDeserializersCustomizer get(CreationalContext<RegisterSerializersAndDeserializersCustomizer> creationalContext) {
        // As with the other singleton and application-scoped beans here, the active context is
        // used without a null check.
        return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
    }

    @Override
    public InjectableBean<RegisterSerializersAndDeserializersCustomizer> get() {
        return this;
    }
}
