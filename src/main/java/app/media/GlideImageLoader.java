/*
 * Loads images for the Matisse picker through Glide. Thumbnail calls resize to a resizeX by
 * resizeX square, center-crop it and show the placeholder while loading. Full-image calls take a
 * separate width and height at high priority, and only the gif variant adds fitCenter.
 */
package app.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.zhihu.matisse.engine.ImageEngine;

public class GlideImageLoader implements ImageEngine {
    @Override
    public void loadThumbnail(Context context, int resizeX, Drawable placeholder, ImageView imageView, Uri uri) {
        // With resizeX 240 the image is decoded to 240 by 240 and cropped from the middle, so a
        // non-square image loses its edges.
        Glide.with(context)
                .load(uri)
                .placeholder(placeholder)
                .override(resizeX, resizeX)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resizeX, Drawable placeholder, ImageView imageView, Uri uri) {
        // Same chain as loadThumbnail, so the gif and still thumbnail requests are built
        // identically.
        Glide.with(context)
                .load(uri)
                .placeholder(placeholder)
                .override(resizeX, resizeX)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // These overloads take a separate width and height, pass no placeholder and add Priority.HIGH.
        Glide.with(context)
                .load(uri)
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Differs from the overload above only by the extra fitCenter() call.
        Glide.with(context)
                .load(uri)
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .fitCenter()
                .into(imageView);
    }
}
