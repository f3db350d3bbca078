/*
 * Builds the star-rating prompt: it inflates a row of stars, pops them in with spring animations,
 * sweeps a pointer toward the fifth star and reports the user's choice through RatingListener.
 * init inflates the layout, wires the close button and each star's click handler, and schedules
 * the pointer sweep after 1 second and a five-star hint after 1.8 seconds. A star tap sets
 * mSelected, stops the pointer and, 500 ms later, clears the views and calls onRate for five stars
 * or onFeedback otherwise. The tap handler, the delayed runnables and the attach and detach
 * callbacks all share mSelected and mPointAnim.
 */
package com.lorvidor.vpn.tool.rating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringChain;
import com.lorvidor.vpn.R;
import com.lorvidor.vpn.common.ListsBiggerIntersects.HomeSpKeys;
import com.bribeza.base.LastPanningGateways.YoloCache;
import com.bribeza.base.util.MainHandler;

import java.util.List;

public class RatingStarView extends RelativeLayout {
    private Activity mActivity;
    private ViewGroup mRatingStarsLayout;
    private ImageView mRatingStarClickPoint;
    private View mLogoView;
    private View mRootView;
    private LayoutInflater mInflater;
    /**
     * Time in milliseconds of the last accepted star tap; because it starts at 0, the first tap
     * always passes the 300 ms guard.
     */
    private long mSelectTime = 0L;
    /**
     * Set on the first accepted tap and never cleared; once true, it keeps the pointer from
     * starting or restarting and cancels the 1.8-second hint.
     */
    private boolean mSelected = false;
    private RatingListener mListener;
    private ImageView mIVFeedback;
    /**
     * The running pointer animator, kept so that stopPointAnim and the attach callbacks can cancel
     * or restart it; it is null before the first sweep and after stopPointAnim.
     */
    private ValueAnimator mPointAnim;

    public RatingStarView(Context context) {
        super(context);
        this.init(context);
    }

    public RatingStarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public RatingStarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    /**
     * Resets every star to the empty image, then pops them all in with a spring chain; init calls
     * it so the prompt opens with empty stars.
     */
    private void animEmptyStarApper() {
        for(int i = 0; i < this.mRatingStarsLayout.getChildCount(); ++i) {
            ImageView starImg = (ImageView)this.mRatingStarsLayout.getChildAt(i);
            this.setStarEmpty(starImg);
        }

        this.animEmptyStarChain(this.mRatingStarsLayout);
    }

    private void animEmptyStarChain(ViewGroup starsLayout) {
        // SpringChain.create takes main tension and friction, then attached tension and friction;
        // these values are lower than the 70 and 7 that animStarChain uses.
        SpringChain springChain = SpringChain.create(50, 6, 50, 6);

        for(int i = 0; i < starsLayout.getChildCount(); ++i) {
            final View starView = starsLayout.getChildAt(i);
            // Each listener captures its own star and copies the spring value to both scale axes,
            // so a value of 0 hides the star and 1 shows it at full size.
            SimpleSpringListener listener = new SimpleSpringListener() {
                public void onSpringUpdate(Spring spring) {
                    float scale = (float)spring.getCurrentValue();
                    starView.setScaleX(scale);
                    starView.setScaleY(scale);
                }
            };
            springChain.addSpring(listener);
        }

        List<Spring> springs = springChain.getAllSprings();

        for(int springIndex = 0; springIndex < springs.size(); ++springIndex) {
            Spring spring = springs.get(springIndex);
            // All springs start at 0, so every star stays invisible until its spring in the chain
            // moves.
            spring.setCurrentValue(0.D);
        }

        // Only the first spring gets an end value of 1; the rest follow one after another, so the
        // stars grow in child order.
        springChain.setControlSpringIndex(0).getControlSpring().setEndValue(1.0D);
    }

