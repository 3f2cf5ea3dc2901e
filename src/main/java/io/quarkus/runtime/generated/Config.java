/*
 * Runs once, on the first use of Config, as in ApplicationImpl.doStart. The static block sets up
 * the configuration and then fills each field from it, so every field stays null until that
 * moment. System properties set before that first use, as the tests set them, are seen by every
 * root.
 */
package io.quarkus.runtime.generated;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;

/**
 * Holder of the configuration roots that the startup steps read. Its static initializer builds the
 * run-time configuration (application.properties, system properties, environment and the
 * defaults of each root) and registers it before any root is filled.
 */
public class Config {
    /**
     * Public, static and not final: the startup steps read these fields directly, and each one is
     * null until the static block below has run.
     */
    public static HttpBuildTimeConfig HttpBuildTimeConfig;
    /**
     * Passed to the CORSRecorder in ApplicationImpl.doStart.
     */
    public static HttpConfiguration HttpConfiguration_2;
    public static ConsoleRuntimeConfig ConsoleRuntimeConfig;
    public static LogConfig LogConfig;
    public static LogBuildTimeConfig LogBuildTimeConfig;
    public static LiveReloadConfig LiveReloadConfig_2;
    /**
     * ShutdownConfig, ThreadPoolConfig, VertxConfiguration, BannerRuntimeConfig and
     * HibernateOrmRuntimeConfig are each handed to a recorder in ApplicationImpl.doStart.
     */
    public static ShutdownConfig ShutdownConfig;
    public static ThreadPoolConfig ThreadPoolConfig;
    public static VertxConfiguration VertxConfiguration;
    public static BannerRuntimeConfig BannerRuntimeConfig;
    public static HibernateOrmRuntimeConfig HibernateOrmRuntimeConfig;

    static {
        // Without this low-priority source quarkus.http.host has no value at all.
        QuarkusConfigFactory.setConfig(ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withSources(new HttpHostConfigSource(Integer.MIN_VALUE))
                .build());
        // Each call creates the root with the given constructor and fills it from the config set
        // just above; the HttpHostConfigSource there has ordinal Integer.MIN_VALUE, so it ranks
        // below every other source and a quarkus.http.host set anywhere else wins.
        HttpBuildTimeConfig = ConfigInstantiator.handleObject(HttpBuildTimeConfig::new);
        HttpConfiguration_2 = ConfigInstantiator.handleObject(HttpConfiguration::new);
        ConsoleRuntimeConfig = ConfigInstantiator.handleObject(ConsoleRuntimeConfig::new);
        LogConfig = ConfigInstantiator.handleObject(LogConfig::new);
        LogBuildTimeConfig = ConfigInstantiator.handleObject(LogBuildTimeConfig::new);
        LiveReloadConfig_2 = ConfigInstantiator.handleObject(LiveReloadConfig::new);
        ShutdownConfig = ConfigInstantiator.handleObject(ShutdownConfig::new);
        ThreadPoolConfig = ConfigInstantiator.handleObject(ThreadPoolConfig::new);
        VertxConfiguration = ConfigInstantiator.handleObject(VertxConfiguration::new);
        BannerRuntimeConfig = ConfigInstantiator.handleObject(BannerRuntimeConfig::new);
        HibernateOrmRuntimeConfig = ConfigInstantiator.handleObject(HibernateOrmRuntimeConfig::new);
    }
}
