/*
 * Startup task that first initialises the Arc container and then the bean container, storing each
 * result in the StartupContext. It reads the shutdown context and "proxykey26", which earlier
 * tasks must already have stored, so it has to run after them. The two results go under
 * "proxykey101" and "proxykey103".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$generateResources844392269 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        try {
        deploy_0(context, $quarkus$createArray());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void deploy_0(StartupContext context, Object[] parameters) throws Exception {
        io.quarkus.arc.runtime.ArcRecorder bytecodeRecorder = new io.quarkus.arc.runtime.ArcRecorder();
        io.quarkus.arc.ArcContainer __result;
        __result = (bytecodeRecorder.initContainer((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey26")));
        context.putValue("proxykey101", __result);
        java.util.List _valueobservers = (new java.util.ArrayList(1));
        Object _valueobserversVal;
        _valueobserversVal = (context.getValue("proxykey78"));
        ((java.util.Collection)_valueobservers).add(_valueobserversVal);
        Object __result_1;
        // The container is read back under "proxykey101", the key stored just above. The put must
        // therefore come before this read, or the cast would receive null.
        __result_1 = (bytecodeRecorder.initBeanContainer((io.quarkus.arc.ArcContainer) context.getValue("proxykey101"),
                (java.util.List) _valueobservers));
        context.putValue("proxykey103", __result_1);
    }

    public Object[] $quarkus$createArray() {
        Object __array[] = {
        };
        return __array;
    }
}
