/*
 * Shows a pulsing loading effect made of three identical ring images stacked in the centre of the
 * layout. Each ring runs its own endlessly repeating animation that scales it from 75% to full
 * size while fading it from opaque to 10% alpha over 2400 ms. The rings start 0, 800 and 1600 ms
 * apart through delayed messages on a main-looper Handler, so their pulses stay a third of a cycle
 * apart. Every constructor ends in init, which builds the rings and starts the effect at once;
 * clearWaveAnimation hides and stops them, and showWaveAnimation starts the sequence again.
 */
package com.lorvidor.vpn.common.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvidor.vpn.common.R;
import com.telsavio.telsavio.TitleMeasureKilohertz.SoundMaskingCompared;

public class LoadingWaveView extends RelativeLayout {

  private ImageView mWaveImgView1;
  private ImageView mWaveImgView2;
  private ImageView mWaveImgView3;

  private AnimationSet mAnimationSet1;
  private AnimationSet mAnimationSet2;
  private AnimationSet mAnimationSet3;

  /**
   * Delay in milliseconds between starting successive rings; 800 is a third of the 2400 ms cycle,
   * so ring 2 starts at 800 ms and ring 3 at 1600 ms.
   */
  private static final int OFFSET = 800;

  public static final int MSG_WAVE2_ANIMATION = 2001;
  public static final int MSG_WAVE3_ANIMATION = 3001;

  /**
   * Bound to the main looper so the delayed ring starts run on the UI thread, where the views may
   * be touched.
   */
  private Handler mHandler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case MSG_WAVE2_ANIMATION:
          // The ring is made visible before its animation starts because init leaves every ring
          // INVISIBLE.
          mWaveImgView2.setVisibility(VISIBLE);
          mWaveImgView2.startAnimation(mAnimationSet2);
          break;
        case MSG_WAVE3_ANIMATION:
          mWaveImgView3.setVisibility(VISIBLE);
          mWaveImgView3.startAnimation(mAnimationSet3);
          break;
        default:
          break;

      }
    }
  };

  public LoadingWaveView(Context context) {
    super(context);
    init(context, null);
  }

  public LoadingWaveView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public LoadingWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attr) {
    mWaveImgView1 = new ImageView(context);
    mWaveImgView2 = new ImageView(context);
    mWaveImgView3 = new ImageView(context);

    mWaveImgView1.setBackgroundResource(R.drawable.ring);
    mWaveImgView2.setBackgroundResource(R.drawable.ring);
    mWaveImgView3.setBackgroundResource(R.drawable.ring);

    LayoutParams waveImgView1LayoutParams = new LayoutParams(SoundMaskingCompared.LastPanningGateways(context, 180),
        SoundMaskingCompared.LastPanningGateways(context, 180));

    // All three rings share one centred square layout, so they overlap exactly and only their
    // scale and alpha tell them apart.
    waveImgView1LayoutParams.addRule(CENTER_IN_PARENT);
    addView(mWaveImgView1, waveImgView1LayoutParams);
    addView(mWaveImgView2, waveImgView1LayoutParams);
    addView(mWaveImgView3, waveImgView1LayoutParams);
    mWaveImgView1.setVisibility(INVISIBLE);
    mWaveImgView2.setVisibility(INVISIBLE);
    mWaveImgView3.setVisibility(INVISIBLE);

    // Each ring gets its own AnimationSet so the three can run at different phases.
    mAnimationSet1 = initAnimationSet();
    mAnimationSet2 = initAnimationSet();
    mAnimationSet3 = initAnimationSet();
    showWaveAnimation();
  }


  private AnimationSet initAnimationSet() {
    // true makes the scale and alpha animations share the set's interpolator.
    AnimationSet animationSet = new AnimationSet(true);
    ScaleAnimation scaleAnimation = new ScaleAnimation(0.75f, 1f, 0.75f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
        ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
    scaleAnimation.setDuration(2400);
    // -1 repeats forever; the pulse ends only through clearWaveAnimation.
    scaleAnimation.setRepeatCount(-1);

    AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.1f);
    alphaAnimation.setDuration(2400);
    alphaAnimation.setRepeatCount(-1);

    animationSet.addAnimation(scaleAnimation);
    animationSet.addAnimation(alphaAnimation);

    return animationSet;
  }


  /**
   * Hides all three rings and stops their animations.
   */
  public void clearWaveAnimation() {
    mWaveImgView1.setVisibility(INVISIBLE);
    mWaveImgView2.setVisibility(INVISIBLE);
    mWaveImgView3.setVisibility(INVISIBLE);
    mWaveImgView1.clearAnimation();
    mWaveImgView2.clearAnimation();
    mWaveImgView3.clearAnimation();
  }

  /**
   * Ring 1 starts now, and rings 2 and 3 are queued on the handler, which shows and starts each
   * ring when its message arrives.
   */
  public void showWaveAnimation() {
    mWaveImgView1.setVisibility(VISIBLE);
    mWaveImgView1.startAnimation(mAnimationSet1);
    mHandler.sendEmptyMessageDelayed(MSG_WAVE2_ANIMATION, OFFSET);
    mHandler.sendEmptyMessageDelayed(MSG_WAVE3_ANIMATION, 2 * OFFSET);
  }

}
