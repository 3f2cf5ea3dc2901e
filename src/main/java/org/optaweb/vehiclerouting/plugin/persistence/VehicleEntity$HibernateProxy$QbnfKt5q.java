/*
 * Lets Hibernate hand out a VehicleEntity placeholder before the row is loaded. As a subclass, it
 * passes wherever the entity is expected. Each overridden method forwards to
 * InterceptorDispatcher.intercept the Method found once in the static block, its arguments, a
 * default value and the current interceptor. Hibernate supplies that interceptor through
 * $$_hibernate_set_interceptor.
 */
package org.optaweb.vehiclerouting.plugin.persistence;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Proxy subclass of the vehicle entity; every listed method is sent through the interceptor.
 */
public class VehicleEntity$HibernateProxy$QbnfKt5q extends VehicleEntity implements HibernateProxy, ProxyConfiguration {
    /**
     * Null until $$_hibernate_set_interceptor is called; every method reads it at call time, so
     * each new setting applies to all following calls.
     */
    private Interceptor $$_hibernate_interceptor;
    /**
     * The Methods passed to the interceptor belong to Object or HibernateProxy, not to this class,
     * so an interceptor matching on Method must compare against those.
     */
    private static final Method cachedToString;
    private static final Method cachedGetHibernateLazyInitializer;
    private static final Method cachedEquals;
    private static final Method cachedWriteReplace;
    private static final Method cachedClone;
    private static final Method cachedHashCode;
    static {
        try {
            cachedToString = Object.class.getMethod("toString");
            cachedGetHibernateLazyInitializer = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            cachedEquals = Object.class.getMethod("equals", Object.class);
            cachedWriteReplace = HibernateProxy.class.getMethod("writeReplace");
            // clone is protected in Object, and getMethod finds only public methods, so
            // getDeclaredMethod is needed here.
            cachedClone = Object.class.getDeclaredMethod("clone");
            cachedHashCode = Object.class.getMethod("hashCode");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean equals(Object other) {
        try {
            // The argument goes in a one-element array; false here, like 0 and null elsewhere, is
            // the value the dispatcher falls back to when the interceptor field is null.
            return (Boolean) InterceptorDispatcher.intercept(this, cachedEquals, new Object[]{other}, false, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String toString() {
        try {
            return (String) InterceptorDispatcher.intercept(this, cachedToString, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int hashCode() {
        try {
            return (Integer) InterceptorDispatcher.intercept(this, cachedHashCode, new Object[0], 0, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        try {
            return InterceptorDispatcher.intercept(this, cachedClone, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Object writeReplace() {
        try {
            return InterceptorDispatcher.intercept(this, cachedWriteReplace, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public LazyInitializer getHibernateLazyInitializer() {
        try {
            return (LazyInitializer) InterceptorDispatcher.intercept(this, cachedGetHibernateLazyInitializer, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void $$_hibernate_set_interceptor(Interceptor interceptor) {
        $$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The return type lets callers write throw rethrow(...), which ends the path for the
        // compiler; T is erased, so the cast checks nothing and the original throwable, checked or
        // not, is thrown unchanged.
        throw (T) thrown;
    }
}
