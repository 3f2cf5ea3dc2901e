/*
 * Runs one startup step that completes the HTTP router. It builds a VertxHttpRecorder from the
 * HTTP build-time and runtime configuration, creates a graceful-shutdown handler and stores it
 * under proxykey110. It then gathers handlers and router values from the StartupContext and passes
 * them all to finalizeRouter. The context is the shared state between steps: proxykey52 and
 * proxykey54 are written by the preinitializeRouter step, so that step must run first. proxykey36
 * is read by every step in this package, and proxykey108, proxykey32, proxykey93 and proxykey29
 * are read here but written by no step shown.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HandlerConsumer;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        // The step name is set before deploy_0, so it is already in place if any later call
        // throws.
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        // $quarkus$createArray yields a zero-length array, which deploy_0 receives as
        // returnValues.
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] returnValues) {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        // The runtime configuration is wrapped because the VertxHttpRecorder constructor takes a
        // RuntimeValue, not the bare configuration.
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildTimeConfig, httpConfigurationValue);
        Object gracefulShutdownFilter = vertxHttpRecorder.createGracefulShutdownHandler();
        // The put must stay before the read of proxykey110 further down, since that read supplies
        // the GracefulShutdownFilter argument of finalizeRouter.
        startupContext.putValue("proxykey110", gracefulShutdownFilter);
        HandlerConsumer defaultRouteHandler = new HandlerConsumer();
        Object proxykey108 = startupContext.getValue("proxykey108");
        // Raw cast: a stored value that is neither null nor a Handler makes this line throw
        // ClassCastException.
        defaultRouteHandler.setHandler((Handler) proxykey108);
        // Capacity 1 fits the single filter added below.
        ArrayList<Filters.SimpleFilter> filterList = new ArrayList<>(1);
        Filters.SimpleFilter corsFilter = new Filters.SimpleFilter();
        Object proxykey32 = startupContext.getValue("proxykey32");
        corsFilter.setHandler((Handler) proxykey32);

        // The list handed on holds only this filter, with its handler and priority 300.
        corsFilter.setPriority(300);
        filterList.add(corsFilter);

        LiveReloadConfig liveReloadConfig = Config.LiveReloadConfig_2;
        // This slot is always filled with an empty Optional, never a router value.
        Optional mainRouterRuntimeValue = Optional.empty();
        ShutdownConfig shutdownConfig = Config.ShutdownConfig;
        Object proxykey93 = startupContext.getValue("proxykey93");
        Object proxykey36 = startupContext.getValue("proxykey36");
        Object proxykey52 = startupContext.getValue("proxykey52");
        Object proxykey54 = startupContext.getValue("proxykey54");
        // Launch mode is fixed to NORMAL here and is not read from configuration.
        LaunchMode launchMode = LaunchMode.NORMAL;
        Object proxykey110 = startupContext.getValue("proxykey110");
        Object proxykey29 = startupContext.getValue("proxykey29");

        // Arguments are positional. The casts to BeanContainer, Supplier, RuntimeValue,
        // GracefulShutdownFilter and Executor throw ClassCastException if a context value has
        // another type. The literals "/", false and null do not change between runs.
        vertxHttpRecorder.finalizeRouter(
                (BeanContainer) proxykey93,
                defaultRouteHandler,
                (List) filterList,
                (Supplier) proxykey36,
                liveReloadConfig,
                mainRouterRuntimeValue,
                (RuntimeValue) proxykey52,
                (RuntimeValue) proxykey54,
                "/",
                launchMode,
                false,
                null,
                (GracefulShutdownFilter) proxykey110,
                shutdownConfig,
                (Executor) proxykey29
        );
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
