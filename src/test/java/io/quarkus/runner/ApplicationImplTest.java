/*
 * Runs the whole application through start and stop. It checks that the banner was printed, that
 * the recorded bean suppliers match the startup context values and give a working data source, and
 * that stop shuts the container down.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import io.agroal.api.AgroalDataSource;
import io.quarkus.arc.Arc;
import io.quarkus.arc.runtime.ArcRecorder;

class ApplicationImplTest {

    @Test
    void startRunsTheStepsAndStopShutsTheContainerDown() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped for a buffer so the banner printed by doStart can be checked, and
        // it is restored in finally even if start throws.
        System.setOut(new PrintStream(printed, true));
        ApplicationImpl application = new ApplicationImpl();
        try {
            application.start(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/"), printed.toString());

        Map<String, Supplier<?>> beans = ArcRecorder.supplierMap;
        // 16 is the number of suppliers in the static ArcRecorder.supplierMap once start has run.
        assertEquals(16, beans.size());
        // The Hibernate suppliers stored in the context are the same objects as those recorded in
        // the map.
        assertSame(ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey76"),
                beans.get("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb"));
        assertSame(ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey79"),
                beans.get("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb"));
        AgroalDataSource dataSource = (AgroalDataSource) beans
                .get("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb").get();
        try (Connection connection = dataSource.getConnection();
                Statement statement = connection.createStatement();
                ResultSet result = statement.executeQuery("SELECT 1")) {
            assertTrue(result.next());
        }

        application.stop();
        // stop closes STARTUP_CONTEXT, and afterwards Arc.container() returns null.
        assertNull(Arc.container());
    }
}
