/*
 * Builds one centred row for each entry of REASONS inside the inflated layout's ll_reasons
 * container, and gives each row a SelectModel holding its index and text. Tapping a row dismisses
 * the dialog and passes that model to the listener given to the constructor; cancel only dismisses
 * and calls nothing.
 */
package com.yy.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daohuafei.tch.R;
import com.miriria.base_self_innovate.model.SelectModel;

/**
 * Lists the report reasons; tapping one hands it to the listener as a SelectModel and closes.
 */
public class GG_ReportDialog extends Dialog {
    /**
     * The order here sets the SelectModel positions, so inserting a reason shifts the pos of every
     * reason after it.
     */
    public static final String[] REASONS = {"色情低俗", "政治敏感", "广告骚扰", "人身攻击", "其他"};

    public ReportListener listener;

    public GG_ReportDialog(Context context, ReportListener listener) {
        super(context, R.style.AnimDialogStyle);
        this.listener = listener;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_report, null);
        setContentView(contentView);
        LinearLayout reasons = contentView.findViewById(R.id.ll_reasons);
        for (int i = 0; i < REASONS.length; i++) {
            // One model is built per row before the listener is created, so each click handler
            // captures a fixed model; the fourth row, for example, always reports pos 3.
            final SelectModel model = new SelectModel(i, REASONS[i]);
            TextView row = new TextView(context);
            row.setText(REASONS[i]);
            row.setTextSize(16);
            row.setGravity(Gravity.CENTER);
            // The padding is in pixels, so the row height on screen depends on the display
            // density.
            row.setPadding(0, 30, 0, 30);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    GG_ReportDialog.this.listener.onReportSelected(model);
                }
            });
            // A MATCH_PARENT width makes the whole width of the dialog tappable, not just the
            // text.
            reasons.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public interface ReportListener {
        void onReportSelected(SelectModel report);
    }
}
