/*
 * Runs the static-init steps by hand against a fresh context and checks the state they leave
 * behind. That state is a running ArC container, the bean container handed to the listener, a
 * working H2 data source from the runtime data source step, and the default entry in
 * DataSourceSupport. Each test closes its context so that the global container is stopped before
 * the next test starts.
 */
package io.quarkus.deployment.steps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.arc.runtime.BeanContainerListener;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.ConfigurationException;
import io.quarkus.runtime.generated.Config;

class ArcDataSourceTest {

    /**
     * The steps are deployed in the same order as ApplicationImpl's static initializer, but
     * against a new context, so each call starts from an empty context.
     */
    static StartupContext staticInit(BeanContainerListener listener) {
        StartupContext context = new StartupContext();
        new OtherExtensionsStandIn().deploy(context);
        // The listener has to be in the context before the later steps deploy, since it is handed
        // the bean container that they create.
        context.putValue("proxykey78", listener);
        new BlockingOperationControlBuildStep$blockingOP558072755().deploy(context);
        new AgroalProcessor$generateDataSourceSupportBean1262883253().deploy(context);
        new HibernateOrmCdiProcessor$generateDataSourceBeans560149093().deploy(context);
        new SyntheticBeansProcessor$initStatic1190120725().deploy(context);
        new ArcProcessor$generateResources844392269().deploy(context);
        return context;
    }

    @Test
    void containerStepStartsArcCallsTheListenersAndCloseShutsItDown() {
        AtomicReference<BeanContainer> created = new AtomicReference<>();
        StartupContext context = staticInit(created::set);
        ArcContainer container = Arc.container();
        assertTrue(container.isRunning());
        // The context keeps both the container and the bean container under keys. The listener
        // received the very bean container stored there, which assertSame checks by identity.
        assertSame(container, context.getValue("proxykey101"));
        assertSame(context.getValue("proxykey103"), created.get());
        // Closing the context runs the close tasks, and those stop the global container.
        context.close();
        assertFalse(container.isRunning());
    }

    @Test
    @SuppressWarnings("unchecked")
    void dataSourceStepGivesAWorkingH2DataSource() throws Exception {
        // try-with-resources closes the context so that the container started by staticInit does
        // not stay running into the next test.
        try (StartupContext context = staticInit(beanContainer -> {
        })) {
            // The runtime data source step depends on the context produced by static init, so it
            // is deployed afterwards.
            new AgroalProcessor$generateDataSourceBeans109901991().deploy(context);
            AgroalDataSource dataSource = ((Supplier<AgroalDataSource>) context.getValue("proxykey53")).get();
            // The connection provider is the H2 driver, and the SELECT 1 below proves that the
            // data source hands out a working connection.
            assertEquals(org.h2.Driver.class, dataSource.getConfiguration().connectionPoolConfiguration()
                    .connectionFactoryConfiguration().connectionProviderClass());
            try (Connection connection = dataSource.getConnection();
                    Statement statement = connection.createStatement();
                    ResultSet result = statement.executeQuery("SELECT 1")) {
                assertTrue(result.next());
                assertEquals(1, result.getInt(1));
            }
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void dataSourceStepWithoutAUrlGivesTheUnconfiguredDataSource() {
        Optional<String> url = Config.DataSourcesJdbcRuntimeConfig.jdbc.url;
        // Config's fields are static and shared by every test in the JVM, so the URL is saved here
        // and put back in finally.
        Config.DataSourcesJdbcRuntimeConfig.jdbc.url = Optional.empty();
        try (StartupContext context = staticInit(beanContainer -> {
        })) {
            new AgroalProcessor$generateDataSourceBeans109901991().deploy(context);
            AgroalDataSource dataSource = ((Supplier<AgroalDataSource>) context.getValue("proxykey53")).get();
            // Deploying still succeeds without a URL. The failure appears only when a connection
            // is requested, as a ConfigurationException that names the missing property.
            ConfigurationException failure = assertThrows(ConfigurationException.class, dataSource::getConnection);
            assertTrue(failure.getMessage().contains("quarkus.datasource.jdbc.url has not been defined"));
        } finally {
            Config.DataSourcesJdbcRuntimeConfig.jdbc.url = url;
        }
    }

    @Test
    void supportStepRecordsTheDefaultH2Entry() {
        try (StartupContext context = staticInit(beanContainer -> {
        })) {
            // The key is the same one as DATA_SOURCE_SUPPORT_ID in Default_ComponentsProvider.
            DataSourceSupport support = (DataSourceSupport) ArcRecorder.supplierMap
                    .get("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c").get();
            // The default data source is stored under the literal key "<default>".
            DataSourceSupport.Entry entry = support.entries.get("<default>");
            assertTrue(entry.isDefault);
            assertEquals("h2", entry.resolvedDbKind);
            assertEquals("org.h2.Driver", entry.resolvedDriverClass);
        }
    }
}
