/*
 * Test helper that starts ARouter's internal launcher by hand for a Robolectric Application. It
 * calls LogisticsCenter's private register method through reflection.
 */
package com.alibaba.android.arouter.launcher;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.lang.reflect.Method;

/**
 * The part of ARouter's start that its dex scan does on a device and can't do under Robolectric:
 * registering what arouter-api itself ships (its root and providers), then the after-init step.
 * Run for each test's Application, since ARouter keeps the first one otherwise.
 */
public class HostScan {
    public static void run(Application application) throws Exception {
        _ARouter.init(application);
        // A missing method makes getDeclaredMethod throw, and the exception leaves through run's
        // throws clause.
        Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi");
        register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi");
        // afterInit comes last, once the providers it looks up have been registered.
        _ARouter.afterInit();
    }
}
