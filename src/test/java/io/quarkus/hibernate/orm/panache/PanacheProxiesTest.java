/*
 * Gives each proxy an interceptor that records the Method and arguments it receives and answers by
 * method name from a fixed map. It then calls every routed method and checks both the answer and
 * the Method. The same proxy then gets an interceptor that throws, and finally a null interceptor,
 * to check how failures pass through and what each method returns with nothing to route to.
 */
package io.quarkus.hibernate.orm.panache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.Map;

import org.hibernate.proxy.HibernateProxy;
import org.junit.jupiter.api.Test;

/**
 * Both pre-built Panache proxies route each method to the interceptor with its own Method and
 * arguments, and give the fallbacks when no interceptor is set.
 */
class PanacheProxiesTest {

    /**
     * The last Method the interceptor received; assertRouted clears it, so a call that skipped the
     * interceptor fails the next check with null.
     */
    private Method called;
    private Object[] arguments;

    @Test
    void panacheEntityProxy() throws Exception {
        // This proxy is expected to pass PanacheEntity's own toString Method, while the base proxy
        // in the next test passes Object's.
        check(new PanacheEntity$HibernateProxy$MAjhUCmJ(), PanacheEntity.class.getMethod("toString"));
    }

    @Test
    void panacheEntityBaseProxy() throws Exception {
        check(new PanacheEntityBase$HibernateProxy$h2TSCyKp(), Object.class.getMethod("toString"));
    }

    private void check(PanacheEntityBase proxy, Method toString) throws Exception {
        Object other = new Object();
        Object copy = new Object();
        // Names missing from this map, such as persist and getHibernateLazyInitializer, make the
        // interceptor return null, which is why getHibernateLazyInitializer is asserted null
        // below.
        Map<String, Object> answers = Map.of("equals", true, "hashCode", 42, "toString", "routed",
                "clone", copy, "isPersistent", true, "writeReplace", copy);
        ((org.hibernate.proxy.ProxyConfiguration) proxy).$$_hibernate_set_interceptor((instance, method, args) -> {
            assertSame(proxy, instance);
            called = method;
            arguments = args;
            return answers.get(method.getName());
        });

        assertTrue(proxy.equals(other));
        assertRouted(Object.class.getMethod("equals", Object.class));
        // The equals argument reaches the interceptor as the same object, not a copy.
        assertSame(other, arguments[0]);
        assertEquals(42, proxy.hashCode());
        assertRouted(Object.class.getMethod("hashCode"));
        assertEquals("routed", proxy.toString());
        assertRouted(toString);
        assertSame(copy, cloneOf(proxy));
        assertRouted(Object.class.getDeclaredMethod("clone"));
        assertTrue(proxy.isPersistent());
        assertRouted(PanacheEntityBase.class.getMethod("isPersistent"));
        // For void methods only the routing is checked; the interceptor's null answer is dropped.
        proxy.persist();
        assertRouted(PanacheEntityBase.class.getMethod("persist"));
        proxy.persistAndFlush();
        assertRouted(PanacheEntityBase.class.getMethod("persistAndFlush"));
        proxy.delete();
        assertRouted(PanacheEntityBase.class.getMethod("delete"));
        assertSame(copy, ((HibernateProxy) proxy).writeReplace());
        assertRouted(HibernateProxy.class.getMethod("writeReplace"));
        assertNull(((HibernateProxy) proxy).getHibernateLazyInitializer());
        assertRouted(HibernateProxy.class.getMethod("getHibernateLazyInitializer"));

        // A checked exception from the interceptor leaves the routed method unchanged.
        Exception failure = new Exception("interceptor failed");
        ((org.hibernate.proxy.ProxyConfiguration) proxy).$$_hibernate_set_interceptor((instance, method, args) -> {
            throw failure;
        });
        // assertSame shows that the interceptor's own exception object comes out of persist, not a
        // wrapper around it.
        assertSame(failure, assertThrows(Exception.class, proxy::persist));

        ((org.hibernate.proxy.ProxyConfiguration) proxy).$$_hibernate_set_interceptor(null);
        // With no interceptor, each method gives the default its proxy passes: false for equals
        // and isPersistent, 0 for hashCode, null for the rest, and persist returns normally.
        assertFalse(proxy.equals(other));
        assertFalse(proxy.isPersistent());
        assertEquals(0, proxy.hashCode());
        assertNull(proxy.toString());
        assertNull(cloneOf(proxy));
        assertNull(((HibernateProxy) proxy).writeReplace());
        proxy.persist();
    }

    private void assertRouted(Method expected) {
        assertEquals(expected, called);
        called = null;
    }

    /**
     * clone is protected; this test shares the proxies' package, and the cast to each concrete
     * proxy reaches the clone that class overrides.
     */
    private static Object cloneOf(PanacheEntityBase proxy) throws CloneNotSupportedException {
        return proxy instanceof PanacheEntity$HibernateProxy$MAjhUCmJ
                ? ((PanacheEntity$HibernateProxy$MAjhUCmJ) proxy).clone()
                : ((PanacheEntityBase$HibernateProxy$h2TSCyKp) proxy).clone();
    }
}
