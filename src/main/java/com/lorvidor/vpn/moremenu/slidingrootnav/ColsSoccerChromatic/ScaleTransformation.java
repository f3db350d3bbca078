/*
 * Resizes the root view uniformly while the menu is dragged, going from normal size 1 at progress
 * 0 to endScale at progress 1.
 */
package com.lorvidor.vpn.moremenu.slidingrootnav.ColsSoccerChromatic;

import android.view.View;

import com.lorvidor.vpn.moremenu.slidingrootnav.util.MathUtils;

/**
 * Transformation based on view scale
 */
public class ScaleTransformation implements ViewTransformation {

  private final float endScale;
  private static final float START_SCALE = 1f;

  public ScaleTransformation(float endScale) {
    this.endScale = endScale;
  }

  @Override public void apply(float dragProgress, View rootView) {
    // With endScale 0.65 and progress 0.5, lerp gives 1 + 0.5 * (0.65 - 1) = 0.825.
    float scale = MathUtils.lerp(dragProgress, START_SCALE, endScale);
    // The same factor on both axes keeps the view's proportions.
    rootView.setScaleX(scale);
    rootView.setScaleY(scale);
  }
}
