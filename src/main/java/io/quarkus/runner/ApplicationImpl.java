/*
 * Drives the startup steps through a single shared StartupContext. The static initializer deploys
 * the static-init steps when the class loads. doStart stores the arguments, deploys the runtime
 * steps and prints the banner that one of them placed in the context. doStop closes the context,
 * which runs the close tasks the steps registered. Order matters, because a step reads values that
 * earlier steps put into the context.
 */
package io.quarkus.runner;

import java.util.Optional;
import java.util.function.Supplier;

import io.quarkus.deployment.steps.AgroalProcessor$generateDataSourceBeans109901991;
import io.quarkus.deployment.steps.AgroalProcessor$generateDataSourceSupportBean1262883253;
import io.quarkus.deployment.steps.ArcProcessor$generateResources844392269;
import io.quarkus.deployment.steps.BannerProcessor$recordBanner921118789;
import io.quarkus.deployment.steps.BlockingOperationControlBuildStep$blockingOP558072755;
import io.quarkus.deployment.steps.HibernateOrmCdiProcessor$generateDataSourceBeans560149093;
import io.quarkus.deployment.steps.OtherExtensionsStandIn;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor2117483448;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * The application class that a Quarkus build generates: the static-init steps run when the class is loaded, the
 * runtime steps when it starts, and the tasks the steps registered when it stops.
 */
public class ApplicationImpl extends Application {

    /**
     * It is static so that values put in during class loading are still there when doStart runs
     * the runtime steps against the same context.
     */
    static final StartupContext STARTUP_CONTEXT = new StartupContext();

    static {
        // ArcDataSourceTest.staticInit replays this same order, with a listener placed in the
        // context after the first step.
        deploy(new OtherExtensionsStandIn(), new BlockingOperationControlBuildStep$blockingOP558072755(),
                new AgroalProcessor$generateDataSourceSupportBean1262883253(),
                new HibernateOrmCdiProcessor$generateDataSourceBeans560149093(),
                new SyntheticBeansProcessor$initStatic1190120725(), new ArcProcessor$generateResources844392269());
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void doStart(String[] args) {
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // These run after the static-init steps, because the data source step uses the container
        // those steps started. Once they finish, the context value read below contains the banner,
        // or is empty when the banner is disabled.
        deploy(new ThreadPoolSetup$createExecutor2117483448(), new BannerProcessor$recordBanner921118789(),
                new AgroalProcessor$generateDataSourceBeans109901991(), new SyntheticBeansProcessor$initRuntime975230615());
        // in a full Quarkus application the logging step prints it
        ((RuntimeValue<Optional<Supplier<String>>>) STARTUP_CONTEXT.getValue("proxykey34")).getValue()
                .ifPresent(banner -> System.out.println(banner.get()));
    }

    @Override
    protected void doStop() {
        // Closing runs the close tasks the steps registered. ApplicationImplTest shows that
        // afterwards Arc.container() returns null.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "vehicle-routing";
    }

    private static void deploy(StartupTask... steps) {
        // Steps deploy one at a time in argument order. An exception from one step propagates out
        // and leaves the later steps undeployed.
        for (StartupTask step : steps) {
            step.deploy(STARTUP_CONTEXT);
        }
    }
}
