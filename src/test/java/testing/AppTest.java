/*
 * Serves as the base for Robolectric tests that drive the real app against a local backend. Before
 * each test it starts a BackendServer seeded from stubs/seed.json on a loopback port, points
 * ApiConfig.baseUrl at it and runs HostScan over the application. After each test it stops the
 * server, closes the note database, clears the NoteDatabase and UserManager instances and the
 * preferences, and tears down Glide. The static helpers start activities, click views, run the
 * main looper and read back what the user would see.
 */
package testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.HostScan;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;

import app.db.session.DaoSession;
import app.util.NoteDatabase;
import common.config.ApiConfig;
import common.util.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

import stubs.server.BackendServer;

/**
 * Runs each test against the app as the Application set it up, with the backend replacement on a
 * free loopback port that ApiConfig.baseUrl points at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Replaced in startBackend before every test, so tests can read or change its lists without
     * affecting later tests.
     */
    public BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = new BackendServer(new String(Files.readAllBytes(Paths.get("stubs/seed.json")), StandardCharsets.UTF_8));
        // Port 0 lets the system choose a free port, and baseUrl only reports that port once start
        // has run, so these two lines must stay in this order.
        server.start(0);
        ApiConfig.baseUrl = server.baseUrl();
        HostScan.run(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() {
        server.stop();
        // Closing the database and nulling these static fields keeps the next test from inheriting
        // the open database, the user or the preferences of this one.
        NoteDatabase.database.close();
        NoteDatabase.instance = null;
        UserManager.instance = null;
        SPUtils.getInstance().clear();
        Glide.tearDown();
    }

    /** Runs the main thread's queue until the condition holds (network answers arrive there). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The limit is ten seconds of wall-clock time; once it passes, the assertion below fails
        // the test.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling before the first check lets a condition that queued callbacks already satisfy
            // return at once, without sleeping.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            // The short sleep gives server and network threads time to post their answers to the
            // main looper before the next idle.
            Thread.sleep(20);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view as a user does, then lets the main thread settle. */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity that the given one just started, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        // The class named in the started intent decides which activity is built, and the same
        // intent is passed on so its extras reach it; the cast is unchecked, so the caller's T
        // must match.
        return launch((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    public static String text(Activity screen, int id) {
        // A missing id leads to a NullPointerException, and a view that is not a TextView leads to
        // a ClassCastException.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static DaoSession db() {
        return NoteDatabase.getInstance().getDaoSession();
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static Dialog latestDialog() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /** The texts a user sees in a view tree, one per line. */
    public static String screenText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is invisible or gone hides its whole subtree, so the recursion stops here.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts add no blank line, and Button and EditText extend TextView, so their texts
        // are collected too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
