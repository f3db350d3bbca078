package com.lorvidor.vpn.moremenu.slidingrootnav.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.lorvidor.vpn.moremenu.slidingrootnav.SlidingRootNavLayout;

/**
 * This class is needed to consume click events in case of menu is hidden
 */
public class HiddenMenuClickConsumer extends View {

  private SlidingRootNavLayout menuLayout;

  public HiddenMenuClickConsumer(Context context) {
    super(context);
  }

  /**
   * Returns true, and so consumes the touch, only while the menu is hidden. Call setMenuHost
   * first.
   */
  @Override public boolean onTouchEvent(MotionEvent event) {
    return menuLayout.isMenuHidden();
  }

  public void setMenuHost(SlidingRootNavLayout menuLayout) {
    this.menuLayout = menuLayout;
  }
}
