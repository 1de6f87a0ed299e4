/*
 * Hosts five tab fragments in one container. onCreate adds all of them hidden in a single
 * transaction and then shows the first; from then on showTab hides the current fragment, shows the
 * chosen one and recolours the tab labels. TAB_IDS and fragments are kept in the same order, so
 * index i of one matches index i of the other. homeFragment is also kept in its own field so a
 * result from the card editor can reload it.
 */
package com.selrono.wx100_110.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daohuafei.tch.R;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.selrono.wx100_110.fragment.FindFragment;
import com.selrono.wx100_110.fragment.HomeFragment;
import com.selrono.wx100_110.fragment.MessageFragment;
import com.selrono.wx100_110.fragment.MineFragment;
import com.selrono.wx100_110.fragment.VideoFragment;

/**
 * The home screen: five tabs, one fragment each. Opened with download set, it goes on to the
 * download screen with the same extras.
 */
@Route(path = "/app/main")
public class HomeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The order must match the fragments array, because a click is mapped to a fragment through
     * its index in this array.
     */
    public static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_find, R.id.tab_video, R.id.tab_message, R.id.tab_mine};

    public Fragment[] fragments;
    public HomeFragment homeFragment;
    /**
     * -1 means that no tab is shown yet, so the first showTab call has nothing to hide.
     */
    public int current = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        setStatusBarLight(true);
        homeFragment = new HomeFragment();
        fragments = new Fragment[]{homeFragment, new FindFragment(), new VideoFragment(), new MessageFragment(), new MineFragment()};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every fragment is added once and hidden, so each one stays alive and keeps its state
        // across tab switches instead of being recreated.
        for (Fragment fragment : fragments) {
            transaction.add(R.id.fl_container, fragment).hide(fragment);
        }
        // commitNow runs the adds immediately, so showTab(0) just below can already hide and show
        // these fragments.
        transaction.commitNow();
        for (int id : TAB_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        showTab(0);

        Intent intent = getIntent();
        // The extras are passed on unchanged; tailId becomes 0 when the intent does not carry it.
        if (intent.getBooleanExtra("download", false)) {
            ARouter.getInstance().build("/app/download")
                    .withLong("tailId", intent.getLongExtra("tailId", 0))
                    .withString("image_url", intent.getStringExtra("image_url"))
                    .withString("download_url", intent.getStringExtra("download_url"))
                    .navigation(this);
        }
    }

    public final void showTab(int index) {
        // Tapping the tab that is already shown does nothing, which avoids an empty transaction
        // and a needless recolouring.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        transaction.show(fragments[index]).commitNow();
        // For example, showTab(2) gives the video label the first colour and the other four labels
        // the second.
        for (int i = 0; i < TAB_IDS.length; i++) {
            ((TextView) findViewById(TAB_IDS[i])).setTextColor(i == index ? 0xFFFF5A7E : 0xFF666666);
        }
        current = index;
    }

    @Override
    public void onClick(View v) {
        // Each id appears once in TAB_IDS, so at most one index matches; a view that is not a tab
        // matches none and is ignored.
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == v.getId()) {
                showTab(i);
            }
        }
    }

    /**
     * The card editor is started for a result from the home tab; coming back refreshes the cards.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            homeFragment.initData();
        }
    }
}
