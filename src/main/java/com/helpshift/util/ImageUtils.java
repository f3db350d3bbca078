/*
 * Both loaders decode first and then pass the bitmap to scale. scale shrinks the bitmap until its
 * longer side fits maxSide, keeping the aspect ratio. A maxSide of zero or less, an image already
 * small enough, or a null bitmap is returned unchanged.
 */
package com.helpshift.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Loads images for the campaigns, scaled down to a largest side (-1 keeps the size).
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /** The image in the file, or null when there is no readable image there. */
    public static Bitmap loadFromPath(String path, int maxSide) {
        if (path == null) {
            return null;
        }
        return scale(BitmapFactory.decodeFile(path), maxSide);
    }

    /** The drawable resource drawn into a bitmap. */
    public static Bitmap loadFromResource(Resources resources, int id, int maxSide) {
        Bitmap bitmap = BitmapFactory.decodeResource(resources, id);
        // decodeResource gives null for drawables that are not bitmaps, such as vector or shape
        // drawables, so those are drawn onto a new ARGB_8888 bitmap at their intrinsic size.
        if (bitmap == null) {
            Drawable drawable = resources.getDrawable(id, null);
            // Drawables without an intrinsic size report -1; the max with 1 keeps createBitmap
            // from getting a zero or negative size.
            int w = Math.max(1, drawable.getIntrinsicWidth());
            int h = Math.max(1, drawable.getIntrinsicHeight());
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(new Canvas(bitmap));
        }
        return scale(bitmap, maxSide);
    }

    private static Bitmap scale(Bitmap bitmap, int maxSide) {
        if (bitmap == null || maxSide <= 0) {
            return bitmap;
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side <= maxSide) {
            return bitmap;
        }
        // Example: 2000x1000 with maxSide 500 gives side 2000, ratio 0.25 and a 500x250 result;
        // true turns on filtering while scaling.
        float ratio = (float) maxSide / side;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * ratio), Math.round(bitmap.getHeight() * ratio), true);
    }
}
