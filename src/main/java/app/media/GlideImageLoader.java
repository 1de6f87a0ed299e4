package app.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import e.e.a.g_2;

public class GlideImageLoader implements e.v.a.d.a {
    @Override
    public void a(Context context, int resizeX, Drawable placeholder, ImageView imageView, Uri uri) {
        // Both placeholder overloads run the same chain with a square size, resizeX by resizeX, so
        // 150 requests 150 by 150.
        e.e.a.b.d(context)
                .a(uri)
                .a(placeholder)
                .a(resizeX, resizeX)
                .b()
                .a(imageView);
    }

    @Override
    public void b(Context context, int resizeX, Drawable placeholder, ImageView imageView, Uri uri) {
        e.e.a.b.d(context)
                .a(uri)
                .a(placeholder)
                .a(resizeX, resizeX)
                .b()
                .a(imageView);
    }

    @Override
    public void a(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // These overloads take a separate width and height, pass no placeholder and add g_2.HIGH.
        e.e.a.b.d(context)
                .a(uri)
                .a(resizeX, resizeY)
                .a(g_2.HIGH)
                .a(imageView);
    }

    @Override
    public void b(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Differs from the overload above only by the extra d() call.
        e.e.a.b.d(context)
                .a(uri)
                .a(resizeX, resizeY)
                .a(g_2.HIGH)
                .d()
                .a(imageView);
    }
}
