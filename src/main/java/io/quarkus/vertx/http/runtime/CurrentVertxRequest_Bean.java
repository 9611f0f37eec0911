/*
 * Describes CurrentVertxRequest as a request-scoped bean. create builds a bare instance. get looks
 * up the active RequestScoped context and takes the instance from it, so all callers within one
 * request share one object. Calls made while no request context is active fail with
 * ContextNotActiveException. The producer bean for the current RoutingContext obtains its
 * declaring instance through this get.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Class bean of CurrentVertxRequest, one instance per request context.
 */
public class CurrentVertxRequest_Bean implements InjectableBean<CurrentVertxRequest>, Supplier<InjectableBean<CurrentVertxRequest>> {

    private final Set<Type> types = Set.of(CurrentVertxRequest.class, Object.class);

    @Override
    public String getIdentifier() {
        return "9260aa608251c44230eeb9b234f605844a7622bf";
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
    public CurrentVertxRequest create(CreationalContext<CurrentVertxRequest> creationalContext) {
        return new CurrentVertxRequest();
    }

    @Override
    public CurrentVertxRequest get(CreationalContext<CurrentVertxRequest> creationalContext) {
        final InjectableContext context = Arc.container().getActiveContext(RequestScoped.class);
        // A null context means no request is active. The explicit check turns that into the
        // standard CDI exception instead of a NullPointerException.
        if (context == null) {
            throw new ContextNotActiveException("No active context for scope " + RequestScoped.class.getName());
        }
        // Under the Context contract, the context calls create on the first access within a
        // request and returns that same instance afterwards.
        return context.get(this, creationalContext);
    }

    @Override
    public InjectableBean<CurrentVertxRequest> get() {
        return this;
    }
}
