/*
 * Keeps the active user per thread in a ThreadLocal and serves as the GwUserActiver instance. The
 * static block hands the class to MethodHand.implFromClass, and the annotated private
 * getUserActiver names GwUserActiver.getUserActiver as the method it implements.
 */
package com.gw.base.user.support;

import com.gw.base.lang.invoke.MethodHand;
import com.gw.base.lang.invoke.MethodHandImpl;
import com.gw.base.user.GwUser;
import com.gw.base.user.GwUserActiver;

public class ThreadLocalUserActiver implements GwUserActiver {

    public static GwUserActiver threadLocalActiver;

    private static ThreadLocal<GwUser<?>> currentUser;

    static {
        MethodHand.implFromClass(ThreadLocalUserActiver.class);
        threadLocalActiver = new ThreadLocalUserActiver();
        currentUser = new ThreadLocal<>();
    }

    @MethodHandImpl(implClass = GwUserActiver.class, implMethod = "getUserActiver", type = MethodHandImpl.ImplType.comity)
    private static GwUserActiver getUserActiver() {
        return threadLocalActiver;
    }

    private ThreadLocalUserActiver() {
    }

    @Override
    public GwUser<?> activeUser() {
        return currentUser.get();
    }

    @Override
    public void active(GwUser<?> user) {
        currentUser.set(user);
    }

    /**
     * Clears the current thread's user, whatever user is passed.
     */
    @Override
    public void deactive(GwUser<?> user) {
        currentUser.remove();
    }
}
