package com.lorvidor.vpn.moremenu.slidingrootnav.ColsSoccerChromatic;

import android.view.View;

/**
 * Interface to implement "translation-in" animation for
 * root view of {@link com.lorvidor.vpn.moremenu.slidingrootnav.SlidingRootNav}
 */
public interface ViewTransformation {

  /**
   * Method to implement "translation-in" animation for
   * root view of {@link com.lorvidor.vpn.moremenu.slidingrootnav.SlidingRootNav}
   *
   * @param dragProgress relative value (0 - 1f) of dragging process of menu
   * @param rootView this view is target of apply
   */
  void apply(float dragProgress, View rootView);
}
