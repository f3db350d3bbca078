/*
 * Defines what the SDK reads about the device, plus one write: the push token setter stores the
 * value that the push token getter returns.
 */
package com.helpshift.common.platform;

/**
 * What the SDK reports about the device and keeps for it: its id and push token.
 */
public interface Device {

    String getDeviceId();

    String getSDKVersion();

    /** Android version. */
    String ListsBiggerIntersects();

    /** The app's version name. */
    String SdItalianRemoving();

    /** Maker and model. */
    String MmAmpereUnexpected();

    /** Screen resolution, width x height in pixels. */
    String SoundMaskingCompared();

    /** Country code of the network operator, or null. */
    String PaperUndoingInsertion();

    /** Language tag of the device. */
    String AboveRepeatVersions();

    /** Whether the device shows 24-hour times. */
    boolean BayerPolicyCoordinator();

    /** Offset of the device's time zone from UTC now, in milliseconds. */
    long CidEnergyQuaternion();

    /** The push token last given to the SDK. */
    String SeedEquallyReversing();

    /**
     * Replaces the push token kept for the device.
     */
    void ColsSoccerChromatic(String pushToken);
}
