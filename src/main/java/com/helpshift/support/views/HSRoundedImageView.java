/*
 * Decodes and shows a local image file, and skips the decode when asked again for the path it
 * already shows.
 */
package com.helpshift.support.views;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image of an attachment row: shows the picture stored at a local path.
 */
public class HSRoundedImageView extends ImageView {

    /**
     * The last path asked for, compared on each call so that a rebind with the same file does not
     * decode it again.
     */
    private String path;

    public HSRoundedImageView(Context context) {
        super(context);
    }

    public HSRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the image file at path; a null path or an unreadable file clears the view. */
    public void loadImage(String path) {
        // The same non-null path keeps the shown bitmap, so a file replaced at that path is not
        // reloaded.
        if (path != null && path.equals(this.path)) {
            return;
        }
        this.path = path;
        setImageBitmap(path == null ? null : BitmapFactory.decodeFile(path));
    }
}
