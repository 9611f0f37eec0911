/*
 * Assembles the container's component set: a map of bean objects keyed by string ids, a list of
 * observer objects, and an empty interceptor list and binding map, all handed to the Components
 * constructor. getComponents must fill the bean map before building observers, because each
 * observer fetches its declaring bean from that map by id. Inside addBeans, each bean whose
 * constructor takes Suppliers is put only after the beans it fetches, so the order of the put
 * blocks is a dependency order. A fetch of an id not yet stored returns null from the HashMap, and
 * that null is passed into the constructor.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents() {
        // Keys are string ids and values are bean objects; since this is a HashMap, the order of
        // values() does not follow the order in which beans were put.
        final Map<String, Object> beans = new HashMap<>();
        addBeans(beans);
        final List<Object> observers = new ArrayList<>();
        // Runs after addBeans so that every declaring-bean lookup finds an entry already stored.
        addObservers(beans, observers);
        // Neither this list nor the binding map below is filled anywhere in this class, so
        // Components receives both empty.
        final List<Object> interceptors = new ArrayList<>();
        final Map<Object, Object> transitiveInterceptorBindings = new HashMap<>();
        // The raw casts let the Object-typed collections pass to the Components constructor
        // whatever its parameter types are; a mismatch would show up only as a ClassCastException
        // when the elements are later used as a specific type.
        return new Components((Collection) beans.values(), (Collection) observers, (Collection) interceptors,
                (Map) transitiveInterceptorBindings);
    }

    /**
     * Each observer is built from the Supplier of the bean that declares it, looked up by the same
     * id that addBeans used for that bean.
     */
    private void addObservers(final Map<String, Object> beans,
            final List<Object> observers) {
        {
            // Same id under which addBeans stores the VertxProducer bean.
            final Supplier declaringBean = (Supplier) beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
            observers.add(new io.quarkus.vertx.runtime.VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e(declaringBean));
        }
        {
            // Same id under which addBeans stores the VertxRouter bean.
            final Supplier declaringBean = (Supplier) beans.get("2621602f6b14c97dca6b09cb190681b2d054bee9");
            observers.add(new org.kie.kogito.mgmt.VertxRouter_Observer_setupRouter_a04aa4cee34cc6a553eb86f8b0ddaf1a4d6cb9e4(declaringBean));
        }
    }

    /**
     * Each block puts one bean; blocks that read other beans come after the blocks that store
     * them. For example, the VertxProducer bean reads the Vertx synthetic bean's id, so moving the
     * Vertx put below it would hand null to VertxProducer_Bean.
     */
    private void addBeans(final Map<String, Object> beans) {
        {
            beans.put("64cd4dad4f02b53662e6c06d41b7432fe7bc6fbe", new io.quarkus.arc.runtime.CommandLineArgumentsProducer_Bean());
        }
        {
            beans.put("9668042d4e9a29d5b4421f8667371f65e67c4c7a", new io.quarkus.vertx.http.runtime.RouterProducer_Bean());
        }
        {
            beans.put("9260aa608251c44230eeb9b234f605844a7622bf", new io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean());
        }
        {
            beans.put("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd", new io.smallrye.config.inject.ConfigProducer_Bean());
        }
        {
            beans.put("7c31d5064e6d5db248fafa10f188ca6323f3f983", new io.vertx.core.Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean());
        }
        {
            // The stored object is cast to a raw Supplier; if the entry did not implement Supplier
            // this would throw a ClassCastException.
            final Supplier vertx = (Supplier) beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
            beans.put("26151128ac38f9bc3bae39c3d74d2b62ff51e516", new io.quarkus.vertx.runtime.VertxProducer_Bean(vertx));
        }
        {
            final Supplier config = (Supplier) beans.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd");
            beans.put("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean(config));
        }
        {
            beans.put("fa01c1511a5093e7091f7f1aaf486740f49a1ec2", new io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer_Bean());
        }
        {
            // VertxRouter depends on two earlier entries: the string config-property producer
            // bean, which in turn was built from the ConfigProducer bean, and the Vertx synthetic
            // bean.
            final Supplier appName = (Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
            final Supplier vertx = (Supplier) beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
            beans.put("2621602f6b14c97dca6b09cb190681b2d054bee9", new org.kie.kogito.mgmt.VertxRouter_Bean(appName, vertx));
        }
        {
            beans.put("12fc2402a40566a35aaf6bd0cacea9be4bc27e02", new io.quarkus.arc.runtime.LifecycleEventRunner_Bean());
        }
        {
            final Supplier currentVertxRequestInstance = (Supplier) beans.get("9260aa608251c44230eeb9b234f605844a7622bf");
            beans.put("829d4c411ba464dc4404d780931853771c3a2740", new io.quarkus.vertx.http.runtime.CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean(currentVertxRequestInstance));
        }
        {
            // This and the following VertxProducer producer-method beans each fetch the same
            // VertxProducer supplier again, so all of them share one declaring bean instance.
            final Supplier vertxProducerInstance = (Supplier) beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
            beans.put("b95c9ed47c3d20c15152ded5b080534610a9fd5a", new io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_eventbus_adaa2ba31482b5fa8841d21a6c40acf8df437aa9_Bean(vertxProducerInstance));
        }
        {
            final Supplier vertxProducerInstance = (Supplier) beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
            beans.put("f5636e69730a4156a966ff6b97f765e13cfc1c11", new io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_axle_01433e3b8b4d18876ba74fdf4eb412754b5a0afe_Bean(vertxProducerInstance));
        }
        {
            final Supplier routerProducerInstance = (Supplier) beans.get("9668042d4e9a29d5b4421f8667371f65e67c4c7a");
            beans.put("2f4cbcc73234827699a8552d22b09a89e86fc75b", new io.quarkus.vertx.http.runtime.RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean(routerProducerInstance));
        }
        {
            final Supplier vertxProducerInstance = (Supplier) beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
            beans.put("67c1921637ee5ab42ba19ddba3dc4552e364fc58", new io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutiny_811271ad93130c6f8b0f59a1e3b02096104f8829_Bean(vertxProducerInstance));
        }
        {
            final Supplier commandLineArgumentsProducerInstance = (Supplier) beans.get("64cd4dad4f02b53662e6c06d41b7432fe7bc6fbe");
            beans.put("f447fdf257d3038385b5feaae4eab95076bb7b59", new io.quarkus.arc.runtime.CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean(commandLineArgumentsProducerInstance));
        }
        {
            final Supplier vertxProducerInstance = (Supplier) beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
            beans.put("5a7af2621cd863fc3068f42422b3f2827d6cde70", new io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutinyEventBus_48fd57106244442a5bec12c0476808f6fff8cf5e_Bean(vertxProducerInstance));
        }
        {
            final Supplier vertxProducerInstance = (Supplier) beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
            beans.put("8ff68af9d07eb55bfb490d00f3aa9ec5a671584a", new io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_rx_45060ff8d2fe1ad869516faf1b8d0cca059c2fd7_Bean(vertxProducerInstance));
        }
        {
            final Supplier vertxProducerInstance = (Supplier) beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
            beans.put("2147e9895f7aa39c18a99335c13a3f0caf8fba7b", new io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_axleEventBus_af001c04623ad3739d98d10b3058a3b58a92f6d6_Bean(vertxProducerInstance));
        }
        {
            final Supplier vertxProducerInstance = (Supplier) beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
            beans.put("7e45e3a1eb5862d8bfee4ca19f9f8c03e8bfcfd9", new io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_rxEventBus_303c8370fa93c4662ca6329bee775926a16a9d74_Bean(vertxProducerInstance));
        }
        {
            // Takes no Suppliers, so its position in the order does not matter.
            beans.put("dbf1993ec212e2fe67e79bbe5aaa6fa38a029def", new io.quarkus.arc.impl.ActivateRequestContextInterceptor_Bean());
        }
    }

}
