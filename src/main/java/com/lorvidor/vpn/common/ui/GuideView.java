/*
 * A full-screen overlay added to the activity's decor view. The builder sets the target, guide
 * views, offsets, shape, radius, click behaviour and colour, and show attaches the overlay and
 * forces a layout. On the first layout where the target has a width, onLayout computes the
 * target's rectangle in overlay coordinates and places the guide column below it. onDraw then
 * covers everything with an even-odd path that leaves that rounded rectangle uncovered. The
 * measured flag links the two: until it is set, no hole is cut.
 */
package com.lorvidor.vpn.common.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A guide laid over the whole screen: the background colour covers everything but a hole around
 * the target view, and the guide views stand next to the target. Built with ColsSoccerChromatic_2.
 */
@SuppressLint("ViewConstructor")
public class GuideView extends FrameLayout {

    /** Where the guide views stand, seen from the target. */
    public enum Direction {
        BOTTOM
    }

    /** The shape of the hole around the target. */
    public enum MyShape {
        RECTANGULAR
    }

    private final Activity activity;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path backgroundPath = new Path();
    private final RectF targetRect = new RectF();
    /**
     * A vertical column holding the guide views. It is the overlay's only child, and its margins
     * are what place it beside the target.
     */
    private final LinearLayout guideLayout;

    private View targetView;
    private int offsetX;
    private int offsetY;
    private Direction direction = Direction.BOTTOM;
    private MyShape shape = MyShape.RECTANGULAR;
    private int radius;
    /**
     * Set once the target's rectangle has been computed. show and resetMeasured clear it so the
     * next layout computes the rectangle again.
     */
    private boolean measured;

    private GuideView(Activity activity) {
        super(activity);
        this.activity = activity;
        // A FrameLayout skips onDraw by default. Without this call, the covered background and the
        // hole would never be drawn.
        setWillNotDraw(false);
        guideLayout = new LinearLayout(activity);
        guideLayout.setOrientation(LinearLayout.VERTICAL);
        addView(guideLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void show() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Adding only when there is no parent lets show be called again without the
        // IllegalStateException a second addView would throw. MATCH_PARENT makes the overlay cover
        // the whole decor.
        if (getParent() == null) {
            decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        measured = false;
        requestLayout();
    }

    public void hide() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            // The view is removed from whatever parent it has, and a later show adds it back to
            // the decor.
            parent.removeView(this);
        }
    }

    /** The target is looked up again on the next layout, e.g. after it moved. */
    public void resetMeasured() {
        measured = false;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // A target not yet laid out has width 0, so measuring waits for a later layout pass. With
        // a null target, no hole is cut and the guide column keeps its default top-left place.
        if (!measured && targetView != null && targetView.getWidth() > 0) {
            int[] target = new int[2];
            int[] self = new int[2];
            targetView.getLocationInWindow(target);
            getLocationInWindow(self);
            // Both positions are window coordinates, so their difference is the target's place
            // inside this overlay. For example, a target at (40, 300) with the overlay at (0, 0)
            // gives x = 40 and y = 300.
            float x = target[0] - self[0];
            float y = target[1] - self[1];
            targetRect.set(x, y, x + targetView.getWidth(), y + targetView.getHeight());
            LayoutParams params = (LayoutParams) guideLayout.getLayoutParams();
            if (direction == Direction.BOTTOM) {
                // A targetRect of (40, 300, 240, 380) with offsets (0, 16) gives the guide column
                // margins left 40 and top 396.
                params.leftMargin = (int) targetRect.left + offsetX;
                params.topMargin = (int) targetRect.bottom + offsetY;
            }
            guideLayout.setLayoutParams(params);
            measured = true;
        }
        // The params object is changed in place before the superclass lays out its children, so
        // the guide column gets the new margins in this same pass.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        backgroundPath.reset();
        // With EVEN_ODD, the area covered by both the full rectangle and the target's rectangle
        // counts as outside. That area is left unfilled and forms the hole.
        backgroundPath.setFillType(Path.FillType.EVEN_ODD);
        backgroundPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        // Before measuring, only the full-view rectangle is added, so the overlay covers
        // everything with no hole.
        if (measured && shape == MyShape.RECTANGULAR) {
            backgroundPath.addRoundRect(targetRect, radius, radius, Path.Direction.CW);
        }
        canvas.drawPath(backgroundPath, backgroundPaint);
        super.onDraw(canvas);
    }

    /** Builder of a GuideView. */
    public static class ColsSoccerChromatic_2 {
        private final GuideView guideView;

        /**
         * The GuideView is created together with the builder and returned by SdItalianRemoving.
         * Every setter changes that one instance, so setter calls made after building still take
         * effect.
         */
        private ColsSoccerChromatic_2(Activity activity) {
            guideView = new GuideView(activity);
        }

        public static ColsSoccerChromatic_2 LastPanningGateways(Activity activity) {
            return new ColsSoccerChromatic_2(activity);
        }

        /** the view the guide points at */
        public ColsSoccerChromatic_2 SeedEquallyReversing(View target) {
            guideView.targetView = target;
            return this;
        }

        /** a text guide, placed first */
        public ColsSoccerChromatic_2 StoreCarrierContinued(View textGuideView) {
            // Index 0 puts the text guide above anything already added, whatever order the builder
            // calls come in.
            guideView.guideLayout.addView(textGuideView, 0);
            return this;
        }

        /** the custom guide view, placed after the text guide */
        public ColsSoccerChromatic_2 LanviNix(View customGuideView) {
            // The view is appended, so it sits after the text guide and any custom views added
            // earlier.
            guideView.guideLayout.addView(customGuideView);
            return this;
        }

        /** offset of the guide views from the target's edge, in px */
        public ColsSoccerChromatic_2 PsGallonHorizontal(int offsetX, int offsetY) {
            guideView.offsetX = offsetX;
            guideView.offsetY = offsetY;
            return this;
        }

        public ColsSoccerChromatic_2 ListsBiggerIntersects(Direction direction) {
            guideView.direction = direction;
            return this;
        }

        public ColsSoccerChromatic_2 MmAmpereUnexpected(MyShape shape) {
            guideView.shape = shape;
            return this;
        }

        /** corner radius of the hole, in px */
        public ColsSoccerChromatic_2 YelpQualityClinical(int radius) {
            guideView.radius = radius;
            return this;
        }

        /** whether a tap anywhere closes the guide; otherwise only the guide views' own clicks do */
        public ColsSoccerChromatic_2 AloneWeightDictionaries(boolean onClickExit) {
            guideView.setOnClickListener(onClickExit ? v -> guideView.hide() : null);
            // Clickable is set either way, so the overlay takes every touch and nothing beneath it
            // reacts. With false, no listener is set, and taps on the overlay itself do nothing.
            guideView.setClickable(true);
            return this;
        }

        public ColsSoccerChromatic_2 ColsSoccerChromatic(int backgroundColor) {
            // This colour is used for the whole covered area. A new Paint is opaque black, so that
            // is the colour until this is called.
            guideView.backgroundPaint.setColor(backgroundColor);
            return this;
        }

        public GuideView SdItalianRemoving() {
            // Returns the view without showing it, so show must be called to attach it.
            return guideView;
        }
    }
}
