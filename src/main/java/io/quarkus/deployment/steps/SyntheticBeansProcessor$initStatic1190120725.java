/*
 * Gathers values produced during static initialization from the StartupContext, keys them by
 * synthetic bean identifier, and hands the map to ArcRecorder.initStaticSupplierBeans. deploy
 * names the step and delegates to deploy_0, which builds a fresh recorder and map on each call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    
    public SyntheticBeansProcessor$initStatic1190120725() {
    }
    
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        // The generated argument array has length zero and is ignored by deploy_0.
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }
    
    public void deploy_0(StartupContext context, Object[] methodParams) {
        ArcRecorder recorder = new ArcRecorder();
        // Static-init values keyed by synthetic bean identifier
        Object map = new HashMap();
        // Each context value goes in unchanged under its identifier, with no cast or check.
        Object value = context.getValue("proxykey93");
        ((Map)map).put("org_optaplanner_core_config_solver_SolverManagerConfig_97d170e1550eee4afc0af065b78cda302a97674c", value);
        Object value1 = context.getValue("proxykey73");
        ((Map)map).put("javax_servlet_ServletContext_97d170e1550eee4afc0af065b78cda302a97674c", value1);
        Object value2 = context.getValue("proxykey92");
        ((Map)map).put("org_optaplanner_core_config_solver_SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c", value2);
        Object value3 = context.getValue("proxykey70");
        ((Map)map).put("io_quarkus_jackson_runtime_JacksonSupport_97d170e1550eee4afc0af065b78cda302a97674c", value3);
        Object value4 = context.getValue("proxykey28");
        ((Map)map).put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", value4);
        // The five distinct identifiers yield a five-entry map.
        recorder.initStaticSupplierBeans((Map)map);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
