/*
 * Startup task that reads the value an earlier task stored under "proxykey23", puts it in a
 * one-element list and hands that list to BlockingOperationRecorder.control.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        io.quarkus.runtime.BlockingOperationRecorder bytecodeRecorder = new io.quarkus.runtime.BlockingOperationRecorder();
        // The capacity of 1 matches the single value added. control returns nothing, and this task
        // stores nothing back in the context.
        java.util.List _valueresources = (new java.util.ArrayList(1));
        Object _valueresourcesVal;
        _valueresourcesVal = (context.getValue("proxykey23"));
        ((java.util.Collection)_valueresources).add(_valueresourcesVal);
        bytecodeRecorder.control((java.util.List) _valueresources);
    }

    public Object[] $quarkus$createArray() {
        Object __array[] = {
        };
        return __array;
    }
}
