/*
 * Initializes logging at runtime. A LoggingSetupRecorder is built around the console runtime
 * configuration, then initializeLogging is called with the log runtime and build-time
 * configurations, the value stored under "proxykey38", and launch mode NORMAL.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1298511324 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] quarkus_arguments) {

        final io.quarkus.runtime.console.ConsoleRuntimeConfig consoleConfig = (io.quarkus.runtime.console.ConsoleRuntimeConfig) io.quarkus.runtime.generated.Config.ConsoleRuntimeConfig;
        io.quarkus.runtime.RuntimeValue consoleConfigValue = new io.quarkus.runtime.RuntimeValue(
                (io.quarkus.runtime.console.ConsoleRuntimeConfig) consoleConfig);

        io.quarkus.runtime.logging.LoggingSetupRecorder loggingSetupRecorder = new io.quarkus.runtime.logging.LoggingSetupRecorder(
                (io.quarkus.runtime.RuntimeValue) consoleConfigValue);
        // The other arguments are fixed: false, null and three separate fresh empty ArrayLists, so
        // no list instance is shared between parameters. The "proxykey38" value is cast to
        // RuntimeValue, so an earlier task must have stored an object of that type.
        loggingSetupRecorder.initializeLogging((io.quarkus.runtime.logging.LogConfig) io.quarkus.runtime.generated.Config.LogConfig,
                (io.quarkus.runtime.logging.LogBuildTimeConfig) io.quarkus.runtime.generated.Config.LogBuildTimeConfig,
                false, null, (java.util.List) (new java.util.ArrayList()),
                (java.util.List) (new java.util.ArrayList()),
                (java.util.List) (new java.util.ArrayList()),
                (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey38"),
                io.quarkus.runtime.LaunchMode.valueOf("NORMAL"));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[] {  };
    }
}
