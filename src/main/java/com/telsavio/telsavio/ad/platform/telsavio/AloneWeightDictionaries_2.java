package com.telsavio.telsavio.ad.platform.telsavio;

/**
 * Intent extras of the in-house ad pages.
 */
public class AloneWeightDictionaries_2 {
    /** The TelsaVioSplashPushBean the splash ad page shows. */
    public static final String SoundMaskingCompared = "extra_key_splash_push_bean";
}
