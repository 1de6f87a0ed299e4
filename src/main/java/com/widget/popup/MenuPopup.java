/*
 * Builds a vertical white list of text items in code and shows it as a PopupWindow. The
 * constructor sets up the container and how the popup behaves; setItems replaces the items and
 * sizes the popup; each item dismisses the popup and reports its index to the listener. setItems
 * has to run before the popup is shown, because it also sets the width.
 */
package com.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A drop-down menu of text items under an anchor view; a tap reports the item's position.
 */
public class MenuPopup extends PopupWindow {
    public Context context;
    public View anchor;
    public LinearLayout itemsLayout;
    public OnItemClickListener onItemClickListener;

    public MenuPopup(Context context, View anchor) {
        super(context);
        this.context = context;
        this.anchor = anchor;
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        itemsLayout.setBackgroundColor(Color.WHITE);
        setContentView(itemsLayout);
        // Setting a non-null background is what lets touches outside the popup and the back key
        // dismiss it on older platform versions.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        // Being focusable lets the popup receive key events, so the back key closes it before it
        // reaches the activity.
        setFocusable(true);
    }

    public void setItems(int width, String[] items) {
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Old items are removed first, so setItems can be called again with a new list without the
        // items piling up.
        itemsLayout.removeAllViews();
        for (int i = 0; i < items.length; i++) {
            // The index is copied into a final local so each listener keeps its own value; the
            // third item, for example, always reports 2.
            final int position = i;
            TextView item = new TextView(context);
            item.setText(items[i]);
            item.setTextColor(Color.BLACK);
            item.setGravity(Gravity.CENTER);
            // The 20 is in pixels, so an item's height on screen changes with the display density.
            item.setPadding(0, 20, 0, 20);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup is dismissed before the callback, so it is gone whatever the
                    // listener does next.
                    dismiss();
                    onItemClickListener.onItemClick(view, position);
                }
            });
            itemsLayout.addView(item);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
