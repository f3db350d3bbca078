/*
 * Holds fixed build constants: application and package id, build id and type, a debug flag set to
 * false, flavor, and version code and name.
 */
package com.lorvidor.vpn;

public final class BuildInfo {
  public static final String APPLICATION_ID = "com.vpnbottle.melon.free.unblock.fast.vpi";
  public static final String BUILD_ID = "1656067714";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "gp";
  public static final String PACKAGE_NAME = "com.vpnbottle.melon.free.unblock.fast.vpi";
  public static final int VERSION_CODE = 65136;
  public static final String VERSION_NAME = "6.5.136";
}
