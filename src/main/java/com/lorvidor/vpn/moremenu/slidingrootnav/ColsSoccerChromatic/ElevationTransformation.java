/*
 * Raises the root view's elevation in step with the menu drag, from zero at progress 0 to
 * endElevation at progress 1, by linear interpolation.
 */
package com.lorvidor.vpn.moremenu.slidingrootnav.ColsSoccerChromatic;

import android.os.Build;
import android.view.View;

import com.lorvidor.vpn.moremenu.slidingrootnav.util.MathUtils;

/**
 * Transformation based on view elevation
 */
public class ElevationTransformation implements ViewTransformation {

  private final float endElevation;
  private static final float START_VALUE = 0f;

  public ElevationTransformation(float endElevation) {
    this.endElevation = endElevation;
  }

  @Override public void apply(float dragProgress, View rootView) {
    // View.setElevation exists only from API 21, so older devices skip the call and their
    // elevation stays as it is.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // With endElevation 8 and progress 0.25, lerp gives 0 + 0.25 * (8 - 0) = 2.
      rootView.setElevation(MathUtils.lerp(dragProgress, START_VALUE, endElevation));
    }
  }
}
