/*
 * A RelativeLayout whose children are drawn clipped to a rounded rectangle covering the whole
 * view. Its own background is drawn before dispatchDraw and so lies outside that clip.
 */
package com.selrono.wx100_110.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import common.util.DisplayUtil;

public class RoundViewGroup extends RelativeLayout {
    /**
     * Kept by each constructor for the dp-to-pixel conversion in dispatchDraw.
     */
    public Context context;

    public RoundViewGroup(Context context) {
        super(context);
        this.context = context;
    }

    public RoundViewGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public RoundViewGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Clip children to a rounded rectangle with 16dp corners
        Path path = new Path();
        // Rebuilt on every draw from the measured size, so the corners follow size changes. The
        // same dp radius is used on both axes.
        path.addRoundRect(new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight()), DisplayUtil.dpToPx(context, 16), DisplayUtil.dpToPx(context, 16), Path.Direction.CW);
        // INTERSECT narrows the current clip. It must be set before super.dispatchDraw draws the
        // children, or they would not be clipped.
        canvas.clipPath(path, Region.Op.INTERSECT);
        super.dispatchDraw(canvas);
    }
}
