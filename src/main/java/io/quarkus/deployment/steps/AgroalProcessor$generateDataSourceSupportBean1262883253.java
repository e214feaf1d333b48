/*
 * Startup task that builds a DataSourceSupport description with a single entry, the default H2
 * datasource. AgroalRecorder turns that description into a supplier, which is stored in the
 * StartupContext under "proxykey28". deploy sets the step name before delegating to deploy_0.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class AgroalProcessor$generateDataSourceSupportBean1262883253 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        io.quarkus.agroal.runtime.AgroalRecorder bytecodeRecorder = new io.quarkus.agroal.runtime.AgroalRecorder();
        java.util.function.Supplier __result;
        io.quarkus.agroal.runtime.DataSourceSupport __value;
        __value = (new io.quarkus.agroal.runtime.DataSourceSupport());
        __value.disableSslSupport = false;
        __value.mpMetricsPresent = false;
        // The map is keyed by datasource name, and the key must equal the entry's dataSourceName;
        // here both are "<default>".
        java.util.Map _valueentries = (new java.util.HashMap());
        io.quarkus.agroal.runtime.DataSourceSupport.Entry _valueentriesVal;
        _valueentriesVal = (new io.quarkus.agroal.runtime.DataSourceSupport.Entry());
        _valueentriesVal.dataSourceName = "<default>";
        _valueentriesVal.resolvedDbKind = "h2";
        _valueentriesVal.resolvedDriverClass = "org.h2.Driver";
        // isDefault marks this entry as the default datasource; it is the only entry put in the
        // map.
        _valueentriesVal.isDefault = true;
        ((java.util.Map)_valueentries).put("<default>", (io.quarkus.agroal.runtime.DataSourceSupport.Entry)_valueentriesVal);
        __value.entries = _valueentries;
        __result = (bytecodeRecorder.dataSourceSupportSupplier((io.quarkus.agroal.runtime.DataSourceSupport) __value));
        context.putValue("proxykey28", __result);
    }

    public Object[] $quarkus$createArray() {
        Object __array[] = {
        };
        return __array;
    }
}
