/*
 * Gives the app's screens shared helpers: a short toast, status bar styling and a permission
 * check. initWindow switches the window to a transparent status bar and then to dark icons through
 * setStatusBarLight.
 */
package com.miriria.base_self_innovate.base_;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * Base of the app's screens: toasts, status bar look and permission checks.
 */
public class BaseActivity extends AppCompatActivity {

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * With light set, the status bar icons turn dark so they stay readable on a light title bar.
     */
    public void setStatusBarLight(boolean light) {
        // The light status bar flag exists only from API 23; below that the call does nothing and
        // the icons stay light.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            // Only the light bit changes: OR sets it, AND with its inverse clears it, and every
            // other visibility flag is kept.
            decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Lets the content draw behind a transparent status bar; call before setContentView.
     */
    public void initWindow() {
        // The platform draws the color from setStatusBarColor only when the window draws system
        // bar backgrounds and the translucent flag is off, which is why these two lines come
        // first.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setStatusBarLight(true);
    }

    public boolean hasPermission(String permission) {
        // Returns true only when the permission is granted; a denied permission and one never
        // asked for both give false.
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
