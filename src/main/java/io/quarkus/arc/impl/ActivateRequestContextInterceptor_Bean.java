/*
 * Describes ActivateRequestContextInterceptor to the container as an interceptor: its types, its
 * single interceptor binding, its priority and which kind of interception it handles. intercepts
 * accepts only AROUND_INVOKE, and intercept passes the InvocationContext to the instance's
 * aroundInvoke. Both create and get build a new interceptor instance on every call. get() with no
 * argument returns this object, so the bean also serves as its own Supplier.
 */
package io.quarkus.arc.impl;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.control.ActivateRequestContext;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

/**
 * Interceptor bean of ActivateRequestContextInterceptor, bound to @ActivateRequestContext: runs an around-invoke
 * call inside a request context.
 */
public class ActivateRequestContextInterceptor_Bean implements InjectableInterceptor<ActivateRequestContextInterceptor>,
        Supplier<InjectableBean<ActivateRequestContextInterceptor>> {

    private final Set<Type> types = Set.of(ActivateRequestContextInterceptor.class, Object.class);
    private final Set<Annotation> bindings = Set
            .of(ActivateRequestContextInterceptor.class.getAnnotation(ActivateRequestContext.class));

    @Override
    public String getIdentifier() {
        return "dbf1993ec212e2fe67e79bbe5aaa6fa38a029def";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<?> getBeanClass() {
        return ActivateRequestContextInterceptor.class;
    }

    @Override
    public Set<Annotation> getInterceptorBindings() {
        return bindings;
    }

    @Override
    public int getPriority() {
        // PLATFORM_BEFORE is 0 in the interceptor specification, so this priority is 100. Lower
        // values run first, so this comes ahead of library interceptors, which start at
        // LIBRARY_BEFORE (1000).
        return Interceptor.Priority.PLATFORM_BEFORE + 100;
    }

    @Override
    public boolean intercepts(InterceptionType type) {
        // Only around-invoke interception is claimed. Constructor, lifecycle and timeout
        // interceptions are reported as not handled.
        return type == InterceptionType.AROUND_INVOKE;
    }

    @Override
    public Object intercept(InterceptionType type, ActivateRequestContextInterceptor instance, InvocationContext ctx)
            throws Exception {
        // The type argument is ignored. The result and any exception come straight from
        // aroundInvoke.
        return instance.aroundInvoke(ctx);
    }

    @Override
    public ActivateRequestContextInterceptor create(CreationalContext<ActivateRequestContextInterceptor> creationalContext) {
        return new ActivateRequestContextInterceptor();
    }

    @Override
    public ActivateRequestContextInterceptor get(CreationalContext<ActivateRequestContextInterceptor> creationalContext) {
        // No scope lookup is made: every get builds a fresh instance through create.
        return create(creationalContext);
    }

    @Override
    public InjectableBean<ActivateRequestContextInterceptor> get() {
        return this;
    }
}
