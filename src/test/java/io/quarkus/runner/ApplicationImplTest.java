/*
 * Runs the real startup once for the whole class, then checks what the steps left behind, one test
 * per area. The areas are the HTTP router with its static files and CORS filter, Vert.x and the
 * Mutiny executor, the persistence unit with the pre-built entity proxies, the container's beans
 * and a logging level. Several tests read values straight from ApplicationImpl.STARTUP_CONTEXT by
 * the keys ApplicationImpl stores them under, so they break if those keys change. Settings go in
 * as system properties before the application is created, since the configuration reads them when
 * it is first loaded.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.metamodel.EntityType;
import javax.sql.DataSource;

import org.hibernate.proxy.HibernateProxy;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.hibernate.orm.runtime.JPAConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.smallrye.mutiny.infrastructure.Infrastructure;
import io.vertx.core.Vertx;

import org.optaweb.vehiclerouting.plugin.persistence.DistanceEntity;
import org.optaweb.vehiclerouting.plugin.persistence.LocationEntity;
import org.optaweb.vehiclerouting.plugin.persistence.LocationEntity$HibernateProxy$xNiyYJpW;
import org.optaweb.vehiclerouting.plugin.persistence.VehicleEntity;

/**
 * Starts the application once, as Quarkus.run would, and checks what each startup step sets up.
 */
class ApplicationImplTest {

    /**
     * Shared by all tests; it is created and started once in start and stopped once in stop.
     */
    private static ApplicationImpl application;
    private static final HttpClient client = HttpClient.newHttpClient();

    @BeforeAll
    static void start() {
        // Port 0 lets the server pick a free port; send reads the port back from this same
        // property after start, so the test relies on the chosen port being written there.
        System.setProperty("quarkus.http.port", "0");
        // With CORS on, finalizeRouter gets a CORS handler to install, which
        // corsFilterAnswersPreflight checks.
        System.setProperty("quarkus.http.cors", "true");
        // The quotes keep the dotted name as one category; its DEBUG level is checked as
        // Level.FINE in loggingSettingsTakeEffect.
        System.setProperty("quarkus.log.category.\"io.quarkus.runner.probe\".level", "DEBUG");
        application = new ApplicationImpl();
        application.start(new String[0]);
    }

    @AfterAll
    static void stop() {
        application.stop();
    }

    private static HttpResponse<String> send(HttpRequest.Builder request, String path) throws Exception {
        URI uri = URI.create("http://localhost:" + System.getProperty("quarkus.http.port") + path);
        return client.send(request.uri(uri).build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void routerServesStaticResourcesAndAnswersUnknownPathsWith404() throws Exception {
        HttpResponse<String> index = send(HttpRequest.newBuilder(), "/");
        assertEquals(200, index.statusCode());
        assertTrue(index.body().contains("compilers-and-languages is running."));
        assertEquals(404, send(HttpRequest.newBuilder(), "/no-such-page").statusCode());
    }

    @Test
    void corsFilterAnswersPreflight() throws Exception {
        HttpResponse<String> preflight = send(HttpRequest.newBuilder()
                .method("OPTIONS", HttpRequest.BodyPublishers.noBody())
                .header("Origin", "http://client.test")
                .header("Access-Control-Request-Method", "GET"), "/");
        // The preflight must get the requesting origin echoed back in access-control-allow-origin.
        assertEquals("http://client.test", preflight.headers().firstValue("access-control-allow-origin").orElse(null));
        // A plain request with no Origin header must get no such header.
        assertNull(send(HttpRequest.newBuilder(), "/").headers().firstValue("access-control-allow-origin").orElse(null));
    }

    @Test
    void vertxRunsAndMutinyUsesTheExecutor() throws Exception {
        RuntimeValue<?> vertx = (RuntimeValue<?>) ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey84");
        // The RuntimeValue under proxykey84 must hold the same Vert.x instance that the supplier
        // stored under proxykey36 gives.
        assertSame(((Supplier<?>) ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey36")).get(), vertx.getValue());
        assertTrue(threadOf(task -> ((Vertx) vertx.getValue()).runOnContext(ignored -> task.run()))
                .startsWith("vert.x-eventloop-thread-"));
        // Mutiny's default executor must be the one built in doStart, recognized by its
        // executor-thread- names.
        assertTrue(threadOf(Infrastructure.getDefaultExecutor()).startsWith("executor-thread-"));
    }

    /**
     * Returns the name of the thread the executor runs a task on, waiting at most 5 seconds; if
     * the task never runs, get throws TimeoutException and the test fails.
     */
    private static String threadOf(Executor executor) throws Exception {
        CompletableFuture<String> thread = new CompletableFuture<>();
        executor.execute(() -> thread.complete(Thread.currentThread().getName()));
        return thread.get(5, TimeUnit.SECONDS);
    }

    @Test
    void persistenceUnitStartsWithThePreBuiltProxies() {
        BeanContainer beans = (BeanContainer) ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey93");
        JPAConfig jpaConfig = beans.instance(JPAConfig.class);
        // "<default>" must be the only persistence unit.
        assertEquals(Set.of("<default>"), jpaConfig.getPersistenceUnits());
        EntityManagerFactory factory = jpaConfig.getEntityManagerFactory("<default>");
        assertTrue(factory.isOpen());
        assertEquals(Set.of(DistanceEntity.class, LocationEntity.class, VehicleEntity.class),
                factory.getMetamodel().getEntities().stream().map(EntityType::getJavaType).collect(Collectors.toSet()));

        EntityManager entityManager = factory.createEntityManager();
        try {
            // getReference returns a proxy without loading the row; it must be the pre-built
            // LocationEntity class and report 7 as its identifier.
            LocationEntity location = entityManager.getReference(LocationEntity.class, 7L);
            assertEquals(LocationEntity$HibernateProxy$xNiyYJpW.class, location.getClass());
            assertEquals(7L, ((HibernateProxy) location).getHibernateLazyInitializer().getIdentifier());
        } finally {
            entityManager.close();
        }
    }

    @Test
    void beanContainerOffersTheBeansTheStepsLookUp() throws Exception {
        BeanContainer beans = (BeanContainer) ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey93");
        // The instance comes from the supplier ApplicationImpl registered for
        // BasicAuthenticationMechanism during doStart.
        assertInstanceOf(BasicAuthenticationMechanism.class, beans.instance(BasicAuthenticationMechanism.class));
        // The data source bean opens its Agroal pool on first request; the query adds 1 to the
        // bound 41 and must give 42, and the CAST gives the parameter a known type.
        try (Connection connection = beans.instance(DataSource.class).getConnection();
                PreparedStatement statement = connection.prepareStatement("SELECT CAST(? AS INT) + 1")) {
            statement.setInt(1, 41);
            try (ResultSet result = statement.executeQuery()) {
                assertTrue(result.next());
                assertEquals(42, result.getInt(1));
            }
        }
    }

    @Test
    void loggingSettingsTakeEffect() {
        // The JBoss DEBUG level and java.util.logging FINE share the int value 500, so the
        // comparison goes through intValue.
        assertEquals(Level.FINE.intValue(), Logger.getLogger("io.quarkus.runner.probe").getLevel().intValue());
    }
}
