/*
 * Describes LifecycleEventRunner as a bean whose get simply delegates to create, so each call
 * returns a new instance. Before returning the instance, create fills its startup and shutdown
 * fields with Event objects for StartupEvent and ShutdownEvent. Each Event comes from its own
 * EventProvider with an empty qualifier set.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.StartupEvent;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/**
 * Class bean of LifecycleEventRunner; its Event fields fire StartupEvent and ShutdownEvent.
 */
public class LifecycleEventRunner_Bean implements InjectableBean<LifecycleEventRunner>, Supplier<InjectableBean<LifecycleEventRunner>> {

    private final Set<Type> types = Set.of(LifecycleEventRunner.class, Object.class);

    @Override
    public String getIdentifier() {
        return "12fc2402a40566a35aaf6bd0cacea9be4bc27e02";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<?> getBeanClass() {
        return LifecycleEventRunner.class;
    }

    @Override
    public LifecycleEventRunner create(CreationalContext<LifecycleEventRunner> creationalContext) {
        final LifecycleEventRunner instance = new LifecycleEventRunner();
        // The empty HashSet gives this Event no qualifiers. Each field gets its own child of the
        // bean's creational context.
        instance.startup = new EventProvider<StartupEvent>(StartupEvent.class, new HashSet<>())
                .get(CreationalContextImpl.child(creationalContext));
        // Same pattern for ShutdownEvent. Nothing else here assigns these fields, so both must be
        // set before the instance is returned.
        instance.shutdown = new EventProvider<ShutdownEvent>(ShutdownEvent.class, new HashSet<>())
                .get(CreationalContextImpl.child(creationalContext));
        return instance;
    }

    @Override
    public LifecycleEventRunner get(CreationalContext<LifecycleEventRunner> creationalContext) {
        return create(creationalContext);
    }

    @Override
    public InjectableBean<LifecycleEventRunner> get() {
        return this;
    }
}
