/*
 * Deploys individual runtime steps, each against its own fresh context, and checks what each one
 * sets up: the executor, the banner and blocking-operation control. It also checks the values that
 * Config reads. Tests that change the shared static Config or BlockingOperationControl restore it
 * afterwards, so that later tests see the original state.
 */
package io.quarkus.deployment.steps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

import org.jboss.threads.EnhancedQueueExecutor;
import org.junit.jupiter.api.Test;

import io.quarkus.runtime.BlockingOperationControl;
import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.IOThreadDetector;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.generated.Config;

class StartupStepsTest {

    @Test
    void threadPoolStepCreatesTheConfiguredExecutorAndCloseShutsItDown() throws Exception {
        StartupContext context = new StartupContext();
        new ThreadPoolSetup$createExecutor2117483448().deploy(context);
        EnhancedQueueExecutor executor = (EnhancedQueueExecutor) context.getValue("proxykey47");
        // 3 is the same value that configReadsQuarkusNamesElseTheDefaults expects in
        // Config.ThreadPoolConfig.coreThreads.
        assertEquals(3, executor.getCorePoolSize());
        // The task is run on ExecutorRecorder.getCurrent(), and its thread name shows that this is
        // the pool the step created.
        String thread = CompletableFuture.supplyAsync(() -> Thread.currentThread().getName(), ExecutorRecorder.getCurrent())
                .get();
        assertTrue(thread.startsWith("executor-thread-"), thread);
        context.close();
        // Closing the context runs the task that shuts the executor down.
        assertTrue(executor.isShutdown());
    }

    @Test
    @SuppressWarnings("unchecked")
    void bannerStepRecordsTheBannerOnlyWhileEnabled() {
        StartupContext context = new StartupContext();
        new BannerProcessor$recordBanner921118789().deploy(context);
        Optional<Supplier<String>> banner = ((RuntimeValue<Optional<Supplier<String>>>) context.getValue("proxykey34")).getValue();
        assertTrue(banner.get().get().contains("/ __ \\/ / / / _ | / _ \\/ //_/"));
        // The step is deployed again with the banner disabled, and it replaces the recorded value
        // with Optional.empty(). The flag is reset in finally because Config is static.
        Config.BannerRuntimeConfig.enabled = false;
        try {
            new BannerProcessor$recordBanner921118789().deploy(context);
            assertEquals(Optional.empty(), ((RuntimeValue<?>) context.getValue("proxykey34")).getValue());
        } finally {
            Config.BannerRuntimeConfig.enabled = true;
        }
    }

    @Test
    void blockingOperationStepFollowsTheDetectorItIsHanded() {
        AtomicBoolean ioThread = new AtomicBoolean();
        StartupContext context = new StartupContext();
        // The detector reads the AtomicBoolean, so flipping the flag switches isBlockingAllowed
        // from true to false without deploying again.
        context.putValue("proxykey23", (IOThreadDetector) ioThread::get);
        new BlockingOperationControlBuildStep$blockingOP558072755().deploy(context);
        assertTrue(BlockingOperationControl.isBlockingAllowed());
        ioThread.set(true);
        assertFalse(BlockingOperationControl.isBlockingAllowed());
        // An empty detector array replaces the one installed here, so the flag does not stay in
        // effect for other tests.
        BlockingOperationControl.setIoThreadDetector(new IOThreadDetector[0]);
    }

    @Test
    void configReadsQuarkusNamesElseTheDefaults() {
        // These are the values Config resolved when it loaded: 3 core threads, a 30 s keep-alive,
        // username sa, no password and the banner on.
        assertEquals(3, Config.ThreadPoolConfig.coreThreads);
        assertEquals(Duration.ofSeconds(30), Config.ThreadPoolConfig.keepAliveTime);
        assertEquals(Optional.of("sa"), Config.DataSourcesRuntimeConfig.defaultDataSource.username);
        assertEquals(Optional.empty(), Config.DataSourcesRuntimeConfig.defaultDataSource.password);
        assertTrue(Config.BannerRuntimeConfig.enabled);
    }
}
