/*
 * Declares the device details, from model and OS version to time zone, that a device property
 * store reads.
 */
package com.helpshift.campaigns.models;

public interface DeviceInfoProvider {

    String getDeviceModel();

    String getOsVersion();

    String getLanguage();

    String getCarrier();

    String getCountryCode();

    String getAppVersion();

    Integer getTimeZone();
}
