/*
 * String-keyed store whose get takes a type name and returns Object for callers to cast.
 */
package com.helpshift.conversation.LanviNix;

public interface KeyValueStore {

    void put(String key, String value);

    void remove(Object key);

    Object get(String key, String valueType);

}
