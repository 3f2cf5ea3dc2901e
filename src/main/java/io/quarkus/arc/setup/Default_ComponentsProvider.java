package io.quarkus.arc.setup;

import io.agroal.api.AgroalDataSource;
import io.agroal.api.configuration.supplier.AgroalDataSourceConfigurationSupplier;
import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.hibernate.orm.runtime.JPAConfig;
import io.quarkus.hibernate.orm.runtime.JPAConfigSupport;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;

import java.lang.reflect.Type;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;
import javax.sql.DataSource;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * The beans that the startup steps look up, found by the bean container through
 * META-INF/services. Supplier-made beans take their supplier from ArcRecorder.supplierMap, keyed
 * by the class name of what the supplier gives.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * The beans are only listed here; each factory runs the first time its bean is asked for. So
     * the suppliers it reads must be stored by then: JPAConfigSupport in static init, and
     * BasicAuthenticationMechanism in doStart.
     */
    @Override
    public Components getComponents() {
        List<InjectableBean<?>> beans = List.of(
                new SingletonBean<>(JPAConfig.class,
                        () -> new JPAConfig((JPAConfigSupport) supplied(JPAConfigSupport.class))),
                new SingletonBean<>(DataSource.class, Default_ComponentsProvider::dataSource),
                new SingletonBean<>(BasicAuthenticationMechanism.class,
                        () -> (BasicAuthenticationMechanism) supplied(BasicAuthenticationMechanism.class)));
        return new Components(beans, List.of(), List.of(), Map.of());
    }

    private static Object supplied(Class<?> type) {
        // If no supplier is stored under the name yet, the lookup gives null and the call fails
        // with a NullPointerException.
        return ArcRecorder.supplierMap.get(type.getName()).get();
    }

    // Hibernate in Quarkus takes its connections only from an Agroal pool.
    private static DataSource dataSource() {
        // getValue throws when the URL is not configured, so this bean cannot be made without
        // quarkus.datasource.jdbc.url.
        String url = ConfigProvider.getConfig().getValue("quarkus.datasource.jdbc.url", String.class);
        try {
            // 20 connections at most, the pool size Quarkus gives a data source by default.
            return AgroalDataSource.from(new AgroalDataSourceConfigurationSupplier().connectionPoolConfiguration(
                    pool -> pool.maxSize(20).connectionFactoryConfiguration(factory -> factory.jdbcUrl(url))));
        } catch (SQLException e) {
            // The checked exception is wrapped so that the method can serve as a Supplier.
            throw new IllegalStateException("Cannot open the data source " + url, e);
        }
    }

    /**
     * A bean with one instance, made by its factory the first time it is asked for.
     */
    static final class SingletonBean<T> implements InjectableBean<T> {
        private final Class<T> type;
        private final Supplier<T> factory;

        SingletonBean(Class<T> type, Supplier<T> factory) {
            this.type = type;
            this.factory = factory;
        }

        @Override
        public String getIdentifier() {
            // The identifier is the class name, so two beans of the same type would share it.
            return type.getName();
        }

        @Override
        public Set<Type> getTypes() {
            // The bean is found by its own class or as Object, never by a supertype or an
            // interface of the instance.
            return Set.of(type, Object.class);
        }

        @Override
        public Class<Singleton> getScope() {
            return Singleton.class;
        }

        @Override
        public Class<?> getBeanClass() {
            return type;
        }

        @Override
        public T create(CreationalContext<T> creationalContext) {
            // This makes a new instance on each call; the singleton context calls it once and
            // keeps the result.
            return factory.get();
        }

        @Override
        public T get(CreationalContext<T> creationalContext) {
            return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
        }
    }
}
