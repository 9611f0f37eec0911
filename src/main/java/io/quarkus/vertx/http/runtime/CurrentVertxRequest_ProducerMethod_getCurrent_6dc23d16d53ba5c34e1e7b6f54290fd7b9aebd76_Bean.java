/*
 * Exposes the RoutingContext returned by CurrentVertxRequest.getCurrent() as a request-scoped
 * bean. get fetches the active request context, failing with ContextNotActiveException when none
 * is active, and lets that context hold one RoutingContext per request; the context calls create
 * on first access. create gets the request's CurrentVertxRequest through its bean's get and calls
 * getCurrent. A null result is rejected with IllegalProductException.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.ext.web.RoutingContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.IllegalProductException;

/**
 * Producer method bean of CurrentVertxRequest.getCurrent(): the RoutingContext of the current request.
 */
public class CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean
        implements InjectableBean<RoutingContext>, Supplier<InjectableBean<RoutingContext>> {

    /**
     * The declaring bean is resolved on each create and getDeclaringBean call rather than stored.
     */
    private final Supplier<InjectableBean<CurrentVertxRequest>> declaringProviderSupplier;
    private final Set<Type> types = Set.of(RoutingContext.class, Object.class);

    public CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean(
            Supplier<InjectableBean<CurrentVertxRequest>> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public String getIdentifier() {
        return "829d4c411ba464dc4404d780931853771c3a2740";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<?> getBeanClass() {
        return CurrentVertxRequest.class;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return RequestScoped.class;
    }

    @Override
    public InjectableBean<?> getDeclaringBean() {
        return declaringProviderSupplier.get();
    }

    @Override
    public RoutingContext create(CreationalContext<RoutingContext> creationalContext) {
        final InjectableBean<CurrentVertxRequest> declaringBean = declaringProviderSupplier.get();
        // Both beans are request-scoped, so the CurrentVertxRequest obtained here belongs to the
        // same request as the RoutingContext being produced.
        final RoutingContext current = declaringBean.get(CreationalContextImpl.child(declaringBean, creationalContext))
                .getCurrent();
        // A normal-scoped product is reached through a client proxy, which has nothing to delegate
        // to if the product is null, so CDI rejects a null result.
        if (current == null) {
            throw new IllegalProductException("Normal scoped producer method may not return null: CurrentVertxRequest.getCurrent()");
        }
        return current;
    }

    @Override
    public RoutingContext get(CreationalContext<RoutingContext> creationalContext) {
        final InjectableContext context = Arc.container().getActiveContext(RequestScoped.class);
        // Same check as in CurrentVertxRequest_Bean: with no active request this throws instead of
        // dereferencing null.
        if (context == null) {
            throw new ContextNotActiveException("No active context for scope " + RequestScoped.class.getName());
        }
        return context.get(this, creationalContext);
    }

    @Override
    public InjectableBean<RoutingContext> get() {
        return this;
    }
}
