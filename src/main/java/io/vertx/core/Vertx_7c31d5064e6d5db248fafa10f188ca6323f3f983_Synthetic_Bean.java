/*
 * Supplies the Vert.x instance as a singleton bean whose value comes from outside the container.
 * create looks up a supplier in ArcRecorder.supplierMap under a fixed key and calls it. get defers
 * to the Singleton context, so that map lookup happens only when no Vertx instance is stored yet.
 */
package io.vertx.core;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.runtime.ArcRecorder;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * Synthetic bean of the Vert.x instance the server runs on; SyntheticBeansProcessor$initRuntime107 puts its
 * supplier into ArcRecorder.supplierMap.
 */
public class Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean implements InjectableBean<Vertx>, Supplier<InjectableBean<Vertx>> {

    /**
     * Only Vertx is listed, not Object or any interface, so an injection point must request Vertx
     * itself to reach this bean.
     */
    private final Set<Type> types = Set.of(Vertx.class);

    @Override
    public String getIdentifier() {
        return "7c31d5064e6d5db248fafa10f188ca6323f3f983";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<?> getBeanClass() {
        return Vertx.class;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public Vertx create(CreationalContext<Vertx> creationalContext) {
        // The map must hold this key before the first lookup; otherwise supplierMap.get returns
        // null and the call throws NullPointerException. The cast throws ClassCastException if the
        // supplier yields something other than a Vertx.
        return (Vertx) ArcRecorder.supplierMap.get("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c").get();
    }

    @Override
    public Vertx get(CreationalContext<Vertx> creationalContext) {
        // The Singleton context keeps the first Vertx that create returns and hands the same one
        // to every later caller.
        return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
    }

    @Override
    public InjectableBean<Vertx> get() {
        return this;
    }
}
