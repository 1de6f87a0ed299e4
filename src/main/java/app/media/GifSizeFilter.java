package app.media;

import android.content.Context;
import android.graphics.Point;

import com.daohuafei.tch.R;
import com.zhihu.matisse.internal.entity.Item;

import e.v.a.f.d.d_2;

import java.util.HashSet;
import java.util.Set;

public class GifSizeFilter extends e.v.a.e.a {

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
    public Set<e.v.a.b> a() {
        return new HashSet<e.v.a.b>() {{
            add(e.v.a.b.GIF);
        }};
    }

    // Rejects GIFs below the minimum dimensions or above the maximum file size
    @Override
    public e.v.a.f.a.b a(Context context, Item item) {
        // When b(context, item) is false, the item passes without the size check.
        if (!b(context, item))
            return null;

        Point size = d_2.a(context.getContentResolver(), item.a());
        // Limits are inclusive. With mMinWidth 320, a width of 320 passes and 319 fails; item.d
        // equal to mSize also passes.
        if (size.x < mMinWidth || size.y < mMinHeight || item.d > mSize) {
            return new e.v.a.f.a.b(1, context.getString(R.string.error_gif, mMinWidth, String.valueOf(d_2.a(mSize))));
        }
        // No error object is built, so the item is not rejected.
        return null;
    }
}
