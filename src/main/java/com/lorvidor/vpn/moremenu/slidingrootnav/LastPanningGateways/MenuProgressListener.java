package com.lorvidor.vpn.moremenu.slidingrootnav.LastPanningGateways;

/**
 * Receive data about dragging progress
 */
public interface MenuProgressListener {
  /**
   * Progress is the same relative value that ViewTransformation receives as dragProgress.
   */
  void onProgress(float progress);
}
