// Stand-in for Matisse's PhotoMetadataUtils: image bounds and file sizes for the filters.
package com.zhihu.matisse.internal.utils;

import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class PhotoMetadataUtils {

    private PhotoMetadataUtils() {
    }

    /**
     * Unlike Matisse, which returns the decoded width and height unchanged, this stub clamps each
     * bound to zero.
     */
    public static Point getBitmapBound(ContentResolver resolver, Uri uri) {
        try (InputStream is = resolver.openInputStream(uri)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(is, null, options);
            // An undecodable stream leaves the bounds at -1.
            return new Point(Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
        } catch (IOException e) {
            return new Point(0, 0);
        }
    }

    public static float getSizeInMB(long sizeInBytes) {
        return Math.round(sizeInBytes / 1024f / 1024f * 10) / 10f;
    }
}
