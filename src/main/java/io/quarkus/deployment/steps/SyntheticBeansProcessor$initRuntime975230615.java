/*
 * Collects objects that earlier startup steps left in the shared StartupContext, keys each by a
 * synthetic bean identifier, and passes the map to ArcRecorder.initRuntimeSupplierBeans. deploy
 * records the step name and then delegates to deploy_0. Two of the values are first wrapped as
 * suppliers and written back to the context under new keys, and they are then read back into the
 * map.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {
    
    public SyntheticBeansProcessor$initRuntime975230615() {
    }
    
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        // The argument array is always empty, and deploy_0 never reads it.
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }
    
    public void deploy_0(StartupContext context, Object[] methodParams) {
        ArcRecorder recorder = new ArcRecorder();
        Object runtimeValue = context.getValue("proxykey61");
        // The cast requires the value under proxykey61 to be a RuntimeValue. The supplier built
        // from it is published as proxykey97, which the Router entry below reads back.
        Object supplier = recorder.createSupplier((RuntimeValue)runtimeValue);
        context.putValue("proxykey97", supplier);
        Object mutinyRuntimeValue = context.getValue("proxykey63");
        Object mutinySupplier = recorder.createSupplier((RuntimeValue)mutinyRuntimeValue);
        context.putValue("proxykey98", mutinySupplier);
        // Runtime values keyed by synthetic bean identifier
        Object map = new HashMap();
        Object value = context.getValue("proxykey57");
        ((Map)map).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", value);
        Object value1 = context.getValue("proxykey55");
        ((Map)map).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", value1);
        // This read must stay after the putValue of proxykey98 above, or it would not fetch the
        // Mutiny Router supplier.
        Object value2 = context.getValue("proxykey98");
        ((Map)map).put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", value2);
        Object value3 = context.getValue("proxykey76");
        ((Map)map).put("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", value3);
        Object value4 = context.getValue("proxykey51");
        ((Map)map).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", value4);
        Object value5 = context.getValue("proxykey97");
        ((Map)map).put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", value5);
        Object value6 = context.getValue("proxykey36");
        ((Map)map).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", value6);
        // Unlike the other entries, this one is fetched by the StartupContext constant for the raw
        // command-line arguments rather than by a proxy key.
        Object value7 = context.getValue(StartupContext.RAW_COMMAND_LINE_ARGS);
        ((Map)map).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", value7);
        Object value8 = context.getValue("proxykey56");
        ((Map)map).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", value8);
        Object value9 = context.getValue("proxykey79");
        ((Map)map).put("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", value9);
        Object value10 = context.getValue("proxykey53");
        ((Map)map).put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", value10);
        // The map is handed over only once all eleven entries are filled. The eleven identifiers
        // are distinct, so no put overwrites another.
        recorder.initRuntimeSupplierBeans((Map)map);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
