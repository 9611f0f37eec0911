/*
 * Describes the application-scoped CommandLineArgumentsProducer bean. create builds a bare
 * instance. get asks the container's active ApplicationScoped context for the shared instance;
 * under the CDI Context contract, that context calls create when it holds none yet. The
 * producer-method bean for the argument array reaches this object through its Supplier view,
 * get().
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Class bean of CommandLineArgumentsProducer; the listener from ArcRecorder.initCommandLineArgs hands it the arguments.
 */
public class CommandLineArgumentsProducer_Bean implements InjectableBean<CommandLineArgumentsProducer>, Supplier<InjectableBean<CommandLineArgumentsProducer>> {

    private final Set<Type> types = Set.of(CommandLineArgumentsProducer.class, Object.class);

    @Override
    public String getIdentifier() {
        return "64cd4dad4f02b53662e6c06d41b7432fe7bc6fbe";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<?> getBeanClass() {
        return CommandLineArgumentsProducer.class;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public CommandLineArgumentsProducer create(CreationalContext<CommandLineArgumentsProducer> creationalContext) {
        // A plain constructor call: nothing is injected or set at creation.
        return new CommandLineArgumentsProducer();
    }

    @Override
    public CommandLineArgumentsProducer get(CreationalContext<CommandLineArgumentsProducer> creationalContext) {
        // Unlike the request-scoped beans in this program, the result of getActiveContext is used
        // here without a null check.
        return Arc.container().getActiveContext(ApplicationScoped.class).get(this, creationalContext);
    }

    @Override
    public InjectableBean<CommandLineArgumentsProducer> get() {
        // Returning this lets the bean itself be passed wherever a Supplier of it is needed, as
        // the producer-method bean's constructor requires.
        return this;
    }
}
