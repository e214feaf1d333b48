/*
 * Hands ArC a fixed set of components: a single bean, DataSources_Bean, and the qualifier names
 * the container must recognise, with every other collection left empty. The bean is served through
 * the singleton context, so its create runs once and the same DataSources is returned after that.
 * create reads the run time roots from the static fields of Config. It also fetches
 * DataSourceSupport from ArcRecorder.supplierMap, so the step that records that support must have
 * run before the bean is first requested. destroy stops the instance and then releases its
 * creational context.
 */
package io.quarkus.arc.setup;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.enterprise.context.BeforeDestroyed;
import javax.enterprise.context.Destroyed;
import javax.enterprise.context.Initialized;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;
import javax.inject.Singleton;

import com.arjuna.ats.internal.jta.transaction.arjunacore.TransactionSynchronizationRegistryImple;

import io.agroal.api.AgroalPoolInterceptor;
import io.quarkus.agroal.DataSource;
import io.quarkus.agroal.runtime.DataSourceJdbcBuildTimeConfig;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.agroal.runtime.DataSources;
import io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig;
import io.quarkus.agroal.runtime.JdbcDriver;
import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.runtime.generated.Config;

/**
 * The components that a Quarkus build generates for ArC: the qualifiers that the container and the datasource use,
 * and the DataSources bean of quarkus-agroal.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents() {
        // Set.of rejects duplicate elements with IllegalArgumentException, so adding a name
        // already listed here would make getComponents throw.
        Set<String> qualifiers = Set.of(Default.class.getName(), Any.class.getName(), Initialized.class.getName(),
                BeforeDestroyed.class.getName(), Destroyed.class.getName(), JdbcDriver.class.getName(),
                DataSource.class.getName());
        // Only the bean list has an entry; the other lists, the maps and the List::of supplier,
        // which yields an empty list, register nothing more.
        return new Components(List.of(new DataSources_Bean()), List.of(), List.of(), Map.of(), List::of, Map.of(),
                qualifiers);
    }

    /**
     * The singleton DataSources, created with its constructor from the config roots, Narayana's transaction manager
     * and registry, the recorded DataSourceSupport and the pool interceptors that the container selects.
     */
    static class DataSources_Bean implements InjectableBean<DataSources> {

        /**
         * This key must equal the one under which the support step records its supplier
         * (ArcDataSourceTest reads the same literal). If nothing is recorded under it, get returns
         * null and create fails with a NullPointerException.
         */
        static final String DATA_SOURCE_SUPPORT_ID = "io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c";

        @Override
        public String getIdentifier() {
            return "io_quarkus_agroal_runtime_DataSources_Bean";
        }

        @Override
        public Set<Type> getTypes() {
            // Only DataSources and Object are listed, so this bean can satisfy only injection
            // points of those two types.
            return Set.of(DataSources.class, Object.class);
        }

        @Override
        public Class<? extends Annotation> getScope() {
            return Singleton.class;
        }

        @Override
        public Class<?> getBeanClass() {
            return DataSources.class;
        }

        @Override
        public DataSources get(CreationalContext<DataSources> creationalContext) {
            // The singleton context calls create on the first request and hands back that stored
            // instance on later ones, with the same creational context.
            return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
        }

        @Override
        public DataSources create(CreationalContext<DataSources> creationalContext) {
            // fixed at build time: their defaults
            DataSourcesJdbcBuildTimeConfig jdbcBuildTimeConfig = new DataSourcesJdbcBuildTimeConfig();
            // The nested jdbc group is assigned by hand so the build-time root handed to
            // DataSources carries default-valued jdbc settings.
            jdbcBuildTimeConfig.jdbc = new DataSourceJdbcBuildTimeConfig();
            // Reading Config's fields runs its static initializer on first use. Selecting with
            // Any.Literal.INSTANCE takes every AgroalPoolInterceptor bean, whatever its
            // qualifiers.
            return new DataSources(new DataSourcesBuildTimeConfig(), Config.DataSourcesRuntimeConfig, jdbcBuildTimeConfig,
                    Config.DataSourcesJdbcRuntimeConfig, Config.TransactionManagerConfiguration,
                    com.arjuna.ats.jta.TransactionManager.transactionManager(), null,
                    new TransactionSynchronizationRegistryImple(),
                    (DataSourceSupport) ArcRecorder.supplierMap.get(DATA_SOURCE_SUPPORT_ID).get(),
                    Arc.container().select(AgroalPoolInterceptor.class, Any.Literal.INSTANCE));
        }

        @Override
        public void destroy(DataSources instance, CreationalContext<DataSources> creationalContext) {
            // The data sources are stopped first, and only then is the creational context released
            // along with anything it holds.
            instance.stop();
            creationalContext.release();
        }
    }
}
