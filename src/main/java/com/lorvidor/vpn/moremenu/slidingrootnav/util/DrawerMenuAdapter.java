/*
 * Turns the sliding menu's progress and state callbacks into DrawerLayout.DrawerListener calls, so
 * a listener written for a drawer can follow this menu. Each call passes the drawerView given at
 * construction. In a typical gesture, onDragStart reports DRAGGING, onProgress forwards slide
 * offsets, and onMenuStateChanged reports opened or closed and then IDLE.
 */
package com.lorvidor.vpn.moremenu.slidingrootnav.util;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.lorvidor.vpn.moremenu.slidingrootnav.LastPanningGateways.MenuProgressListener;
import com.lorvidor.vpn.moremenu.slidingrootnav.LastPanningGateways.MenuStateListener;

/**
 * Utility class to support {@link androidx.drawerlayout.widget.DrawerLayout.DrawerListener}
 */
public class DrawerMenuAdapter implements MenuProgressListener, MenuStateListener {

  private DrawerLayout.DrawerListener drawerListener;
  private View drawerView;

  public DrawerMenuAdapter(DrawerLayout.DrawerListener drawerListener, View drawerView) {
    this.drawerListener = drawerListener;
    this.drawerView = drawerView;
  }

  @Override public void onDragStart() {
    drawerListener.onDrawerStateChanged(DrawerLayout.STATE_DRAGGING);
  }

  @Override public void onProgress(float progress) {
    // Progress is passed on unchanged as the slide offset, so 0.5 reaches the listener as 0.5.
    drawerListener.onDrawerSlide(drawerView, progress);
  }

  @Override public void onMenuStateChanged(boolean isOpened) {
    if (isOpened) {
      drawerListener.onDrawerOpened(drawerView);
    } else {
      drawerListener.onDrawerClosed(drawerView);
    }
    // IDLE is sent after the opened or closed call, so the listener learns the final state before
    // it hears that the drag has ended.
    drawerListener.onDrawerStateChanged(DrawerLayout.STATE_IDLE);
  }
}