    private void animScrollPoint() {
        if (this.mSelected || !this.mRatingStarClickPoint.isAttachedToWindow()) {
            return;
        }
        View star5 = this.mRootView.findViewById(R.id.rating_iv_star_5);
        // The target is a quarter of the fifth star's size in from its top-left corner; for a
        // 96-pixel star at x 400, the pointer heads to x 424.
        final float to_x = star5.getX() + (float)(star5.getWidth() / 4);
        final float to_y = star5.getY() + (float)(star5.getHeight() / 4);
        final float init_x = this.mRatingStarClickPoint.getX();
        final float init_y = this.mRatingStarClickPoint.getY();
        PropertyValuesHolder scaleS1 = PropertyValuesHolder.ofFloat("translationX", new float[]{init_x, to_x});
        PropertyValuesHolder scaleX_Y = PropertyValuesHolder.ofFloat("translationY", new float[]{init_y, to_y});
        // The three property names are only keys for getAnimatedValue, which the update listener
        // reads and applies to the pointer by hand.
        PropertyValuesHolder scale = PropertyValuesHolder.ofFloat("scale", new float[]{0.0F, 1.0F});
        ValueAnimator point_widget_anim = ValueAnimator.ofPropertyValuesHolder(new PropertyValuesHolder[]{scaleS1, scaleX_Y, scale});
        point_widget_anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float translationX = (Float)animation.getAnimatedValue("translationX");
                float translationY = (Float)animation.getAnimatedValue("translationY");
                float scale = (Float)animation.getAnimatedValue("scale");
                RatingStarView.this.mRatingStarClickPoint.setX(translationX);
                RatingStarView.this.mRatingStarClickPoint.setY(translationY);
                RatingStarView.this.mRatingStarClickPoint.setScaleX(scale);
                RatingStarView.this.mRatingStarClickPoint.setScaleY(scale);
            }
        });
        point_widget_anim.addListener(new AnimatorListenerAdapter() {
            public void onAnimationStart(Animator animation) {
                // Shows the pointer each time the sweep starts, including a restart from
                // onAttachedToWindow.
                RatingStarView.this.mRatingStarClickPoint.setVisibility(View.VISIBLE);
            }
        });
        point_widget_anim.setInterpolator(new AccelerateDecelerateInterpolator());
        point_widget_anim.setDuration(800L);
        // 2 is ValueAnimator.REVERSE and -1 INFINITE, so the pointer sweeps to the fifth star and
        // back until a star is chosen, the prompt closes or the view is detached.
        point_widget_anim.setRepeatMode(2);
        point_widget_anim.setRepeatCount(-1);
        point_widget_anim.setTarget(this.mRatingStarClickPoint);
        this.mPointAnim = point_widget_anim;
        point_widget_anim.start();
    }

    /**
     * Works like animEmptyStarApper, but every star is highlighted before the pop-in.
     */
    private void animStarApper() {
        for(int i = 0; i < this.mRatingStarsLayout.getChildCount(); ++i) {
            ImageView starImg = (ImageView)this.mRatingStarsLayout.getChildAt(i);
            this.setStarHighlight(starImg);
        }

        this.animEmptyStarChain(this.mRatingStarsLayout);
    }

    /**
     * Replays the pop-in after a choice; only stars below highlightCount are scaled. With
     * highlightCount 3, the first three grow from 0 while the last two keep their current scale.
     */
    private void animStarChain(final ViewGroup starsLayout, final int highlightCount) {
        SpringChain springChain = SpringChain.create(70, 7, 70, 7);

        for(int i = 0; i < starsLayout.getChildCount(); ++i) {
            final ImageView starImg = (ImageView)starsLayout.getChildAt(i);
            final int starIndex = i;
            SimpleSpringListener listener = new SimpleSpringListener() {
                // Applies the highlight again as each spring becomes active, so a lit star gets
                // its look at the moment it starts to grow.
                public void onSpringActivate(Spring spring) {
                    if (starIndex < highlightCount) {
                        RatingStarView.this.setStarHighlight(starImg);
                    }

                }

                public void onSpringUpdate(Spring spring) {
                    if (starIndex < highlightCount) {
                        float scale = (float)spring.getCurrentValue();
                        starImg.setScaleX(scale);
                        starImg.setScaleY(scale);
                    }
                }
            };
            springChain.addSpring(listener);
        }

        List<Spring> springs = springChain.getAllSprings();

        for(int springIndex = 0; springIndex < springs.size(); ++springIndex) {
            Spring spring = springs.get(springIndex);
            spring.setCurrentValue(0.D);
        }

        springChain.setControlSpringIndex(0).getControlSpring().setEndValue(1.0D);
    }

    private void init(Context context) {
        // The context must be an Activity, or this cast throws; the activity is also used to
        // inflate the layout and read strings.
        this.mActivity = (Activity)context;
        this.mInflater = LayoutInflater.from(this.mActivity);
        this.mRootView = this.mInflater.inflate(R.layout.layout_rating, null, false);
        this.addView(this.mRootView);
        this.initUI();
        this.animEmptyStarApper();
    }

    private void initUI() {
        this.mRatingStarsLayout = (ViewGroup)this.mRootView.findViewById(R.id.layout_rating_stars);
        this.mRatingStarClickPoint = (ImageView)this.mRootView.findViewById(R.id.rating_click_point);
        this.mLogoView = this.mRootView.findViewById(R.id.v_logo_contains);
        this.mIVFeedback = (ImageView)this.mRootView.findViewById(R.id.iv_logo);
        ImageView closeImg = (ImageView)this.mRootView.findViewById(R.id.iv_close);
        closeImg.setColorFilter(-7829368);
        closeImg.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                RatingStarView.this.notifyClose();
            }
        });
        TextView titleTxv = (TextView)this.mRootView.findViewById(R.id.rating_title);
        titleTxv.setTextColor(-16777216);
        // The title string is a format filled with the app name.
        titleTxv.setText(this.mActivity.getString(R.string.rating_title, new Object[]{this.mActivity.getString(R.string.app_name_str)}));
        TextView detailTxv = (TextView)this.mRootView.findViewById(R.id.rating_detail);
        detailTxv.setTextColor(-16777216);

        for(int i = 0; i < this.mRatingStarsLayout.getChildCount(); ++i) {
            final ImageView starImg = (ImageView)this.mRatingStarsLayout.getChildAt(i);
            starImg.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    // Each star's tag holds its value as text, which updateStarIndex uses as the
                    // number of stars to light; a tag that is not a number throws here.
                    int starIndex = Integer.valueOf(starImg.getTag().toString());
                    RatingStarView.this.onClickStar(starIndex);
                    // The rate flag is stored on every tap, including one that the 300 ms guard in
                    // onClickStar ignores.
                    YoloCache.put(HomeSpKeys.KEY_RATE, true);
                }
            });
        }

        // Both runnables are posted on the pointer view: this one starts the sweep after a second,
        // and the next lights all five stars as a hint unless a star has been chosen by 1.8
        // seconds.
        this.mRatingStarClickPoint.postDelayed(new Runnable() {
            public void run() {
                RatingStarView.this.animScrollPoint();
            }
        }, 1000L);
        this.mRatingStarClickPoint.postDelayed(new Runnable() {
            public void run() {
                if (!RatingStarView.this.mSelected) {
                    RatingStarView.this.updateStarIndex(5);
                }

            }
        }, 1800L);
    }

    /**
     * Closing stops the pointer and clears the views at once, while the rate and feedback
     * callbacks come 500 ms after a tap.
     */
    private void notifyClose() {
        this.stopPointAnim();
        this.removeAllViews();
        if (null != this.mListener) {
            this.mListener.onClose();
        }

    }

    private void notifyRate() {
        // Runs 500 ms after updateStarIndex has started the star animation; the listener is read
        // only when the delay ends.
        MainHandler.get().postDelayed(() -> {
            this.removeAllViews();
            if (null != this.mListener) {
                this.mListener.onRate();
            }

        }, 500L);
    }

    private void onClickStar(int index) {
        long time = System.currentTimeMillis();
        // Taps at 1000 and 1250 ms give a delta of 250, so the second is ignored; a tap more than
        // 300 ms after the last accepted one is handled again.
        long delta = time - this.mSelectTime;
        // Ignore taps that follow the previous one too closely
        if (delta > 300L) {
            this.mSelectTime = time;
            this.mSelected = true;
            // Hides the guiding pointer once the user has chosen and stops its repeating
            // animation.
            this.mRatingStarClickPoint.setVisibility(INVISIBLE);
            this.stopPointAnim();
            this.updateStarIndex(index);
            if (5 == index) {
                this.notifyRate();
            } else {
                this.showFeedback();
            }
        }
    }

    private void setStarEmpty(ImageView starImg) {
        starImg.setColorFilter(-7829368);
        starImg.setImageResource(R.mipmap.melon_ic_rating_star_empty);
    }

    private void setStarHighlight(ImageView starImg) {
        starImg.setColorFilter(this.getResources().getColor(R.color.star_highlight_color));
        starImg.setImageResource(R.mipmap.melon_ic_rating_star);
    }

    private void showFeedback() {
        MainHandler.get().postDelayed(() -> {
            this.removeAllViews();
            if (null != this.mListener) {
                this.mListener.onFeedback();
            }

        }, 500L);
    }

    /**
     * Lights the stars whose child index is below index and empties the rest, so index 3 lights
     * children 0 to 2 and index 0 empties all.
     */
    private void updateStarIndex(int index) {
        for(int i = 0; i < this.mRatingStarsLayout.getChildCount(); ++i) {
            ImageView starImg = (ImageView)this.mRatingStarsLayout.getChildAt(i);
            if (i < index) {
                this.setStarHighlight(starImg);
            } else {
                this.setStarEmpty(starImg);
            }
        }

        this.animStarChain(this.mRatingStarsLayout, index);
    }

    /**
     * Clearing the field keeps onAttachedToWindow from restarting a pointer that has been stopped
     * on purpose.
     */
    private void stopPointAnim() {
        if (this.mPointAnim != null) {
            this.mPointAnim.cancel();
            this.mPointAnim = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the sweep when the view returns to a window, unless a star has been chosen or
        // stopPointAnim has run.
        if (this.mPointAnim != null && !this.mSelected) {
            this.mPointAnim.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels but keeps the animator, so that onAttachedToWindow can restart it; only
        // stopPointAnim drops it.
        if (this.mPointAnim != null) {
            this.mPointAnim.cancel();
        }
        super.onDetachedFromWindow();
    }

    public void setListener(RatingListener listener) {
        this.mListener = listener;
    }

    /**
     * onRate and onFeedback arrive 500 ms after a tap and onClose arrives at once; in each case
     * the view's children are removed first.
     */
    public interface RatingListener {
        void onFeedback();

        void onRate();

        void onClose();
    }
}
