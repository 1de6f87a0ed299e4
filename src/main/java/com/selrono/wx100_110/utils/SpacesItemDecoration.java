/*
 * Adds even spacing around RecyclerView items by setting offsets for each item. getItemOffsets
 * handles a GridLayoutManager itself, splitting the side spacing among spans so every column keeps
 * the same width. Any other LinearLayoutManager goes to getLinearItemOffsets, and other layout
 * managers get no offsets. Apart from integer rounding, the outer edges and each gap between items
 * come out as one full space.
 */
package com.selrono.wx100_110.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * recyclerView添加分割线
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * horizontalSpace always goes to the left and right offsets and verticalSpace to the top and
     * bottom, whatever the orientation. Both values are used directly as pixels.
     */
    public int horizontalSpace;
    public int verticalSpace;

    public SpacesItemDecoration(int spanSpace, int lineSpace) {
        this.horizontalSpace = spanSpace;
        this.verticalSpace = lineSpace;
    }

    /**
     * Reached only for non-grid LinearLayoutManagers, because getItemOffsets tests for
     * GridLayoutManager first.
     */
    public final void getLinearItemOffsets(Rect outRect, View view, RecyclerView parent,
                                      RecyclerView.State state) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (layoutManager.getOrientation() == OrientationHelper.VERTICAL) {
            // 竖直方向
            // 第一个和最后一个左右间距一样
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                // 最后一个
                outRect.bottom = verticalSpace;
            }
            // Every item gets a top offset and side offsets. Only the last item adds a bottom
            // offset, so the list ends with one space just as it starts with one.
            outRect.top = verticalSpace;
            outRect.right = horizontalSpace;
            outRect.left = horizontalSpace;
        } else {
            // 水平方向
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                // Mirrors the vertical case: only the last item gets a right offset, which closes
                // the row with one space.
                outRect.right = horizontalSpace;
            }
            outRect.top = verticalSpace;
            outRect.left = horizontalSpace;
            outRect.bottom = verticalSpace;
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {

            GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int position = parent.getChildAdapterPosition(view);
            int spanCount = manager.getSpanCount();

            if (manager.getOrientation() == GridLayoutManager.VERTICAL) {

                // Span group 0 is the first row and the only one given a top offset. Each row's
                // bottom offset then serves as the gap below it.
                if (manager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0) {
                    outRect.top = verticalSpace;
                }
                outRect.bottom = verticalSpace;

                // A full-width item takes the whole outer space on both sides.
                if (params.getSpanSize() == spanCount) {
                    outRect.left = horizontalSpace;
                    outRect.right = horizontalSpace;
                } else {
                    // Worked example with spanCount 2 and horizontalSpace 10: span 0 gets left 10
                    // and right 15 - 10 = 5, while span 1 gets left 5 and right 10. The edges stay
                    // 10, the middle gap is 5 + 5, and each item gives up 15, so the columns keep
                    // equal width.
                    outRect.left = (int) (((spanCount - params.getSpanIndex()) / (float) spanCount) * horizontalSpace);
                    outRect.right = (int) ((horizontalSpace * (spanCount + 1)) / (float) spanCount - outRect.left);
                }
            } else {

                // 第一个和最后一个上下间距一样
                if (manager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0) {
                    // Same scheme turned sideways: the first column group gets a left offset and
                    // every item a right one, while top and bottom are split among spans using
                    // verticalSpace.
                    outRect.left = horizontalSpace;
                }
                outRect.right = horizontalSpace;

                if (params.getSpanSize() == spanCount) {
                    outRect.top = verticalSpace;
                    outRect.bottom = verticalSpace;
                } else {
                    outRect.top = (int) (((spanCount - params.getSpanIndex()) / (float) spanCount) * verticalSpace);
                    outRect.bottom = (int) ((verticalSpace * (spanCount + 1)) / (float) spanCount - outRect.top);
                }
            }

        } else if (layoutManager instanceof LinearLayoutManager) {

            getLinearItemOffsets(outRect, view, parent, state);

        }

    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Paints nothing extra, so the offsets show whatever lies behind the items.
        super.onDraw(c, parent, state);
    }


}
