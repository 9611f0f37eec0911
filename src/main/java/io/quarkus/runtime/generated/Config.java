/*
 * Reads configuration into plain root objects by reflection and publishes them in static fields.
 * Each read builds a SmallRyeConfig and installs it as the current configuration. It then walks
 * the root's fields recursively through readGroup, readValue, readMap and converterFor, and
 * finally throws one ConfigurationException if any value failed to convert. Invalid values are
 * recorded through ConfigDiagnostic rather than thrown at once, so all errors from one pass are
 * reported together. createBootstrapConfig must run before readConfig, because readConfig is an
 * instance method reached through INSTANCE.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.configuration.ConfigDiagnostic;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.ConfigurationException;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.NameIterator;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.util.StringUtil;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.Converters;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalInt;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.eclipse.microprofile.config.spi.ConfigSourceProvider;

/**
 * Holds the configuration roots that the startup tasks read. Each root is read under its own
 * @ConfigRoot name from application.properties, system properties and the environment. The
 * build-time HTTP root is fixed when this class initializes; the run-time roots are read by
 * readConfig, which RuntimeConfigSetup calls when the application starts.
 */
public final class Config {

    /**
     * Set by createBootstrapConfig. It is volatile so other threads reading INSTANCE see the
     * assigned object.
     */
    public static volatile Config INSTANCE;

    public static final HttpBuildTimeConfig HttpBuildTimeConfig_2;
    /**
     * The run-time roots are null until readConfig assigns them, and each readConfig call replaces
     * all six.
     */
    public static volatile BannerRuntimeConfig BannerRuntimeConfig_2;
    public static volatile LogConfig LogConfig_2;
    public static volatile HttpConfiguration HttpConfiguration_2;
    public static volatile VertxConfiguration VertxConfiguration_2;
    public static volatile ShutdownConfig ShutdownConfig_2;
    public static volatile ThreadPoolConfig ThreadPoolConfig_2;

    static {
        final SmallRyeConfig config = ConfigUtils.configBuilder(true).build();
        installConfiguration(config);
        // This root is read before failOnErrors, so a bad build-time HTTP value makes class
        // initialization throw. Once class initialization has failed, any later use of this class
        // fails too.
        HttpBuildTimeConfig_2 = readRoot(config, "quarkus.http", new HttpBuildTimeConfig());
        failOnErrors();
    }

    private Config() {
    }

    /**
     * Only loads this class, so the build-time configuration is in place before anything asks for it.
     */
    public static void ensureInitialized() {
    }

    public static Config createBootstrapConfig() {
        // Creating an instance reads nothing: the run-time roots stay as they are until readConfig
        // is called.
        final Config instance = new Config();
        INSTANCE = instance;
        return instance;
    }

    public void readConfig(List<ConfigSourceProvider> configSourceProviders) {
        final SmallRyeConfigBuilder builder = ConfigUtils.configBuilder(true);
        // The extra providers are added before build, so their sources take part in the config the
        // roots are read from.
        ConfigUtils.addSourceProviders(builder, configSourceProviders);
        final SmallRyeConfig config = builder.build();
        // The config is installed before the roots are read, so anything that asks for
        // configuration during the reads already gets this instance.
        installConfiguration(config);
        BannerRuntimeConfig_2 = readRoot(config, "quarkus.banner", new BannerRuntimeConfig());
        LogConfig_2 = readRoot(config, "quarkus.log", new LogConfig());
        HttpConfiguration_2 = readRoot(config, "quarkus.http", new HttpConfiguration());
        VertxConfiguration_2 = readRoot(config, "quarkus.vertx", new VertxConfiguration());
        ShutdownConfig_2 = readRoot(config, "quarkus.shutdown", new ShutdownConfig());
        ThreadPoolConfig_2 = readRoot(config, "quarkus.thread-pool", new ThreadPoolConfig());
        // Errors from all six roots are collected first and thrown together here. The roots
        // assigned above stay set even when this throws.
        failOnErrors();
    }

    private static void installConfiguration(SmallRyeConfig config) {
        QuarkusConfigFactory.setConfig(config);
        // drop the cached configuration, so the next one to ask gets the new one
        final ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        try {
            // An IllegalStateException from getting or releasing the cached config is swallowed,
            // so installation still completes when there is nothing to release.
            resolver.releaseConfig(resolver.getConfig());
        } catch (IllegalStateException ignored) {
        }
    }

    private static void failOnErrors() {
        if (ConfigDiagnostic.isError()) {
            final String errors = ConfigDiagnostic.getNiceErrorMessage();
            // The error state is reset before throwing, so a later read starts without the old
            // errors.
            ConfigDiagnostic.resetError();
            final ConfigurationException exception = new ConfigurationException(
                    "One or more configuration errors has prevented the application from starting. The errors are:\n"
                            + errors);
            // The empty stack trace keeps the report down to the error list itself.
            exception.setStackTrace(new StackTraceElement[0]);
            throw exception;
        }
    }

    /**
     * Fills root in place and returns the same object, so each caller can assign it in one
     * expression.
     */
    private static <T> T readRoot(SmallRyeConfig config, String prefix, T root) {
        readGroup(config, prefix, root);
        return root;
    }

