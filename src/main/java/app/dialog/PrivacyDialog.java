/*
 * Builds a dialog from dialog_privacy, fills its text with the privacy string and reports the
 * user's choice through Callback. init() inflates the view, wires both buttons and creates the
 * Dialog. show() only displays what init() built, so it relies on the dialog field already being
 * set.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.daohuafei.tch.R;

/**
 * Asks the user to accept the privacy policy; init() must run before show().
 */
public class PrivacyDialog {
    public Context context;
    public Callback callback;
    public Dialog dialog;

    public PrivacyDialog(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void init() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_privacy, null);
        ((TextView) contentView.findViewById(R.id.tv_content)).setText(R.string.privace);
        // The listeners read the dialog field when clicked, not when they are set, so using it
        // here before it is assigned below works. Each button dismisses first and then calls back,
        // so the callback runs with the dialog already closed.
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                callback.onConfirm();
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                callback.cancel();
            }
        });
        dialog = new Dialog(context, R.style.AnimDialogStyle);
        // Taps outside the dialog do not close it, so the user has to pick one of the two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(contentView);
    }

    public void show() {
        dialog.show();
    }

    public interface Callback {
        void onConfirm();

        void cancel();
    }
}
