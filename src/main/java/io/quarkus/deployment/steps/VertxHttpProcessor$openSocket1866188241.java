/*
 * Runs the startup step that starts the HTTP server. It builds a VertxHttpRecorder from the HTTP
 * configuration and calls startServer with the suppliers stored under proxykey36 and proxykey34,
 * the ShutdownContext held by the startup context, launch mode NORMAL, an empty sub-protocol list
 * and fixed boolean flags. deploy turns any IOException from that path into an unchecked
 * exception.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        // deploy declares no checked exceptions, so the IOException that deploy_0 may throw is
        // wrapped in UncheckedIOException, which keeps the original as its cause.
        try {
            deploy_0(context, $quarkus$createArray());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void deploy_0(StartupContext startupContext, Object[] returnValues) throws IOException {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildTimeConfig, httpConfigurationValue);
        // The list is created with no entries and passed straight to startServer.
        ArrayList websocketSubProtocols = new ArrayList();
        Object proxykey36 = startupContext.getValue("proxykey36");
        // This value is keyed by the ShutdownContext class name, not by a proxykey entry.
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        LaunchMode launchMode = LaunchMode.NORMAL;
        Object proxykey34 = startupContext.getValue("proxykey34");
        // The three boolean literals are fixed. Unchecked exceptions from this call leave deploy
        // unwrapped; only IOException is converted.
        vertxHttpRecorder.startServer(
                (Supplier) proxykey36,
                (ShutdownContext) shutdownContext,
                launchMode,
                false,
                true,
                (Supplier) proxykey34,
                websocketSubProtocols,
                false
        );
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
