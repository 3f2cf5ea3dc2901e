/*
 * Runs the startup step that creates the router values. initializeRouter builds a router from the
 * proxykey36 supplier, and the router is stored under proxykey52. createMutinyRouter then derives
 * a second value from it, stored under proxykey54. The finalizeRouter step reads both keys, so
 * this step has to run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] returnValues) {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildTimeConfig, httpConfigurationValue);
        Object proxykey36 = startupContext.getValue("proxykey36");
        RuntimeValue router = vertxHttpRecorder.initializeRouter((Supplier) proxykey36);
        startupContext.putValue("proxykey52", router);
        // The router is read back from the context right after the put, so createMutinyRouter
        // receives exactly the value that later steps will find under proxykey52.
        Object proxykey52 = startupContext.getValue("proxykey52");
        RuntimeValue mutinyRouter = vertxHttpRecorder.createMutinyRouter((RuntimeValue) proxykey52);
        startupContext.putValue("proxykey54", mutinyRouter);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
