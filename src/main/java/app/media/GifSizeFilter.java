package app.media;

import android.content.Context;
import android.graphics.Point;

import com.daohuafei.tch.R;
import com.zhihu.matisse.internal.entity.Item;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import java.util.HashSet;
import java.util.Set;

public class GifSizeFilter extends Filter {

    public int mMinWidth;
    public int mMinHeight;
    public int mSize;

    public GifSizeFilter(int mMinWidth, int mMinHeight, int mSize) {
        this.mMinWidth = mMinWidth;
        this.mMinHeight = mMinHeight;
        this.mSize = mSize;
    }

    /**
     * Restricts this filter to the GIF type.
     */
    @Override
    public Set<MimeType> constraintTypes() {
        return new HashSet<MimeType>() {{
            add(MimeType.GIF);
        }};
    }

    // Rejects GIFs below the minimum dimensions or above the maximum file size
    @Override
    public IncapableCause filter(Context context, Item item) {
        // When needFiltering(context, item) is false, the item passes without the size check.
        if (!needFiltering(context, item))
            return null;

        Point size = PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());
        // Limits are inclusive. With mMinWidth 320, a width of 320 passes and 319 fails; item.size
        // equal to mSize also passes.
        if (size.x < mMinWidth || size.y < mMinHeight || item.size > mSize) {
            return new IncapableCause(IncapableCause.DIALOG, context.getString(R.string.error_gif, mMinWidth, String.valueOf(PhotoMetadataUtils.getSizeInMB(mSize))));
        }
        // No error object is built, so the item is not rejected.
        return null;
    }
}
