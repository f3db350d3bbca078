/*
 * Poses as a DrawerLayout so that drawer-driven code steers the sliding root menu instead. Open,
 * close, open-state and lock-mode calls are answered from the SlidingRootNavLayout passed to
 * setAdaptee, and every gravity argument is ignored. setAdaptee must run before any overridden
 * method is called, because each of them dereferences menuLayout.
 */
package com.lorvidor.vpn.moremenu.slidingrootnav.util;

import android.content.Context;

import androidx.drawerlayout.widget.DrawerLayout;

import com.lorvidor.vpn.moremenu.slidingrootnav.SlidingRootNavLayout;

/**
 * DrawerLayout adapter that delegates drawer state to SlidingRootNavLayout
 */
public class ActionBarToggleAdapter extends DrawerLayout {

  private SlidingRootNavLayout menuLayout;

  public ActionBarToggleAdapter(Context context) {
    super(context);
  }

  @Override public int getDrawerLockMode(int edgeGravity) {
    // Lock mode comes from two flags: locked and hidden gives LOCKED_CLOSED, locked and shown
    // gives LOCKED_OPEN, and any unlocked menu gives UNLOCKED.
    if (menuLayout.isMenuLocked() && menuLayout.isMenuHidden()) {
      return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    } else if (menuLayout.isMenuLocked() && !menuLayout.isMenuHidden()) {
      return DrawerLayout.LOCK_MODE_LOCKED_OPEN;
    } else {
      return DrawerLayout.LOCK_MODE_UNLOCKED;
    }
  }

  @Override public void closeDrawer(int gravity) {
    menuLayout.closeMenu();
  }

  /**
   * The drawer counts as open whenever the menu layout does not report itself hidden.
   */
  @Override public boolean isDrawerOpen(int drawerGravity) {
    return !menuLayout.isMenuHidden();
  }

  @Override public void openDrawer(int gravity) {
    menuLayout.openMenu();
  }

  public void setAdaptee(SlidingRootNavLayout adaptee) {
    this.menuLayout = adaptee;
  }
}
