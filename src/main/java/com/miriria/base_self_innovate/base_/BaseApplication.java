/*
 * Runs once at process start: it keeps the application context in a static field, then sets up the
 * utils library, the note database, ARouter and the two route groups, in that order.
 */
package com.miriria.base_self_innovate.base_;

import android.app.Application;
import android.content.Context;

import app.util.NoteDatabase;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;
import com.alibaba.android.arouter.routes.ARouter$$Group$$shop;
import com.blankj.utilcode.util.Utils;

/**
 * Sets up the prefs helper, the local database and the router, and registers both route groups.
 */
public class BaseApplication extends Application {
    public static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // context stays null until this line runs, so getContext() returns null if called earlier.
        context = this;
        Utils.init(this);
        NoteDatabase.getInstance();
        ARouter.init(this);
        // ARouter.getInstance requires ARouter.init to have run first, so the route groups are
        // added after it.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$app());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$shop());
    }
}
