package io.quarkus.runtime.generated;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.smallrye.config.SmallRyeConfig;

/**
 * The run time configuration roots, as the class a Quarkus build generates holds them: one static field per root,
 * named after the root's class, filled from system properties, environment variables and application.properties,
 * else from the defaults of the roots' config items.
 */
public class Config {

    /**
     * The references are final, but the roots' fields stay writable. Tests change them and must
     * restore them.
     */
    public static final io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
    public static final io.quarkus.runtime.BannerRuntimeConfig BannerRuntimeConfig;
    public static final io.quarkus.datasource.runtime.DataSourcesRuntimeConfig DataSourcesRuntimeConfig;
    public static final io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig DataSourcesJdbcRuntimeConfig;
    public static final io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration TransactionManagerConfiguration;

    static {
        // The config is installed globally before any root is built, so handleObject reads from
        // it.
        SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL).build();
        QuarkusConfigFactory.setConfig(config);
        ThreadPoolConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.ThreadPoolConfig::new);
        TransactionManagerConfiguration = ConfigInstantiator
                .handleObject(io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration::new);
        DataSourcesJdbcRuntimeConfig = ConfigInstantiator
                .handleObject(io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig::new);
        DataSourcesRuntimeConfig = ConfigInstantiator
                .handleObject(io.quarkus.datasource.runtime.DataSourcesRuntimeConfig::new);
        // the names that ConfigInstantiator derives apart from a Quarkus build: an unnamed root whose class ends in
        // RuntimeConfig (quarkus.banner-runtime), a group named PARENT (quarkus.datasource.default-data-source)
        DataSourcesRuntimeConfig.defaultDataSource.username = config.getOptionalValue("quarkus.datasource.username",
                String.class);
        DataSourcesRuntimeConfig.defaultDataSource.password = config.getOptionalValue("quarkus.datasource.password",
                String.class);
        // Built by hand rather than by handleObject. An unset property gives true.
        BannerRuntimeConfig = new io.quarkus.runtime.BannerRuntimeConfig();
        BannerRuntimeConfig.enabled = config.getOptionalValue("quarkus.banner.enabled", Boolean.class).orElse(true);
    }
}
