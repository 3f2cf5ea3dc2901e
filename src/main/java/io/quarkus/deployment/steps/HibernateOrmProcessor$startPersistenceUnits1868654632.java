/*
 * Passes the BeanContainer stored under "proxykey93" in the StartupContext to
 * HibernateOrmRecorder.startAllPersistenceUnits, so it depends on an earlier task having stored
 * that value.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateOrmProcessor$startPersistenceUnits1868654632 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateOrmProcessor.startPersistenceUnits");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] quarkus_arguments) {

        final io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder recorder = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder();

        // The value is cast to BeanContainer, so an object of another type under that key fails
        // here with ClassCastException.
        recorder.startAllPersistenceUnits((io.quarkus.arc.runtime.BeanContainer) startupContext.getValue("proxykey93"));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[] {  };
    }
}
