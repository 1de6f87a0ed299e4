// Stand-in for Fragmentation's SupportFragment: a Fragment told when it becomes visible to the user and when it stops being so.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment {

    private boolean supportVisible;

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment shown while not resumed becomes visible in onResume instead.
        if (!hidden && !isResumed()) {
            return;
        }
        dispatchSupportVisible(!hidden);
    }

    /**
     * Fragmentation also checks the parent fragment and the user-visible hint, while this stub
     * tracks only its own resume and hidden state.
     */
    private void dispatchSupportVisible(boolean visible) {
        if (supportVisible == visible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }
}
