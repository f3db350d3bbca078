package com.lorvidor.vpn.moremenu.slidingrootnav.LastPanningGateways;

/**
 * Receive statement of menu, opening and closing state
 */
public interface MenuStateListener {
  /**
   * On drag start event
   */
  void onDragStart();

  /**
   * On menu opened/closed event
   *
   * @param isOpened flag of menu state
   */
  void onMenuStateChanged(boolean isOpened);
}
