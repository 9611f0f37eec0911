/*
 * Exposes the value of RouterProducer.produceRouter() as an application-scoped bean, typed both as
 * Router and as Handler<HttpServerRequest>. get asks the active ApplicationScoped context for the
 * instance. That context calls create only when it holds no Router yet and reuses the result
 * afterwards. create obtains the singleton RouterProducer through its bean's get and calls
 * produceRouter on it.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.vertx.core.Handler;
import io.vertx.core.http.HttpServerRequest;
import io.vertx.ext.web.Router;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Producer method bean of RouterProducer.produceRouter(): the router that serves requests once finalizeRouter has
 * handed it to RouterProducer.
 */
public class RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean implements InjectableBean<Router>, Supplier<InjectableBean<Router>> {

    private final Supplier<InjectableBean<RouterProducer>> declaringProviderSupplier;
    /**
     * Handler<HttpServerRequest> is built with ParameterizedTypeImpl because a class literal
     * cannot carry the type argument. Injection points of that type match this bean as well as
     * those of type Router.
     */
    private final Set<Type> types = Set.of(Router.class, new ParameterizedTypeImpl(Handler.class, HttpServerRequest.class), Object.class);

    public RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean(Supplier<InjectableBean<RouterProducer>> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public String getIdentifier() {
        return "2f4cbcc73234827699a8552d22b09a89e86fc75b";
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
        return ApplicationScoped.class;
    }

    @Override
    public InjectableBean<?> getDeclaringBean() {
        return declaringProviderSupplier.get();
    }

    @Override
    public Router create(CreationalContext<Router> creationalContext) {
        final InjectableBean<RouterProducer> declaringBean = declaringProviderSupplier.get();
        // Unlike the RoutingContext producer, this does no null check on produceRouter's result.
        return declaringBean.get(CreationalContextImpl.child(declaringBean, creationalContext)).produceRouter();
    }

    @Override
    public Router get(CreationalContext<Router> creationalContext) {
        // Under the Context contract, the application context keeps the produced Router, so
        // produceRouter runs again only if that context has none.
        return Arc.container().getActiveContext(ApplicationScoped.class).get(this, creationalContext);
    }

    @Override
    public InjectableBean<Router> get() {
        return this;
    }
}
