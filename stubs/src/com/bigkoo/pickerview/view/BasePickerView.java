// Stand-in for Android-PickerView's BasePickerView: the cancel/submit bar and wheel row, shown in a dialog or over the activity.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {

    protected final PickerOptions options;
    protected final Context context;
    protected final LinearLayout contentContainer;
    protected final LinearLayout wheelsLayout;
    protected final Button btnSubmit;
    protected final Button btnCancel;
    // The full-screen layer added over the activity content when not in dialog mode.
    private final FrameLayout rootView;
    private final Dialog dialog;

    public BasePickerView(PickerOptions options) {
        this.options = options;
        this.context = options.context;

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(options.titleBgColor);
        btnCancel = titleButton("取消", options.cancelColor);
        btnSubmit = titleButton("确定", options.submitColor);
        titleBar.addView(btnCancel);
        titleBar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        titleBar.addView(btnSubmit);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });

        wheelsLayout = new LinearLayout(context);
        wheelsLayout.setGravity(Gravity.CENTER_VERTICAL);
        wheelsLayout.setBackgroundColor(options.bgColor);

        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentContainer.addView(wheelsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

        FrameLayout holder = new FrameLayout(context);
        holder.addView(contentContainer, params);
        if (options.isDialog) {
            rootView = null;
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(holder);
        } else {
            rootView = holder;
            // A dimmed layer that takes the touches meant for the screen underneath.
            rootView.setBackgroundColor(0x60000000);
            // In this stub a tap on the dimmed layer is only swallowed and never closes the
            // picker; the library's picker closes on an outside touch unless it is made
            // non-cancelable.
            rootView.setClickable(true);
            dialog = null;
        }
    }

    private Button titleButton(String text, int color) {
        Button button = new Button(context);
        button.setText(text);
        button.setTextColor(color);
        button.setBackgroundColor(Color.TRANSPARENT);
        return button;
    }

    // Adds one wheel to the wheel row, with a fixed label to its right when label is not empty.
    protected NumberPicker addWheel(boolean cyclic, String label) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(cyclic);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent, context.getResources().getDisplayMetrics());
        // Text colour and size reach the wheel only on API 29 and later, since NumberPicker has no
        // setters for them before that; the library's own wheel view applies them on every
        // version.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(options.textColorCenter);
            wheel.setTextSize(textSize);
        }
        // The wheel shows three rows, each the text height times the line spacing.
        int height = Math.round(3 * textSize * options.lineSpacingMultiplier);
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, height, 1));
        if (label != null && !label.isEmpty()) {
            TextView labelView = new TextView(context);
            labelView.setText(label);
            labelView.setTextColor(options.textColorCenter);
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent);
            wheelsLayout.addView(labelView);
        }
        return wheel;
    }

    public abstract void returnData();

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show() {
        show(true);
    }

    public void show(boolean withAnim) {
        if (isShowing()) {
            return;
        }
        if (dialog != null) {
            dialog.show();
        } else {
            ViewGroup decor = ((Activity) context).findViewById(android.R.id.content);
            decor.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (withAnim) {
            TranslateAnimation slideIn = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
            slideIn.setDuration(300);
            contentContainer.startAnimation(slideIn);
        }
    }

    /**
     * This stub takes the picker away at once, with no slide-out; the library plays an exit
     * animation before it removes the layer from the screen.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : rootView.getParent() != null;
    }
}
