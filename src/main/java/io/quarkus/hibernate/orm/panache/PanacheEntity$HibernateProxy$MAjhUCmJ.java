/*
 * A HibernateProxy subclass of PanacheEntity. It routes its overridden Object methods, the Panache
 * persistence methods and the HibernateProxy methods through InterceptorDispatcher.intercept, so
 * none of them runs the inherited body directly. Each call passes this object, a Method resolved
 * once in the static initializer, the arguments, a default value that fits the return type, and
 * the interceptor currently held in $$_hibernate_interceptor. That field changes only through
 * $$_hibernate_set_interceptor. Until then, every call hands intercept a null interceptor. Any
 * throwable from intercept is rethrown unchanged through rethrow.
 */
package io.quarkus.hibernate.orm.panache;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class PanacheEntity$HibernateProxy$MAjhUCmJ extends PanacheEntity implements HibernateProxy, ProxyConfiguration {
    /**
     * Each intercepted call reads this field afresh, so setting it affects only calls made
     * afterwards.
     */
    private Interceptor $$_hibernate_interceptor;
    private static final Method cachedPersist;
    private static final Method cachedGetHibernateLazyInitializer;
    private static final Method cachedToString;
    private static final Method cachedPersistAndFlush;
    private static final Method cachedEquals;
    private static final Method cachedWriteReplace;
    private static final Method cachedClone;
    private static final Method cachedHashCode;
    private static final Method cachedDelete;
    private static final Method cachedIsPersistent;
    static {
        // The lookups run once, at class initialization. If one fails, the exception escapes the
        // static initializer and surfaces as ExceptionInInitializerError, so the class never
        // becomes usable.
        try {
            cachedPersist = PanacheEntityBase.class.getMethod("persist");
            cachedGetHibernateLazyInitializer = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            // getMethod on PanacheEntity.class returns the public toString that PanacheEntity
            // declares or inherits.
            cachedToString = PanacheEntity.class.getMethod("toString");
            cachedPersistAndFlush = PanacheEntityBase.class.getMethod("persistAndFlush");
            // The Object.class parameter type selects equals(Object).
            cachedEquals = Object.class.getMethod("equals", Object.class);
            cachedWriteReplace = HibernateProxy.class.getMethod("writeReplace");
            // getDeclaredMethod is required because Object.clone is protected, and getMethod finds
            // only public methods.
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
            // intercept returns Object. The Boolean cast is then unboxed, so a null result would
            // throw NullPointerException; false is passed as the default for this primitive
            // return.
            return (Boolean)InterceptorDispatcher.intercept(this, cachedEquals, new Object[]{other}, false, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int hashCode() {
        try {
            // Same pattern for int: 0 is the default, and the result must be an Integer to survive
            // the cast and unboxing.
            return (Integer)InterceptorDispatcher.intercept(this, cachedHashCode, new Object[0], 0, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        try {
            // Although only CloneNotSupportedException is declared, any throwable from intercept,
            // checked or not, leaves through rethrow.
            return InterceptorDispatcher.intercept(this, cachedClone, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void delete() {
        try {
            // This void method ignores intercept's result and passes null as the default.
            // persistAndFlush and persist below do the same.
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
            // false is the default for this boolean return, and a null result would fail on
            // unboxing as in equals.
            return (Boolean)InterceptorDispatcher.intercept(this, cachedIsPersistent, new Object[0], false, $$_hibernate_interceptor);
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

    /**
     * The intercepted result is returned as is, with no cast.
     */
    public Object writeReplace() {
        try {
            return InterceptorDispatcher.intercept(this, cachedWriteReplace, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public LazyInitializer getHibernateLazyInitializer() {
        try {
            // A result that is neither null nor a LazyInitializer throws ClassCastException at
            // this cast.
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
        // T is inferred as RuntimeException at each call site, so callers need no throws clause.
        // Because the cast is erased, the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...), yet the method never
        // returns normally.
        throw (T) thrown;
    }

}
