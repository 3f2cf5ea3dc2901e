/*
 * Assembles a single persistence-unit definition with its entity list, Hibernate properties,
 * scanned class descriptors and proxy descriptions, hands them to
 * HibernateOrmRecorder.initMetadata, and publishes the result in the StartupContext under
 * "proxykey81". deploy records the step name and forwards to deploy_0 with an empty argument
 * array. deploy_0 builds every input in order on one recorder instance. callHibernateFeatureInit
 * and enlistPersistenceUnit run first, and initMetadata is the last call, so all four of its
 * inputs are complete when it receives them. A later step can read the metadata only after this
 * one has run, through the same key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * A StartupTask with no fields, so each call to deploy builds all of its inputs from scratch.
 */
public class HibernateOrmProcessor$build1373687952 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // The step name is set before any work, so it is already in place while deploy_0 runs.
        startupContext.setCurrentBuildStepName("HibernateOrmProcessor.build");
        // $quarkus$createArray yields an empty array, and deploy_0 reads nothing from it.
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * Builds the inputs for initMetadata on a local recorder; quarkus_arguments is never read, so
     * any array gives the same result.
     */
    public void deploy_0(StartupContext startupContext, Object[] quarkus_arguments) {

        final io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder recorder = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder();

        // The feature init is issued before the unit is enlisted and before any metadata is built.
        recorder.callHibernateFeatureInit(true);
        // A TreeSet keeps the names sorted and drops duplicates, so the recorder sees
        // DistanceEntity, LocationEntity, VehicleEntity in that alphabetical order whatever order
        // they are added in.
        java.util.Set entityClassNames = (java.util.Set) (new java.util.TreeSet());
        ((java.util.Collection) entityClassNames).add("org.optaweb.vehiclerouting.plugin.persistence.DistanceEntity");
        ((java.util.Collection) entityClassNames).add("org.optaweb.vehiclerouting.plugin.persistence.LocationEntity");
        ((java.util.Collection) entityClassNames).add("org.optaweb.vehiclerouting.plugin.persistence.VehicleEntity");
        // Only the three entity classes are enlisted here, not the DistanceKey or Panache names
        // that join the managed list below.
        recorder.enlistPersistenceUnit((java.util.Set) entityClassNames);
        // Initial capacity 1 matches the single definition added to this list below.
        java.util.List persistenceUnitDefinitions = (java.util.List) (new java.util.ArrayList(1));
        // The definition is filled in its Serialized form through setters and turned into a live
        // definition by the Substitution only after every setter has run.
        java.lang.Object serializedDefinition = new io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized();
        ((io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized) serializedDefinition).setPuName("<default>");
        ((io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized) serializedDefinition)
                .setPuTransactionType(javax.persistence.spi.PersistenceUnitTransactionType.valueOf("JTA"));
        // Properties extends Hashtable, so the map-style put accepts non-String values such as the
        // SharedCacheMode and SequenceMismatchStrategy enums and the Boolean cache flags;
        // getProperty returns null for those non-String entries, so they are visible only through
        // get. Hashtable rejects null values, so the import-files entry is accepted because it is
        // an empty string rather than null.
        java.util.Properties puProperties = (java.util.Properties) (new java.util.Properties());
        ((java.util.Map) puProperties).put("hibernate.order_by.default_null_ordering", "none");
        ((java.util.Map) puProperties).put("javax.persistence.sharedCache.mode",
                javax.persistence.SharedCacheMode.valueOf("ENABLE_SELECTIVE"));
        ((java.util.Map) puProperties).put("hibernate.dialect",
                "io.quarkus.hibernate.orm.runtime.dialect.QuarkusH2Dialect");
        ((java.util.Map) puProperties).put("hibernate.cache.use_query_cache", true);
        ((java.util.Map) puProperties).put("hibernate.hbm2ddl.charset_name", "UTF-8");
        ((java.util.Map) puProperties).put("hibernate.query.plan_cache_max_size", "2048");
        ((java.util.Map) puProperties).put("hibernate.id.sequence.increment_size_mismatch_strategy",
                org.hibernate.id.SequenceMismatchStrategy.valueOf("NONE"));
        ((java.util.Map) puProperties).put("hibernate.cache.use_reference_entries", true);
        ((java.util.Map) puProperties).put("hibernate.cache.use_second_level_cache", true);
        ((java.util.Map) puProperties).put("hibernate.discriminator.ignore_explicit_for_joined",
                "false");
        ((java.util.Map) puProperties).put("hibernate.hbm2ddl.import_files", "");
        ((java.util.Map) puProperties).put("hibernate.default_batch_fetch_size", "16");
        ((java.util.Map) puProperties).put("hibernate.batch_fetch_style", "PADDED");
        ((io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized) serializedDefinition)
                .setPuProperties((java.util.Properties) puProperties);
        ((io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized) serializedDefinition).setMultitenancyStrategy(
                org.hibernate.MultiTenancyStrategy.valueOf("NONE"));
        ((io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized) serializedDefinition).setReactive(false);
        ((io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized) serializedDefinition).setPuUseQuotedIdentifiers(false);
        ((io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized) serializedDefinition).setFromPersistenceXml(false);
        ((io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized) serializedDefinition).setIntegrationStaticDescriptors(
                java.util.Collections.emptyList());
        ((io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized) serializedDefinition)
                .setDataSource(java.util.Optional.ofNullable("<default>"));
        // Six names are listed, matching the initial capacity; unlike the sorted entity set, this
        // list keeps insertion order. It adds DistanceKey and the two Panache base classes to the
        // three entities.
        java.util.List managedClassNames = (java.util.List) (new java.util.ArrayList(6));
        ((java.util.Collection) managedClassNames).add("org.optaweb.vehiclerouting.plugin.persistence.DistanceEntity");
        ((java.util.Collection) managedClassNames).add("org.optaweb.vehiclerouting.plugin.persistence.LocationEntity");
        ((java.util.Collection) managedClassNames).add("org.optaweb.vehiclerouting.plugin.persistence.VehicleEntity");
        ((java.util.Collection) managedClassNames).add("org.optaweb.vehiclerouting.plugin.persistence.DistanceKey");
        ((java.util.Collection) managedClassNames).add("io.quarkus.hibernate.orm.panache.PanacheEntityBase");
        ((java.util.Collection) managedClassNames).add("io.quarkus.hibernate.orm.panache.PanacheEntity");
        ((io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized) serializedDefinition)
                .setPuManagedClassNames((java.util.List) managedClassNames);
        ((io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized) serializedDefinition)
                .setXmlMappingBindings(java.util.Collections.emptyList());
        // deserialize converts the filled Serialized object into the definition passed to
        // initMetadata; it runs after every setter above, so the definition is built from the full
        // set of values.
        java.lang.Object persistenceUnitDefinition = ((io.quarkus.runtime.ObjectSubstitution) new io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Substitution())
                .deserialize(((java.lang.Object) serializedDefinition));
        ((java.util.Collection) persistenceUnitDefinitions).add((java.lang.Object) persistenceUnitDefinition);

        // The scanner describes the same three entity classes as the enlisted set, each
        // categorized as MODEL, plus an empty package set; DistanceKey and the Panache classes
        // appear in the managed list but not among these descriptors.
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner scanner = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner();
        // A HashSet gives the descriptors no defined iteration order.
        java.util.Set classDescriptors = (java.util.Set) (new java.util.HashSet());
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl locationDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        ((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl) locationDescriptor).setCategorization(
                org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL"));
        locationDescriptor.setName("org.optaweb.vehiclerouting.plugin.persistence.LocationEntity");
        ((java.util.Collection) classDescriptors).add(((java.lang.Object) locationDescriptor));
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl vehicleDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        ((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl) vehicleDescriptor).setCategorization(
                org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL"));
        vehicleDescriptor.setName("org.optaweb.vehiclerouting.plugin.persistence.VehicleEntity");
        ((java.util.Collection) classDescriptors).add(((java.lang.Object) vehicleDescriptor));
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl distanceDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        ((io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl) distanceDescriptor).setCategorization(
                org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL"));
        distanceDescriptor.setName("org.optaweb.vehiclerouting.plugin.persistence.DistanceEntity");
        ((java.util.Collection) classDescriptors).add(((java.lang.Object) distanceDescriptor));
        scanner.setClassDescriptors((java.util.Set) classDescriptors);
        // An empty set rather than null is given for package descriptors.
        java.util.Set packageDescriptors = (java.util.Set) (new java.util.HashSet());
        scanner.setPackageDescriptors((java.util.Set) packageDescriptors);


        // No additional integrators are handed to initMetadata; a LinkedHashSet would keep
        // insertion order if entries were added.
        java.util.Collection additionalIntegrators = new java.util.LinkedHashSet();


        // The proxy map is keyed by class name, with one entry for each of the six managed names.
        // Each holder names a proxy class and the interfaces it implements.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies preGeneratedProxies = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies();
        java.util.Map proxyDetails = (java.util.Map) (new java.util.HashMap());
        // Each holder follows one pattern: a single-element interface set holding HibernateProxy,
        // the proxy class name, then a put under the owning class name. A second put with the same
        // key would replace the earlier holder, since a HashMap keeps one value per key.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder distanceEntityProxy = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set distanceEntityProxyInterfaces = (java.util.Set) (new java.util.TreeSet());
        ((java.util.Collection) distanceEntityProxyInterfaces).add("org.hibernate.proxy.HibernateProxy");
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) distanceEntityProxy).setProxyInterfaces((java.util.Set) distanceEntityProxyInterfaces);
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) distanceEntityProxy).setClassName("org.optaweb.vehiclerouting.plugin.persistence.DistanceEntity$HibernateProxy$p9bUf6ci");
        ((java.util.Map) proxyDetails).put("org.optaweb.vehiclerouting.plugin.persistence.DistanceEntity", (java.lang.Object) distanceEntityProxy);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder locationEntityProxy = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set locationEntityProxyInterfaces = (java.util.Set) (new java.util.TreeSet());
        ((java.util.Collection) locationEntityProxyInterfaces).add("org.hibernate.proxy.HibernateProxy");
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) locationEntityProxy).setProxyInterfaces((java.util.Set) locationEntityProxyInterfaces);
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) locationEntityProxy).setClassName("org.optaweb.vehiclerouting.plugin.persistence.LocationEntity$HibernateProxy$xNiyYJpW");
        ((java.util.Map) proxyDetails).put("org.optaweb.vehiclerouting.plugin.persistence.LocationEntity", (java.lang.Object) locationEntityProxy);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder vehicleEntityProxy = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set vehicleEntityProxyInterfaces = (java.util.Set) (new java.util.TreeSet());
        ((java.util.Collection) vehicleEntityProxyInterfaces).add("org.hibernate.proxy.HibernateProxy");
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) vehicleEntityProxy).setProxyInterfaces((java.util.Set) vehicleEntityProxyInterfaces);
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) vehicleEntityProxy).setClassName("org.optaweb.vehiclerouting.plugin.persistence.VehicleEntity$HibernateProxy$QbnfKt5q");
        ((java.util.Map) proxyDetails).put("org.optaweb.vehiclerouting.plugin.persistence.VehicleEntity", (java.lang.Object) vehicleEntityProxy);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder distanceKeyProxy = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set distanceKeyProxyInterfaces = (java.util.Set) (new java.util.TreeSet());
        ((java.util.Collection) distanceKeyProxyInterfaces).add("org.hibernate.proxy.HibernateProxy");
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) distanceKeyProxy).setProxyInterfaces((java.util.Set) distanceKeyProxyInterfaces);
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) distanceKeyProxy).setClassName("org.optaweb.vehiclerouting.plugin.persistence.DistanceKey$HibernateProxy$euPGdt4T");
        ((java.util.Map) proxyDetails).put("org.optaweb.vehiclerouting.plugin.persistence.DistanceKey", (java.lang.Object) distanceKeyProxy);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder panacheEntityBaseProxy = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set panacheEntityBaseProxyInterfaces = (java.util.Set) (new java.util.TreeSet());
        ((java.util.Collection) panacheEntityBaseProxyInterfaces).add("org.hibernate.proxy.HibernateProxy");
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) panacheEntityBaseProxy).setProxyInterfaces((java.util.Set) panacheEntityBaseProxyInterfaces);
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) panacheEntityBaseProxy).setClassName("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$h2TSCyKp");
        ((java.util.Map) proxyDetails).put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", (java.lang.Object) panacheEntityBaseProxy);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder panacheEntityProxy = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set panacheEntityProxyInterfaces = (java.util.Set) (new java.util.TreeSet());
        ((java.util.Collection) panacheEntityProxyInterfaces).add("org.hibernate.proxy.HibernateProxy");
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) panacheEntityProxy).setProxyInterfaces((java.util.Set) panacheEntityProxyInterfaces);
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) panacheEntityProxy).setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$MAjhUCmJ");
        ((java.util.Map) proxyDetails).put("io.quarkus.hibernate.orm.panache.PanacheEntity", (java.lang.Object) panacheEntityProxy);
        // setProxies is called only after all six holders are in the map.
        preGeneratedProxies.setProxies((java.util.Map) proxyDetails);
        // initMetadata receives the one-element definition list, the scanner, the empty integrator
        // collection and the proxies; its return value is stored under "proxykey81" for later
        // startup tasks.
        startupContext.putValue("proxykey81", recorder.initMetadata(persistenceUnitDefinitions, scanner, additionalIntegrators, preGeneratedProxies));
    }

    /**
     * Returns a new empty array on each call, which deploy passes straight to deploy_0.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[] {  };
    }
}
