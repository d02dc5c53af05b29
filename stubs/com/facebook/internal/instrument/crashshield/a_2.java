package com.facebook.internal.instrument.crashshield;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for the social SDK's crash shield (Facebook internals): an object whose code threw is
 * marked, and b() then tells callers to skip it.
 */
public final class a_2 {
    private static final Set<Object> crashed = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private a_2() {
    }

    /** Marks owner as crashed after error. */
    public static void a(Object owner, Throwable error) {
        crashed.add(owner);
    }

    /** Whether owner crashed before. */
    public static boolean b(Object owner) {
        return crashed.contains(owner);
    }
}
