/*
 * Startup task that asks AgroalRecorder for a supplier for the datasource named "<default>" and
 * stores it in the shared StartupContext under "proxykey53". A later task can read it from there.
 * deploy records the step name, then runs deploy_0 with an empty parameter array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class AgroalProcessor$generateDataSourceBeans109901991 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        io.quarkus.agroal.runtime.AgroalRecorder bytecodeRecorder = new io.quarkus.agroal.runtime.AgroalRecorder();
        java.util.function.Supplier __result;
        // The supplier is only created and stored here, not called. Its inputs are the name
        // "<default>" and the runtime datasource config.
        __result = (bytecodeRecorder.agroalDataSourceSupplier("<default>",
                io.quarkus.runtime.generated.Config.DataSourcesRuntimeConfig));
        context.putValue("proxykey53", __result);
    }

    public Object[] $quarkus$createArray() {
        Object __array[] = {
        };
        return __array;
    }
}
