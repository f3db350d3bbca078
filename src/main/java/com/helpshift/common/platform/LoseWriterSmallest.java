package com.helpshift.common.platform;

import java.io.Serializable;
import java.util.Map;

/**
 * Key-value store by string key. Values put with LanviNix as Serializable are read back
 * as Object through SeedEquallyReversing. Getters with a defaultValue parameter sit beside the
 * plain ones.
 */
public interface LoseWriterSmallest {
    Object SeedEquallyReversing(String key);

    void LanviNix(String key, Serializable object);

    void PsGallonHorizontal(String key, String value);

    String YelpQualityClinical(String key);

    String getString(String key, String defaultValue);

    void LoseWriterSmallest(String key, Boolean value);

    Boolean ListsBiggerIntersects(String key);

    Boolean MmAmpereUnexpected(String key, Boolean defaultValue);

    void StoreCarrierContinued(String key, Integer value);

    Integer AtopLegibleTranslates(String key);

    Integer SoundMaskingCompared(String key, Integer defaultValue);

    void AboveRepeatVersions(String key, Float value);

    Float CidEnergyQuaternion(String key);

    Float TitleMeasureKilohertz(String key, Float defaultValue);

    void AloneWeightDictionaries();

    void ColsSoccerChromatic(Map<String, Serializable> dataMap);
}
