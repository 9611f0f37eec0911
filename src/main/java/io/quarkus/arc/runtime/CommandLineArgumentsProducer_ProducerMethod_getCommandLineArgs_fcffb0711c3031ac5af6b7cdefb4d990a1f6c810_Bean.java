/*
 * Exposes the String[] returned by CommandLineArgumentsProducer.getCommandLineArgs() as a bean
 * qualified with @CommandLineArguments and @Any. It holds a Supplier of the declaring bean and
 * resolves it on each create and getDeclaringBean call. create obtains the declaring instance
 * through that bean's get, so the shared application-scoped producer is reused, and then calls the
 * method. get simply delegates to create, so every lookup calls the producer method again.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.annotations.CommandLineArguments;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.util.AnnotationLiteral;

/**
 * Producer method bean of CommandLineArgumentsProducer.getCommandLineArgs(): the @CommandLineArguments String[].
 */
public class CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean
        implements InjectableBean<String[]>, Supplier<InjectableBean<String[]>> {

    /**
     * The declaring bean is resolved on each use rather than stored at construction.
     */
    private final Supplier<InjectableBean<CommandLineArgumentsProducer>> declaringProviderSupplier;
    private final Set<Type> types = Set.of(String[].class, Object.class);
    private final Set<Annotation> qualifiers = Set.of(new CommandLineArgumentsLiteral(), Any.Literal.INSTANCE);

    public CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean(
            Supplier<InjectableBean<CommandLineArgumentsProducer>> declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
    }

    @Override
    public String getIdentifier() {
        return "f447fdf257d3038385b5feaae4eab95076bb7b59";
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
        return CommandLineArgumentsProducer.class;
    }

    @Override
    public InjectableBean<?> getDeclaringBean() {
        return declaringProviderSupplier.get();
    }

    @Override
    public String[] create(CreationalContext<String[]> creationalContext) {
        final InjectableBean<CommandLineArgumentsProducer> declaringBean = declaringProviderSupplier.get();
        // The declaring bean's get receives a child creational context for that bean, derived from
        // this product's context. getCommandLineArgs is then called on the shared instance it
        // returns.
        return declaringBean.get(CreationalContextImpl.child(declaringBean, creationalContext)).getCommandLineArgs();
    }

    @Override
    public String[] get(CreationalContext<String[]> creationalContext) {
        // There is no scope lookup and no caching: each call invokes getCommandLineArgs again and
        // returns whatever array it yields.
        return create(creationalContext);
    }

    @Override
    public InjectableBean<String[]> get() {
        return this;
    }

    /**
     * AnnotationLiteral derives annotationType, equals and hashCode from the CommandLineArguments
     * type argument, so this empty class is enough to serve as the qualifier instance.
     */
    private static final class CommandLineArgumentsLiteral extends AnnotationLiteral<CommandLineArguments>
            implements CommandLineArguments {
    }
}
