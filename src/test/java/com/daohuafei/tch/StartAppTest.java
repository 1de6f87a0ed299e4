/*
 * Robolectric smoke tests for the app as a whole, built on AppTest's launch, dialog, click and
 * screen-text helpers. One test finds the launcher activity through the package manager and checks
 * that it shows a dialog over a screen carrying the one-tap login text. The other checks that
 * route paths from the app module and the shop module resolve to their activity classes.
 */
package com.daohuafei.tch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.selrono.wx100_110.activity.HomeActivity;
import com.lj.module_shop.activity.AddressActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import testing.AppTest;

/**
 * The Application starts the app and the launcher screen opens. This is also the README's start
 * command: it prints what the launcher screen shows.
 */
public class StartAppTest extends AppTest {

    @Test
    public void launcherOpensWithPrivacyDialog() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        // Asking the package manager uses the manifest's launcher entry, so the test follows
        // whichever activity is declared there rather than naming one.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = launch(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        Dialog dialog = latestDialog();
        // Printed before the asserts, so the output appears even when they fail.
        System.out.println("== screen ==\n" + screenText(screen.getWindow().getDecorView())
                + "== dialog ==\n" + screenText(dialog.getWindow().getDecorView()));
        assertTrue(dialog.isShowing());
        assertTrue(screenText(screen.getWindow().getDecorView()).contains("一键登录"));
    }

    @Test
    public void bothRouteGroupsResolve() {
        // build only creates a postcard, with no destination yet.
        Postcard main = ARouter.getInstance().build("/app/main");
        // completion looks the path up in the registered route table and fills in the destination
        // class that the assert reads.
        LogisticsCenter.completion(main);
        assertEquals(HomeActivity.class, main.getDestination());
        Postcard address = ARouter.getInstance().build("/shop/address");
        LogisticsCenter.completion(address);
        assertEquals(AddressActivity.class, address.getDestination());
    }
}
