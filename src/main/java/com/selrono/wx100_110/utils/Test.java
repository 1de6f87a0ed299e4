/*
 * A bare Activity that only passes onCreate on to the platform; it sets no layout and holds no
 * state.
 */
package com.selrono.wx100_110.utils;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

public class Test extends Activity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



}
