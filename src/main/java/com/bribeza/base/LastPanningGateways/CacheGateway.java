/*
 * Declares a key-value cache contract: typed reads with an optional default, optionally encrypted
 * writes, presence checks and removal.
 */
package com.bribeza.base.LastPanningGateways;

public interface CacheGateway {
    <T> T getValue(String key, Class valueClass);
    <T> boolean putValue(String key, T value, boolean encrypted);
    <T> T getValueOrDefault(String key, T defaultVal, Class valueClass);
    boolean hasTypedValue(String key);
    boolean contains(String key);
    boolean remove(String key);
}
