/*
 * Creates a JPAConfigSupport whose persistenceUnitNames holds only "<default>", passes it to
 * HibernateOrmRecorder.jpaConfigSupportSupplier, and stores the returned value under "proxykey64"
 * in the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateOrmProcessor$build627231927 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateOrmProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] quarkus_arguments) {

        final io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder recorder = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder();

        io.quarkus.hibernate.orm.runtime.JPAConfigSupport jpaConfigSupport = new io.quarkus.hibernate.orm.runtime.JPAConfigSupport();
        java.util.Set persistenceUnitNames = (java.util.Set) (new java.util.HashSet());
        ((java.util.Collection) persistenceUnitNames).add("<default>");
        // The field is assigned directly, so the support object holds this same HashSet instance.
        jpaConfigSupport.persistenceUnitNames = (java.util.Set) persistenceUnitNames;
        startupContext.putValue("proxykey64", recorder.jpaConfigSupportSupplier(jpaConfigSupport));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[] {  };
    }
}
