/*
 * Runs a daily-limited anonymous match screen. Each round plays a heart pulse while the presenter
 * loads candidate users, and when the pulse ends the last loaded user is shown in MatchDialog. The
 * day's used count is stored through UserPrefs next to a formatted date, and remaining is rebuilt
 * from it on start. onUsersLoaded fills users and the avatar grid, and the animation end listener
 * reads whatever users holds at that moment. The dialog's greet action opens a conversation with
 * the matched user or starts another round, and leave closes the screen.
 */
package com.selrono.wx100_110.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import app.dialog.MatchDialog;
import app.util.UserPrefs;
import com.base.core.mvp.match.MatchPresenter;
import com.base.core.mvp.match.MatchView;
import common.util.JsonUtil;
import common.util.LogUtil;
import common.util.UserManager;
import com.daohuafei.tch.R;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.vo.UserVo;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Route(path = "/app/anonymous")

public class AnonymousActivity extends BaseActivity implements MatchView {

    /**
     * There are eight avatar slots, and onUsersLoaded fills them in this list order, so the first
     * loaded user goes into img_small1.
     */
    @BindViews(value = {R.id.img_small1, R.id.img_big2, R.id.img_big1, R.id.img_small3, R.id.img_big4, R.id.img_small2, R.id.img_big3, R.id.img_small4})
    public List<ImageView> imgs;
    @BindView(R.id.img_back)
    public ImageView img_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_surplus)
    public TextView tv_surplus;
    @BindView(R.id.img_heart)
    public ImageView img_heart;
    @BindView(R.id.img_mine)
    public ImageView img_mine;
    @BindView(R.id.img_other)
    public ImageView img_other;
    public SimpleDateFormat dateFormat = new SimpleDateFormat(UserPrefs.dateFormat);
    public MatchPresenter presenter;
    public MatchDialog dialog;
    public ArrayList<UserVo> users = new ArrayList<>();
    /**
     * These are the rounds left today out of 10. The stored use count is kept equal to 10 -
     * remaining.
     */
    public int remaining = 10;
    /**
     * This is set from MatchDialog.showResult and decides whether greet opens a conversation or
     * starts a new round.
     */
    public boolean hasMatch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anonymous);
        setStatusBarLight(false);
        ButterKnife.bind(this);
        presenter = new MatchPresenter(this);
        setupView();
    }

    public final void setupView() {
        img_back.setImageResource(R.mipmap.icon_back_black);
        tv_title.setTextColor(Color.WHITE);
        tv_title.setText("匿名寻友");
        Glide.with(this).load(UserPrefs.getUserHead())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(img_mine);
        Glide.with(this).load(R.mipmap.card)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(img_other);

        // Days are compared as strings formatted with UserPrefs.dateFormat. On a new day the
        // stored date changes and the stored count starts again at 0.
        if (UserPrefs.getLastTime().equals(dateFormat.format(new Date(System.currentTimeMillis())))) {
            // Example: a stored count of 3 on the same day gives remaining 7, and the count is
            // written back as 3.
            remaining = 10 - UserPrefs.getUseCount();
            UserPrefs.setUseCount(10 - remaining);
        } else {
            // On a new day remaining keeps its initial value of 10.
            UserPrefs.setLastTime(dateFormat.format(new Date(System.currentTimeMillis())));
            UserPrefs.setUseCount(0);
        }
        tv_surplus.setText("今天剩余次数:" + remaining);
        // At zero or below, no dialog is built and no round starts, so dialog stays null.
        if (remaining <= 0) {
            showToast("今日次数已用完");
            return;
        }

        dialog = new MatchDialog(this, new MatchDialog.MatchCallback() {
            @Override
            public void onLeave() {
                dialog.dismiss();
                finish();
            }

            @Override
            public void onGreet() {
                // The conversation partner is the same last element of users that was passed to
                // showResult, with id fixed at 0.
                if (hasMatch) {
                    LogUtil.debug("data:" + JsonUtil.toJson(users.get(users.size() - 1)));
                    // open the conversation with the matched user
                    ARouter.getInstance().build("/app/conversation")
                            .withLong("toUserId", users.get(users.size() - 1).getUserId())
                            .withString("toUserName", users.get(users.size() - 1).getNick())
                            .withString("userFace", users.get(users.size() - 1).getFace())
                            .withLong("id", 0)
                            .withString("cityStr", users.get(users.size() - 1).getCity())
                            .withString("sign", users.get(users.size() - 1).getSign())
                            .navigation(AnonymousActivity.this);
                    dialog.dismiss();
                    finish();
                } else {
                    // With no match, greet starts another round. That round spends a count only if
                    // users is non-empty when the animation ends.
                    dialog.dismiss();
                    animateHeart();
                    loadUsers();
                }
            }
        });
        // Built here and shown by showResult when the heart animation ends.
        dialog.build();
        animateHeart();
        loadUsers();
    }

    public final void animateHeart() {
        // The heart scales 1 to 0.5 to 1, and a repeat count of 1 plays it twice. setDuration on
        // the set overrides each child's duration, so each pass takes 2 s and the pair takes about
        // 4 s.
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(img_heart, "ScaleY", 1, 0.5f, 1);
        scaleY.setRepeatCount(1);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(img_heart, "ScaleX", 1, 0.5f, 1);
        scaleX.setRepeatCount(1);
        AnimatorSet animator = new AnimatorSet();
        animator.play(scaleY).with(scaleX);
        animator.setDuration(2000);
        animator.start();
        // Only scaleY carries the listener, and its end, after the repeat, triggers the result.
        scaleY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Example: remaining 7 becomes 6 and the stored count becomes 4. An empty list
                // spends nothing and shows the no-match result through null.
                if (users.size() > 0) {
                    remaining--;
                    UserPrefs.setUseCount(10 - remaining);
                    // The animation can outlive the activity, so the dialog is shown only while
                    // the activity is not destroyed.
                    if (!isDestroyed())
                        hasMatch = dialog.showResult(users.get(users.size() - 1));
                } else {
                    if (!isDestroyed())
                        hasMatch = dialog.showResult(null);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public final void loadUsers() {
        presenter.loadMatchUsers(UserManager.getInstance().getUserVo().getUserId(), 10, 0, 1, 1);
    }

    @Override
    public void onUsersLoaded(List<UserVo> userList) {
        // The list is replaced, not appended to, so the last element always comes from the latest
        // successful load.
        users.clear();
        users.addAll(userList);
        // This fills min(8, list size) slots. Slots beyond a shorter list keep the images of an
        // earlier round.
        for (int i = 0; i < imgs.size() && i < userList.size(); i++) {
            final int finalI = i;
            imgs.get(i).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Glide.with(AnonymousActivity.this).load(userList.get(finalI).getFace())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(imgs.get(finalI));
                }
            }, i * 100);

        }
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    /**
     * Errors are ignored, so users keeps its previous contents and the next animation end shows a
     * result from that list.
     */
    @Override
    public void onError(String msg) {

    }

    @OnClick(R.id.img_back)
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }
}
