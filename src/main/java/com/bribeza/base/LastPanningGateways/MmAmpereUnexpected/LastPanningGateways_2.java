package com.bribeza.base.LastPanningGateways.MmAmpereUnexpected;

import com.bribeza.base.LastPanningGateways.CacheRecord;

/**
 * Converts values to text and back.
 */
public interface LastPanningGateways_2 {

    /**
     * Value to its text form; null for a null value.
     */
    <T> String SdItalianRemoving(T value);

    /**
     * Text back to a value, shaped by the record's data type and classes. valueClass, when given,
     * is the class of a plain object.
     */
    <T> T AloneWeightDictionaries(String text, CacheRecord record, Class valueClass) throws Exception;

    <T> T LastPanningGateways(String text, Class valueClass);
}
