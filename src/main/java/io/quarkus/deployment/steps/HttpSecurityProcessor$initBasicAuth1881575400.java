/*
 * Sets up HTTP basic authentication. The runtime HTTP configuration is wrapped in a RuntimeValue
 * and, together with the build-time configuration, used to construct an HttpSecurityRecorder. The
 * result of its setupBasicAuth call is published under "proxykey41". Both configurations come from
 * static fields of Config, so the task uses whatever those fields hold when it runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HttpSecurityProcessor$initBasicAuth1881575400 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] quarkus_arguments) {

        final io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = (io.quarkus.vertx.http.runtime.HttpConfiguration) io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = (io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        // The runtime configuration reaches the recorder inside a RuntimeValue, while the
        // build-time configuration is passed directly.
        io.quarkus.runtime.RuntimeValue httpConfigurationValue = new io.quarkus.runtime.RuntimeValue(
                (io.quarkus.vertx.http.runtime.HttpConfiguration) httpConfiguration);

        io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder httpSecurityRecorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(
                (io.quarkus.runtime.RuntimeValue) httpConfigurationValue,
                (io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) httpBuildTimeConfig);
        // setupBasicAuth reads the build-time configuration from Config again instead of using the
        // local variable; both refer to the same static field.
        startupContext.putValue("proxykey41",
                httpSecurityRecorder.setupBasicAuth((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) io.quarkus.runtime.generated.Config.HttpBuildTimeConfig));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[] {  };
    }
}
