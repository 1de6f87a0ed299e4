/*
 * Shows the result of a friend match in a full-width dialog with a result line, a round head image
 * and two text buttons. build() inflates the layout, wires the buttons to MatchCallback and
 * creates the Dialog, so it must run before show() or showResult(). showResult() then fills the
 * views for a found or missing user and shows the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.daohuafei.tch.R;
import com.miriria.base_self_innovate.model.vo.UserVo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class MatchDialog {
    public View contentView;
    public Context context;
    public Dialog dialog;
    public MatchCallback callback;

    public MatchDialog(Context context,MatchCallback callback) {
        this.context = context;
        this.callback=callback;
    }

    public void dismiss(){
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    public void show() {
        // dialog stays null until build() runs, so calling this first throws NullPointerException.
        dialog.show();
    }

    public MatchDialog build() {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_anonymous, null);

        contentView.findViewById(R.id.tv_greet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tv_greet always calls onGreet and tv_leave always calls onLeave, whatever texts
                // showResult has put on them.
                callback.onGreet();
            }
        });
        contentView.findViewById(R.id.tv_leave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onLeave();
            }
        });


        dialog = new Dialog(context, R.style.AnimDialogStyle);
        // Outside taps do not close the dialog, so it closes through dismiss() or the back key.
        dialog.setCanceledOnTouchOutside(false);
        // Zero decor padding plus MATCH_PARENT width make the window span the full screen width
        // instead of the style's inset.
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.setContentView(contentView);

        // Returning this lets a caller chain new MatchDialog(ctx, cb).build().showResult(user).
        return this;
    }

    /**
     * A non-null user gets one set of texts and its own face, and null gets the other set and the
     * icon_fail image. Both paths show the dialog, and the return value only tells which path ran.
     */
    public boolean showResult(UserVo userVo) {
        if (userVo != null) {
            TextView tv_result = contentView.findViewById(R.id.tv_result);
            TextView tv_greet = contentView.findViewById(R.id.tv_greet);
            TextView tv_leave = contentView.findViewById(R.id.tv_leave);
            tv_result.setText("匹配好友成功");
            tv_greet.setText("打个招呼");
            tv_leave.setText("还是算了吧");
            Glide.with(context).load(userVo.getFace()).circleCrop().into((ImageView) contentView.findViewById(R.id.img_head));
            show();
            return true;
        } else {
            TextView tv_result = contentView.findViewById(R.id.tv_result);
            TextView tv_greet = contentView.findViewById(R.id.tv_greet);
            TextView tv_leave = contentView.findViewById(R.id.tv_leave);
            tv_result.setText("匹配好友失败");
            tv_greet.setText("重新寻找");
            tv_leave.setText("返回");
            Glide.with(context).load(R.mipmap.icon_fail).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) contentView.findViewById(R.id.img_head));
            show();
            return false;
        }

    }

    public interface MatchCallback {
        void onGreet();
        void onLeave();
    }
}
