/*
 * Shows the signed-in user's profile header and routes to settings, profile editing and a VIP
 * screen. onActivityCreated fills the header from UserManager and then sets activityReady. After
 * that, each time the fragment becomes visible, the header is read again, so changes made on other
 * screens appear on return.
 */
package com.selrono.wx100_110.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.daohuafei.tch.R;
import com.miriria.base_self_innovate.model.vo.UserVo;

import de.hdodenhof.circleimageview.CircleImageView;

import common.util.DateUtil;
import common.util.UserManager;

import me.yokeyword.fragmentation.SupportFragment;

public class MineFragment extends SupportFragment {

    /**
     * Set once the first refresh has run in onActivityCreated, and it gates the refresh in
     * onSupportVisible.
     */
    public boolean activityReady = false;
    /**
     * Last user data read by refreshUserInfo, replaced on each refresh.
     */
    public UserVo userInfo;
    @BindView(R.id.user_icon)
    public CircleImageView userIcon;
    @BindView(R.id.user_name)
    public TextView userName;
    @BindView(R.id.vip_tv)
    public TextView vipTv;
    @BindView(R.id.rl_vip)
    public RelativeLayout rlVip;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        refreshUserInfo();
        initViews();
        // Set last, so the flag is true only once the views have been filled.
        activityReady = true;
    }

    public final void initViews() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Without this check a call to onSupportVisible() before the first fill would touch views that have not
        // been filled yet.
        if (activityReady) {
            refreshUserInfo();
        }
    }

    public final void refreshUserInfo() {
        // Reads the current user on every call instead of caching, so the header follows whatever
        // UserManager holds now.
        userInfo = UserManager.getUserData().getUserVo();
        userName.setText(userInfo.getNick());
        Glide.with(this).load(userInfo.getFace()).into(userIcon);
        // The VIP row is shown or hidden from the switch data, and when hidden it takes no space.
        rlVip.setVisibility(UserManager.getUserData().getSwitchVo().isHasVipEntrance() ? View.VISIBLE : View.GONE);
        // A vip value of 0 shows a fixed text. Any other value shows the VIP end time formatted as
        // year-month-day followed by a fixed suffix.
        vipTv.setText(UserManager.getUserData().getUserVo().getVip() == 0 ? "未开通" : DateUtil.format(UserManager.getUserData().getUserVo().getVipEndTime(), "yyyy-MM-dd") + "到期");
    }


    /**
     * A separate handler from onClick, because rl_vip is bound both as a field and as a click
     * target.
     */
    @OnClick(R.id.rl_vip)
    public void onViewClicked() {
        ARouter.getInstance().build("/vip/vip").navigation(getActivity());
    }

    @OnClick({R.id.img_setting, R.id.tv_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_setting:
                ARouter.getInstance().build("/app/setting").navigation(getActivity());
                break;
            case R.id.tv_edit:
                // Profile editing navigates with the fragment's context, while the settings case
                // passes the activity.
                ARouter.getInstance().build("/app/userinfo").navigation(getContext());
                break;
        }
    }
}
