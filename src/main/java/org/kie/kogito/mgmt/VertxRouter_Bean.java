/*
 * Builds VertxRouter as an application-scoped bean. The constructor finds the appName field by
 * reflection and wraps the String producer in a CurrentInjectionPointProvider that describes that
 * field, while the Vertx provider stays a supplier until creation. create makes a plain
 * VertxRouter and writes both package-private fields directly. get routes through the
 * ApplicationScoped context, so create runs only when no instance is stored there.
 */
package org.kie.kogito.mgmt;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.vertx.core.Vertx;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * Class bean of VertxRouter; injects its appName config property and its Vertx.
 */
public class VertxRouter_Bean implements InjectableBean<VertxRouter>, Supplier<InjectableBean<VertxRouter>> {

    private final Set<Type> types = Set.of(VertxRouter.class, Object.class);
    /**
     * This provider is built once, in the constructor, and carries the appName injection point to
     * every creation.
     */
    private final InjectableReferenceProvider<String> appNameProvider;
    /**
     * The Vertx provider is resolved from this supplier on each call to create, not at
     * construction.
     */
    private final Supplier<InjectableReferenceProvider<Vertx>> vertxProviderSupplier;

    public VertxRouter_Bean(Supplier<InjectableReferenceProvider<String>> appNameProviderSupplier,
            Supplier<InjectableReferenceProvider<Vertx>> vertxProviderSupplier) {
        // The field is looked up once so that its ConfigProperty annotation and all its
        // annotations can describe the injection point.
        final Field appName = appNameField();
        // The config producer reads the property's name and default from this injection point.
        this.appNameProvider = new CurrentInjectionPointProvider<>(this, appNameProviderSupplier, String.class,
                Set.of(appName.getAnnotation(ConfigProperty.class)), Set.of(appName.getAnnotations()), appName, -1);
        this.vertxProviderSupplier = vertxProviderSupplier;
    }

    /**
     * A missing appName field stops construction of this bean with an IllegalStateException that
     * wraps the NoSuchFieldException.
     */
    private static Field appNameField() {
        try {
            return VertxRouter.class.getDeclaredField("appName");
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "2621602f6b14c97dca6b09cb190681b2d054bee9";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<?> getBeanClass() {
        return VertxRouter.class;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public VertxRouter create(CreationalContext<VertxRouter> creationalContext) {
        final VertxRouter instance = new VertxRouter();
        // The child context records the produced String as a dependent of this VertxRouter. The
        // value comes through the injection point set up in the constructor.
        instance.appName = appNameProvider.get(CreationalContextImpl.child(creationalContext));
        // Neither field is read until setupRouter runs, so the order of these two assignments does
        // not matter.
        instance.vertx = vertxProviderSupplier.get().get(CreationalContextImpl.child(creationalContext));
        return instance;
    }

    @Override
    public VertxRouter get(CreationalContext<VertxRouter> creationalContext) {
        // The ApplicationScoped context returns the stored router, or calls create to make one
        // when none is stored.
        return Arc.container().getActiveContext(ApplicationScoped.class).get(this, creationalContext);
    }

    @Override
    public InjectableBean<VertxRouter> get() {
        // Returning this lets the bean act as the Supplier handed to the observer as
        // declaringProviderSupplier.
        return this;
    }
}
