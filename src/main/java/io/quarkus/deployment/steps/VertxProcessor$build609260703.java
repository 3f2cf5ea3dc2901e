/*
 * Runs the startup step that sets up Vert.x through VertxRecorder. configureVertx receives the
 * proxykey36 supplier, two empty maps, launch mode NORMAL and the ShutdownContext. forceStart is
 * then called with the same supplier, and its result is stored under proxykey84. configureVertx is
 * always called before forceStart.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] returnValues) {
        VertxRecorder vertxRecorder = new VertxRecorder();
        // Both maps are handed over with no entries.
        HashMap messageConsumerConfigurations = new HashMap();
        HashMap codecByClass = new HashMap();
        Object proxykey36 = startupContext.getValue("proxykey36");
        LaunchMode launchMode = LaunchMode.NORMAL;
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        vertxRecorder.configureVertx(
                (Supplier) proxykey36,
                messageConsumerConfigurations,
                launchMode,
                (ShutdownContext) shutdownContext,
                codecByClass
        );
        // This uses the same proxykey36 supplier as configureVertx. The returned value is
        // published under proxykey84 for later steps to read.
        Object vertxValue = vertxRecorder.forceStart((Supplier) proxykey36);
        startupContext.putValue("proxykey84", vertxValue);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
