/*
 * Builds the application executor from the generated thread pool configuration, the shutdown
 * context, and a thread factory and context handler taken from the StartupContext. The resulting
 * executor is stored under proxykey47 for later startup steps to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {
    
    public ThreadPoolSetup$createExecutor2117483448() {
    }
    
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }
    
    public void deploy_0(StartupContext context, Object[] methodParams) {
        // The recorder is configured from the statically generated ThreadPoolConfig, not from a
        // value in the context.
        ThreadPoolConfig threadPoolConfig = Config.ThreadPoolConfig;
        ExecutorRecorder executorRecorder = new ExecutorRecorder(threadPoolConfig);
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // The launch mode is fixed at NORMAL rather than looked up at runtime.
        LaunchMode launchMode = LaunchMode.NORMAL;
        Object threadFactory = context.getValue("proxykey21");
        Object contextHandler = context.getValue("proxykey44");
        Object executor = executorRecorder.setupRunTime((ShutdownContext)shutdownContext, launchMode, (ThreadFactory)threadFactory, (ContextHandler)contextHandler);
        // The executor must be published here before any later step asks the context for
        // proxykey47.
        context.putValue("proxykey47", executor);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
