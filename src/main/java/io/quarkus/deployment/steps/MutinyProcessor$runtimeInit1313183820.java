/*
 * Configures Mutiny's infrastructure with two values read from the StartupContext: the
 * ExecutorService stored under "proxykey29" and the ShutdownContext stored under its class name.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class MutinyProcessor$runtimeInit1313183820 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] quarkus_arguments) {

        final io.quarkus.mutiny.runtime.MutinyInfrastructure mutinyInfrastructure = new io.quarkus.mutiny.runtime.MutinyInfrastructure();
        // Both values are cast on retrieval, so each key must hold an object of the matching type
        // before this task runs.
        mutinyInfrastructure.configureMutinyInfrastructure(
                (java.util.concurrent.ExecutorService) startupContext.getValue("proxykey29"),
                (io.quarkus.runtime.ShutdownContext) startupContext
                        .getValue("io.quarkus.runtime.ShutdownContext"));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[] {  };
    }
}
