package com.lorvidor.vpn.moremenu.slidingrootnav.util;

public abstract class MathUtils {

  /**
   * Calculates the linear interpolation
   *
   * @param fraction relative progress of animation (range 0 - 1f)
   * @param startValue minimum value of range
   * @param endValue maximum value of range
   * @return current progress
   */
  public static float lerp(float fraction, float startValue, float endValue) {
    // A fraction outside 0 to 1 extrapolates, so lerp(1.5, 0, 10) gives 15.
    return startValue + fraction * (endValue - startValue);
  }
}
