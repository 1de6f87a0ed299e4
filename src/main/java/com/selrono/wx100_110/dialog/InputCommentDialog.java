/*
 * Bottom-anchored comment box. The constructor inflates the layout, sets up send, and stretches
 * the window to full width along the bottom edge. Send trims the text, shows a toast for blank
 * input, and otherwise dismisses the dialog before handing the text to the listener set with
 * setCommentListener.
 */
package com.selrono.wx100_110.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.daohuafei.tch.R;

/**
 * A bottom input for a comment; send passes the text to the listener and closes.
 */
public class InputCommentDialog extends Dialog {
    public Activity activity;
    public EditText edtComment;
    public CommentListener commentListener;

    public InputCommentDialog(Context context, Activity activity) {
        super(context, R.style.AnimDialogStyle);
        this.activity = activity;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_input_comment, null);
        setContentView(contentView);
        edtComment = contentView.findViewById(R.id.edt_comment);
        contentView.findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = edtComment.getText().toString().trim();
                // Because the text is trimmed, input made only of spaces counts as empty, and the
                // dialog stays open.
                if (content.isEmpty()) {
                    Toast.makeText(getContext(), "请输入评论内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog is dismissed before the listener runs, so it is closed whatever the
                // listener goes on to do.
                dismiss();
                commentListener.onCommentSubmit(content);
            }
        });
        // The window attributes are changed after setContentView, once the dialog's window holds
        // its content, so the dialog spans the screen width and sits at the bottom.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
    }

    public void setCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
    }

    public interface CommentListener {
        void onCommentSubmit(String content);
    }
}
