package com.helpshift.support;

/**
 * Requires implementers to supply two parameterless operations, neither returning anything.
 */
public interface PsGallonHorizontal_2 {
    void LastPanningGateways();

    void SdItalianRemoving();
}
