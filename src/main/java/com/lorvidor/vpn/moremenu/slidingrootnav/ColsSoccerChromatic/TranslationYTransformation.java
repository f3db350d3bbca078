/*
 * Moves the root view vertically as the menu is dragged, from no offset at progress 0 to
 * endTranslation pixels at progress 1.
 */
package com.lorvidor.vpn.moremenu.slidingrootnav.ColsSoccerChromatic;

import android.view.View;

import com.lorvidor.vpn.moremenu.slidingrootnav.util.MathUtils;

/**
 * Transformation based on translationY
 */
public class TranslationYTransformation implements ViewTransformation {

  private final float endTranslation;
  private static final float START_VALUE = 0f;

  public TranslationYTransformation(float endTranslation) {
    this.endTranslation = endTranslation;
  }

  @Override public void apply(float dragProgress, View rootView) {
    // With endTranslation 100 and progress 0.3, the view is offset 0 + 0.3 * 100 = 30 pixels down;
    // a negative end value moves it up instead.
    rootView.setTranslationY(MathUtils.lerp(dragProgress, START_VALUE, endTranslation));
  }
}
