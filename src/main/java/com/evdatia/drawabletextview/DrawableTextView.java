/*
 * Reads custom XML attributes for up to four side drawables and one shared size, sets each
 * drawable's bounds, and installs them with TextView's setCompoundDrawables, which draws each
 * drawable at its bounds. Every constructor runs the parent constructor before init, so standard
 * TextView attributes are applied first and the custom ones after. The public setters follow the
 * same pattern at runtime: they set bounds on each non-null drawable, then pass all four sides to
 * that four-argument call, which replaces what was on every side.
 */
package com.evdatia.drawabletextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class DrawableTextView extends AppCompatTextView {
    /**
     * No attribute set exists here, so init gets null and finds nothing from XML.
     */
    public DrawableTextView(Context context) {
        super(context);
        init(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 为 Drawable 设置属性
     * @param context
     * @param attr
     */
    public void init(Context context, AttributeSet attr) {
        TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.DrawableTextView);
        Drawable drawableLeft = typedArray.getDrawable(R.styleable.DrawableTextView_dtv_drawableLeft);
        Drawable drawableTop = typedArray.getDrawable(R.styleable.DrawableTextView_dtv_drawableTop);
        Drawable drawableRight = typedArray.getDrawable(R.styleable.DrawableTextView_dtv_drawableRight);
        Drawable drawableBottom = typedArray.getDrawable(R.styleable.DrawableTextView_dtv_drawableBottom);
        // getDimensionPixelOffset truncates to whole pixels, so 13dp at density 1.5 gives 19
        // rather than 19.5; an absent attribute gives 0.
        int width = typedArray.getDimensionPixelOffset(R.styleable.DrawableTextView_dtv_drawableWidth, 0);
        int height = typedArray.getDimensionPixelOffset(R.styleable.DrawableTextView_dtv_drawableHeight, 0);
        // Both sizes must be positive. If either is missing or 0, each drawable takes its
        // intrinsic size. The four-argument setCompoundDrawables draws each drawable at its
        // bounds.
        if (width > 0 && height > 0) {
            if (drawableLeft != null) {
                drawableLeft.setBounds(0, 0, width, height);
            }
            if (drawableTop != null) {
                drawableTop.setBounds(0, 0, width, height);
            }
            if (drawableRight != null) {
                drawableRight.setBounds(0, 0, width, height);
            }
            if (drawableBottom != null) {
                drawableBottom.setBounds(0, 0, width, height);
            }
        }
        else {
            for (Drawable drawable : new Drawable[]{drawableLeft, drawableTop, drawableRight, drawableBottom}) {
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                }
            }
        }
        // With no custom drawable the call is skipped, so drawables the parent constructor set
        // from standard attributes stay; if any custom one exists, the sides left null here are
        // cleared.
        if (drawableLeft != null || drawableTop != null || drawableRight != null || drawableBottom != null) {
            setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
        }
        typedArray.recycle();
    }


    /**
     * 设置四个图片
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     * @param width
     * @param height
     */
    public void setCompoundDrawables(
            @Nullable Drawable left,
            @Nullable Drawable top,
            @Nullable Drawable right,
            @Nullable Drawable bottom,
            int width,
            int height) {
        // Each non-null drawable gets the same width by height box anchored at its top-left
        // corner; null sides stay empty.
        if (null != left) {
            left.setBounds(0, 0, width, height);
        }

        if (null != top) {
            top.setBounds(0, 0, width, height);
        }


        if (null != right) {
            right.setBounds(0, 0, width, height);
        }

        if (null != bottom) {
            bottom.setBounds(0, 0, width, height);
        }
        // With four arguments this resolves to TextView's overload, not back to this method, and
        // that overload uses the bounds just set.
        setCompoundDrawables(left, top, right, bottom);
    }

    /**
     * 设置底部图片
     *
     * @param drawable
     * @param width
     * @param height
     */
    public void setDrawableBottom(Drawable drawable, int width, int height) {
        // The left, top and right sides are cleared too, because null is passed for them; a null
        // drawable here clears every side.
        if (null != drawable) {
            drawable.setBounds(0, 0, width, height);
        }
        setCompoundDrawables(null, null, null, drawable);
    }

    /**
     * 设置左边图片
     *
     * @param drawable
     * @param width
     * @param height
     */
    public void setDrawableLeft(Drawable drawable, int width, int height) {
        // Top, right and bottom are cleared by the nulls passed for them.
        if (null != drawable) {
            drawable.setBounds(0, 0, width, height);
        }
        setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 设置右边图片
     *
     * @param drawable
     * @param width
     * @param height
     */
    public void setDrawableRight(Drawable drawable, int width, int height) {
        // Left, top and bottom are cleared by the nulls passed for them.
        if (null != drawable) {
            drawable.setBounds(0, 0, width, height);
        }
        setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * 设置顶部图片
     *
     * @param drawable
     * @param width
     * @param height
     */
    public void setDrawableTop(Drawable drawable, int width, int height) {
        // Left, right and bottom are cleared by the nulls passed for them.
        if (null != drawable) {
            drawable.setBounds(0, 0, width, height);
        }
        setCompoundDrawables(null, drawable, null, null);
    }
}
