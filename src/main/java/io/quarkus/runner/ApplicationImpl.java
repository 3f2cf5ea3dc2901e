/*
 * Starts the application in two phases that share STARTUP_CONTEXT. Class initialization deploys
 * the build steps and builds the bean container. doStart then alternates between deploying
 * recorded steps and storing values under keys for the steps that follow to read. Each value must
 * be stored before the step that reads it is deployed, so the order of the calls in both blocks
 * matters. doStop closes the same context, and the tests read stored values back by key.
 */
package io.quarkus.runner;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainerListener;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.HibernateOrmProcessor$build1373687952;
import io.quarkus.deployment.steps.HibernateOrmProcessor$build627231927;
import io.quarkus.deployment.steps.HibernateOrmProcessor$startPersistenceUnits1868654632;
import io.quarkus.deployment.steps.HttpSecurityProcessor$initBasicAuth1881575400;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit1298511324;
import io.quarkus.deployment.steps.MutinyProcessor$runtimeInit1313183820;
import io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter1136011590;
import io.quarkus.deployment.steps.VertxHttpProcessor$openSocket1866188241;
import io.quarkus.deployment.steps.VertxHttpProcessor$preinitializeRouter1141331088;
import io.quarkus.deployment.steps.VertxProcessor$build609260703;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.JPAConfigSupport;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownListener;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.vertx.ext.web.handler.StaticHandler;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

/**
 * The application that Quarkus.run loads by name: static init builds the bean container, doStart
 * stores the values the startup steps read and deploys the steps in order.
 */
public class ApplicationImpl extends Application {
    /**
     * Holds every stored value for the life of the class; it is set once in the static block and
     * never replaced.
     */
    static final StartupContext STARTUP_CONTEXT;

    static {
        // java.util.logging reads this property when its LogManager is first created, so it is set
        // before any code here can create a logger.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        Timing.staticInitStarted(false);
        StartupContext startupContext = new StartupContext();
        // Assigned before the try block because shutdownContext() reads this field, and the static
        // block calls it while building the container.
        STARTUP_CONTEXT = startupContext;
        try {
            // The supplier and listener read from the context just below come from steps deployed
            // before them, so these two run first.
            new HibernateOrmProcessor$build1373687952().deploy(startupContext);
            new HibernateOrmProcessor$build627231927().deploy(startupContext);
            ArcRecorder arc = new ArcRecorder();
            // The key must be exactly this class name, because Default_ComponentsProvider looks up
            // the supplier for the JPAConfig bean with JPAConfigSupport.class.getName(); under any
            // other key that lookup finds nothing and creating the bean fails.
            arc.initStaticSupplierBeans(Map.of(JPAConfigSupport.class.getName(),
                    (Supplier<?>) startupContext.getValue("proxykey64")));
            // The listener under proxykey81 builds the Hibernate metadata once the container exists.
            startupContext.putValue("proxykey93", arc.initBeanContainer(arc.getContainer(shutdownContext()),
                    List.of((BeanContainerListener) startupContext.getValue("proxykey81"))));
        } catch (Exception e) {
            // Any failure here aborts class initialization, so the application class cannot be
            // used at all afterwards.
            throw new RuntimeException("Failed to initialize the application", e);
        }
    }

    public ApplicationImpl() {
        super(false);
    }

    public static void main(String[] args) {
        Quarkus.run(args);
    }

    @Override
    protected void doStart(String[] args) {
        // Works on the context built during class initialization, which already holds the bean
        // container under proxykey93.
        StartupContext startupContext = STARTUP_CONTEXT;
        startupContext.setCommandLineArguments(args);
        ShutdownContext shutdown = shutdownContext();
        startupContext.putValue("proxykey38", new BannerRecorder(new RuntimeValue<>(Config.BannerRuntimeConfig))
                .provideBannerSupplier("--- " + getName() + " ---\n"));
        new LoggingResourceProcessor$setupLoggingRuntimeInit1298511324().deploy(startupContext);
        VertxCoreRecorder vertxCore = new VertxCoreRecorder();
        // The executor is made first because configureVertx takes it as its last argument.
        ExecutorService executor = new ExecutorRecorder(Config.ThreadPoolConfig).setupRunTime(shutdown, LaunchMode.NORMAL,
                vertxCore.createThreadFactory(LaunchMode.NORMAL), vertxCore.executionContextHandler());
        startupContext.putValue("proxykey29", executor);
        // Stores what configureVertx returns; the tests read it back as a Supplier whose value is
        // the running Vert.x instance.
        startupContext.putValue("proxykey36",
                vertxCore.configureVertx(Config.VertxConfiguration, LaunchMode.NORMAL, shutdown, List.of(), executor));
        startupContext.putValue("proxykey34", vertxCore.calculateEventLoopThreads(Config.VertxConfiguration));
        new MutinyProcessor$runtimeInit1313183820().deploy(startupContext);
        new VertxProcessor$build609260703().deploy(startupContext);
        new HttpSecurityProcessor$initBasicAuth1881575400().deploy(startupContext);
        // Registered after initBasicAuth has been deployed, since the supplier under proxykey41 is
        // read here; the bean in Default_ComponentsProvider asks for it by this class name only
        // when that bean is first created.
        new ArcRecorder().initRuntimeSupplierBeans(Map.of(BasicAuthenticationMechanism.class.getName(),
                (Supplier<?>) startupContext.getValue("proxykey41")));
        new VertxHttpProcessor$preinitializeRouter1141331088().deploy(startupContext);
        // The persistence provider is set up before the step that starts the persistence units.
        new HibernateOrmRecorder().setupPersistenceProvider(Config.HibernateOrmRuntimeConfig, Map.of());
        new HibernateOrmProcessor$startPersistenceUnits1868654632().deploy(startupContext);
        // Null while CORS is off; finalizeRouter then installs no filter at priority 300.
        startupContext.putValue("proxykey32", new CORSRecorder(Config.HttpConfiguration_2).corsHandler());
        // Serves files under META-INF/resources; like the CORS handler above, it must be stored
        // before finalizeRouter is deployed.
        startupContext.putValue("proxykey108", StaticHandler.create("META-INF/resources"));
        new VertxHttpProcessor$finalizeRouter1136011590().deploy(startupContext);
        new ShutdownRecorder(Config.ShutdownConfig)
                .setListeners(List.of((ShutdownListener) startupContext.getValue("proxykey110")));
        // Deployed last of the steps, after every value the router and the shutdown listeners use
        // has been stored.
        new VertxHttpProcessor$openSocket1866188241().deploy(startupContext);
        Timing.printStartupTime(getName(), null, "2.7.6.Final",
                "agroal, cdi, hibernate-orm, hibernate-orm-panache, jdbc-h2, mutiny, vertx, vertx-http",
                ProfileManager.getActiveProfile(), false, false);
    }

    @Override
    protected void doStop() {
        // Stopping only closes the context that class initialization created; doStart keeps no
        // other state of its own to release.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "compilers-and-languages";
    }

    /**
     * Reads the shutdown context under its class name; no code here stores it, so the
     * StartupContext must hold it from its creation.
     */
    private static ShutdownContext shutdownContext() {
        return (ShutdownContext) STARTUP_CONTEXT.getValue(ShutdownContext.class.getName());
    }
}