    /**
     * Fills each field of a config group from the property named after it (hyphenated, or as its
     * @ConfigItem names it), falling back on the item's default value.
     */
    private static void readGroup(SmallRyeConfig config, String prefix, Object group) {
        // getDeclaredFields covers only fields declared on the group's own class, not inherited
        // ones. Static fields are skipped.
        for (Field field : group.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            final ConfigItem item = field.getAnnotation(ConfigItem.class);
            // A field without @ConfigItem is treated as having the hyphenated default name and no
            // default value.
            String name = item == null ? ConfigItem.HYPHENATED_ELEMENT_NAME : item.name();
            if (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
                // For example, prefix quarkus.banner and field enabled give the property
                // quarkus.banner.enabled.
                name = prefix + "." + StringUtil.hyphenate(field.getName());
            } else if (name.equals(ConfigItem.ELEMENT_NAME)) {
                name = prefix + "." + field.getName();
            } else if (name.equals(ConfigItem.PARENT)) {
                // PARENT maps the field straight onto the prefix, so a nested group's own fields
                // sit directly under the enclosing name.
                name = prefix;
            } else {
                name = prefix + "." + name;
            }
            // NO_DEFAULT becomes null, which readValue treats as having no fallback value.
            final String defaultValue = item == null || item.defaultValue().equals(ConfigItem.NO_DEFAULT) ? null
                    : item.defaultValue();
            final Object value = readValue(config, name, field.getGenericType(), defaultValue);
            // A null result leaves the field as its constructor set it. This happens after a
            // failed conversion, or for a type without an empty value.
            if (value != null) {
                try {
                    field.setAccessible(true);
                    field.set(group, value);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private static Object readValue(SmallRyeConfig config, String name, Type type, String defaultValue) {
        final Class<?> rawType = rawTypeOf(type);
        // A config group is built with its no-argument constructor and filled recursively. The
        // current name becomes the prefix for its fields.
        if (rawType.isAnnotationPresent(ConfigGroup.class)) {
            try {
                final Object group = rawType.getDeclaredConstructor().newInstance();
                readGroup(config, name, group);
                return group;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        if (rawType == Map.class) {
            // For a Map, only the value type argument is used; keys are always the String segments
            // found by readMap.
            return readMap(config, name, ((ParameterizedType) type).getActualTypeArguments()[1]);
        }
        // A property that is present takes precedence over the item's default.
        final String value = config.getOptionalValue(name, String.class).orElse(defaultValue);
        try {
            if (value != null) {
                return converterFor(config, type).convert(value);
            } else if (rawType == Optional.class) {
                return Optional.empty();
            } else if (rawType == OptionalInt.class) {
                return OptionalInt.empty();
            } else if (rawType == List.class) {
                return new ArrayList<>();
            }
        } catch (IllegalArgumentException e) {
            // The conversion error is recorded, not thrown, and null is returned. Reading
            // continues, and failOnErrors reports all recorded errors at the end.
            ConfigDiagnostic.invalidValue(name, e);
        }
        return null;
    }

    /**
     * Map keys are the segment after the map's name: quarkus.log.category."io.vertx".level gives
     * the key io.vertx, whose value is read under quarkus.log.category."io.vertx".
     */
    private static Map<String, Object> readMap(SmallRyeConfig config, String name, Type valueType) {
        final Map<String, Object> map = new HashMap<>();
        for (String property : config.getPropertyNames()) {
            // The length check skips a property that is exactly name plus a dot, which would give
            // an empty key.
            if (property.startsWith(name + ".") && property.length() > name.length() + 1) {
                // The iterator starts at the end of the map's name. getNextSegment reads the key
                // after the dot, and getNextEnd marks where that key ends, so the substring is the
                // key's own prefix.
                final NameIterator keyIterator = new NameIterator(property, name.length());
                final String key = keyIterator.getNextSegment();
                // Several properties can share one key, such as .level and .min-level under the
                // same category. Each key is read only once, and its whole subtree is read as a
                // single value.
                if (!map.containsKey(key)) {
                    map.put(key, readValue(config, property.substring(0, keyIterator.getNextEnd()), valueType, null));
                }
            }
        }
        return map;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static org.eclipse.microprofile.config.spi.Converter<?> converterFor(SmallRyeConfig config, Type type) {
        final Class<?> rawType = rawTypeOf(type);
        // Enums are checked before the generic converter lookup so that they use
        // HyphenateEnumConverter.
        if (rawType.isEnum()) {
            return new HyphenateEnumConverter(rawType);
        } else if (rawType == Optional.class) {
            // Optional<T> wraps the converter for T, which is built recursively.
            return Converters.newOptionalConverter(converterFor(config, typeArgument(type)));
        } else if (rawType == OptionalInt.class) {
            // OptionalInt has no type argument, so the value is converted with the Integer
            // converter and then wrapped.
            return value -> OptionalInt.of(config.getConverter(Integer.class).convert(value));
        } else if (rawType == List.class) {
            // SmallRye's collection converter splits the value into elements and converts each one
            // with the element converter into a new ArrayList.
            return Converters.newCollectionConverter(converterFor(config, typeArgument(type)), ArrayList::new);
        }
        return config.getConverter(rawType);
    }

    private static Type typeArgument(Type type) {
        // Precondition: type must be parameterized, otherwise the cast throws ClassCastException.
        return ((ParameterizedType) type).getActualTypeArguments()[0];
    }

    private static Class<?> rawTypeOf(Type type) {
        // A plain Class is returned as it is. Any Type that is neither a Class nor a
        // ParameterizedType fails the cast.
        return type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
    }
}
