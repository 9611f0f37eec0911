/*
 * Connects Router events to VertxRouter. The container matches events by the observed type,
 * Router, and then calls notify. notify obtains the application-scoped VertxRouter through the
 * supplier and passes it the event's router so it can add its routes.
 */
package org.kie.kogito.mgmt;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.ext.web.Router;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.inject.spi.EventContext;

/**
 * Observer of the Router event that VertxHttpRecorder.finalizeRouter fires: calls VertxRouter.setupRouter.
 */
public class VertxRouter_Observer_setupRouter_a04aa4cee34cc6a553eb86f8b0ddaf1a4d6cb9e4 implements InjectableObserverMethod<Router> {

    private final Supplier<InjectableBean<VertxRouter>> declaringProviderSupplier;

    public VertxRouter_Observer_setupRouter_a04aa4cee34cc6a553eb86f8b0ddaf1a4d6cb9e4(
            Supplier<InjectableBean<VertxRouter>> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public Class<?> getBeanClass() {
        return VertxRouter.class;
    }

    @Override
    public Type getObservedType() {
        return Router.class;
    }

    @Override
    public void notify(EventContext<Router> eventContext) {
        final InjectableBean<VertxRouter> declaringBean = declaringProviderSupplier.get();
        // A fresh creational context is made per event. Because the bean is application-scoped,
        // repeated events reach the same VertxRouter, which reads the page and adds both routes
        // again.
        declaringBean.get(new CreationalContextImpl<>(declaringBean)).setupRouter(eventContext.getEvent());
    }
}
