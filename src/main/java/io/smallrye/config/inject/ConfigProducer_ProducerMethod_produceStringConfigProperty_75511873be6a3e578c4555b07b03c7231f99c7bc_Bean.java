/*
 * Exposes ConfigProducer.produceStringConfigProperty as a String bean qualified with
 * @ConfigProperty and @Any. Each request runs create, which gets the application-scoped
 * ConfigProducer through the supplier and passes it the injection point currently being resolved.
 * The produced value therefore depends on which annotated field is being injected. get calls
 * create directly with no context lookup, so no value is stored and shared between injection
 * points.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.util.AnnotationLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * Producer method bean of ConfigProducer.produceStringConfigProperty(InjectionPoint): gives the value of the
 * String config property that the current injection point names.
 */
public class ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean
        implements InjectableBean<String>, Supplier<InjectableBean<String>> {

    private final Supplier<InjectableBean<ConfigProducer>> declaringProviderSupplier;
    /**
     * Comparable<String> is expressed with ParameterizedTypeImpl because a plain Class object
     * cannot carry a type argument.
     */
    private final Set<Type> types = Set.of(String.class, Serializable.class, CharSequence.class,
            new ParameterizedTypeImpl(Comparable.class, String.class), Object.class);
    private final Set<Annotation> qualifiers = Set.of(new ConfigPropertyLiteral(), Any.Literal.INSTANCE);

    public ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean(
            Supplier<InjectableBean<ConfigProducer>> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public String getIdentifier() {
        return "c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class<?> getBeanClass() {
        return ConfigProducer.class;
    }

    @Override
    public InjectableBean<?> getDeclaringBean() {
        return declaringProviderSupplier.get();
    }

    @Override
    public String create(CreationalContext<String> creationalContext) {
        final InjectableBean<ConfigProducer> declaringBean = declaringProviderSupplier.get();
        // InjectionPointProvider.get() returns the injection point set for the injection in
        // progress. An example is the appName field that VertxRouter_Bean describes to its
        // CurrentInjectionPointProvider, whose ConfigProperty annotation tells the producer which
        // property to read.
        return declaringBean.get(CreationalContextImpl.child(declaringBean, creationalContext))
                .produceStringConfigProperty(InjectionPointProvider.get());
    }

    @Override
    public String get(CreationalContext<String> creationalContext) {
        // Bypassing any context is required here: two fields with different @ConfigProperty names
        // must get different values, so each injection gets a freshly produced one.
        return create(creationalContext);
    }

    @Override
    public InjectableBean<String> get() {
        return this;
    }

    /**
     * Builds the qualifier as a runtime object implementing ConfigProperty; AnnotationLiteral
     * supplies annotationType, equals and hashCode.
     */
    private static final class ConfigPropertyLiteral extends AnnotationLiteral<ConfigProperty> implements ConfigProperty {

        @Override
        public String name() {
            return "";
        }

        @Override
        public String defaultValue() {
            // UNCONFIGURED_VALUE is the MicroProfile Config constant meaning that no default value
            // was given.
            return ConfigProperty.UNCONFIGURED_VALUE;
        }
    }
}
