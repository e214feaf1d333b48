/*
 * Startup task that wraps the runtime banner config in a RuntimeValue and passes it to
 * BannerRecorder. It then stores the result of provideBannerSupplier for the given banner text in
 * the StartupContext under "proxykey34".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class BannerProcessor$recordBanner921118789 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BannerProcessor.recordBanner");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        io.quarkus.runtime.RuntimeValue _valueBannerRuntimeConfig;
        io.quarkus.runtime.BannerRuntimeConfig rvBannerRuntimeConfig;
        rvBannerRuntimeConfig = (io.quarkus.runtime.generated.Config.BannerRuntimeConfig);
        // The recorder's constructor receives the config wrapped in a RuntimeValue, not the config
        // object itself.
        _valueBannerRuntimeConfig = (new io.quarkus.runtime.RuntimeValue(rvBannerRuntimeConfig));
        io.quarkus.runtime.BannerRecorder bytecodeRecorder = new io.quarkus.runtime.BannerRecorder(_valueBannerRuntimeConfig);
        io.quarkus.runtime.RuntimeValue __result;
        // The banner text is four concatenated literals, each ending in "\n", and backslashes in
        // them are escaped.
        __result = (bytecodeRecorder.provideBannerSupplier("__  ____  __  _____   ___  __ ____  ______ \n" + " --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n" + " -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n" + "--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n"));
        context.putValue("proxykey34", __result);
    }

    public Object[] $quarkus$createArray() {
        Object __array[] = {
        };
        return __array;
    }
}
