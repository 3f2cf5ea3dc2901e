/*
 * A HibernateProxy subclass of PanacheEntityBase. Equality, hashing, clone and toString, the
 * persist, delete and persistence-check methods, and the proxy's own writeReplace and
 * getHibernateLazyInitializer are all forwarded to InterceptorDispatcher.intercept instead of
 * running inherited bodies. Every forward supplies this object, a Method cached by the static
 * initializer, an argument array, a default suited to the return type, and the interceptor in
 * $$_hibernate_interceptor. Only $$_hibernate_set_interceptor writes that field, so calls made
 * before it is set pass a null interceptor. Failures from intercept are thrown on unchanged
 * through rethrow.
 */
package io.quarkus.hibernate.orm.panache;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class PanacheEntityBase$HibernateProxy$h2TSCyKp extends PanacheEntityBase implements HibernateProxy, ProxyConfiguration {
    /**
     * Starts null. The field is read on each call rather than captured, so replacing it redirects
     * only subsequent calls.
     */
    private Interceptor $$_hibernate_interceptor;
    private static final Method cachedToString;
    private static final Method cachedPersist;
    private static final Method cachedGetHibernateLazyInitializer;
    private static final Method cachedPersistAndFlush;
    private static final Method cachedEquals;
    private static final Method cachedWriteReplace;
    private static final Method cachedClone;
    private static final Method cachedHashCode;
    private static final Method cachedDelete;
    private static final Method cachedIsPersistent;
    static {
        // All Method objects are resolved once, when the class initializes. A failed lookup
        // escapes as ExceptionInInitializerError, and the class then cannot be used at all.
        try {
            // Here toString is resolved on Object.class, not on the entity type.
            cachedToString = Object.class.getMethod("toString");
            cachedPersist = PanacheEntityBase.class.getMethod("persist");
            cachedGetHibernateLazyInitializer = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            cachedPersistAndFlush = PanacheEntityBase.class.getMethod("persistAndFlush");
            // Passing Object.class as the parameter type picks equals(Object).
            cachedEquals = Object.class.getMethod("equals", Object.class);
            cachedWriteReplace = HibernateProxy.class.getMethod("writeReplace");
            // Object.clone is protected, so getDeclaredMethod is needed; getMethod sees only
            // public members.
            cachedClone = Object.class.getDeclaredMethod("clone");
            cachedHashCode = Object.class.getMethod("hashCode");
            cachedDelete = PanacheEntityBase.class.getMethod("delete");
            cachedIsPersistent = PanacheEntityBase.class.getMethod("isPersistent");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean equals(Object other) {
        try {
            // The Object result is cast to Boolean and auto-unboxed. A null result would throw
            // NullPointerException, which is why the default passed here is false.
            return (Boolean)InterceptorDispatcher.intercept(this, cachedEquals, new Object[]{other}, false, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String toString() {
        try {
            return (String)InterceptorDispatcher.intercept(this, cachedToString, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int hashCode() {
        try {
            // With an int return, the default is 0, and the result has to be an Integer for the
            // cast and unboxing to succeed.
            return (Integer)InterceptorDispatcher.intercept(this, cachedHashCode, new Object[0], 0, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        try {
            // Only CloneNotSupportedException is declared, but rethrow lets any throwable from
            // intercept escape unchanged.
            return InterceptorDispatcher.intercept(this, cachedClone, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void delete() {
        try {
            // Void method: intercept's return value is discarded and null is given as the default.
            // The same holds for persistAndFlush and persist.
            InterceptorDispatcher.intercept(this, cachedDelete, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void persistAndFlush() {
        try {
            InterceptorDispatcher.intercept(this, cachedPersistAndFlush, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void persist() {
        try {
            InterceptorDispatcher.intercept(this, cachedPersist, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isPersistent() {
        try {
            // Uses false as the default, like equals; a null result would fail when unboxed.
            return (Boolean)InterceptorDispatcher.intercept(this, cachedIsPersistent, new Object[0], false, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Object writeReplace() {
        try {
            // The value from intercept is returned without any cast.
            return InterceptorDispatcher.intercept(this, cachedWriteReplace, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public LazyInitializer getHibernateLazyInitializer() {
        try {
            // The cast throws ClassCastException if intercept returns something other than null or
            // a LazyInitializer.
            return (LazyInitializer)InterceptorDispatcher.intercept(this, cachedGetHibernateLazyInitializer, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void $$_hibernate_set_interceptor(Interceptor interceptor) {
        $$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so no throws clause is required.
        // The erased cast throws the original object untouched, whether checked or not. The
        // declared RuntimeException return lets callers write throw rethrow(...), although control
        // never comes back.
        throw (T) thrown;
    }
}
