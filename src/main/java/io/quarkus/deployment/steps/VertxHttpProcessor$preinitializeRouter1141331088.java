package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

/**
 * Startup step that creates the router and its Mutiny wrapper for later steps.
 */
public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] returnValues) {
        HttpBuildTimeConfig paramValue1 = Config.HttpBuildTimeConfig;
        HttpConfiguration paramValue2 = Config.HttpConfiguration_2;
        RuntimeValue paramValue3 = new RuntimeValue(paramValue2);
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(paramValue1, paramValue3);
        Object proxykey36 = startupContext.getValue("proxykey36");
        RuntimeValue returnedValue1 = vertxHttpRecorder.initializeRouter((Supplier) proxykey36);
        // The router is stored before it is read back, so createMutinyRouter receives the same
        // value that later steps see under proxykey52.
        startupContext.putValue("proxykey52", returnedValue1);
        Object proxykey52 = startupContext.getValue("proxykey52");
        RuntimeValue returnedValue2 = vertxHttpRecorder.createMutinyRouter((RuntimeValue) proxykey52);
        // finalizeRouter reads proxykey52 and proxykey54, so this step must run before it.
        startupContext.putValue("proxykey54", returnedValue2);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
