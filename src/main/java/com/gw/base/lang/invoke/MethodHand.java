package com.gw.base.lang.invoke;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MethodHand {

    /**
     * Implementations, keyed by "implClass name#implMethod".
     */
    private static final Map<String, Method> impls = new ConcurrentHashMap<>();

    /**
     * Records each method of cls that carries MethodHandImpl as the implementation of its
     * implClass.implMethod. comity, the only ImplType, never replaces a recorded implementation.
     */
    public static void implFromClass(Class<?> cls) {
        for (Method method : cls.getDeclaredMethods()) {
            MethodHandImpl an = method.getAnnotation(MethodHandImpl.class);
            if (an != null) {
                impls.putIfAbsent(an.implClass().getName() + "#" + an.implMethod(), method);
            }
        }
    }
}
