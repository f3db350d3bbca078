/*
 * Process-wide static settings: channel, session and device ids, launch count, and one constant
 * string.
 */
package com.bribeza.base.app;

/**
 * describe:App静态基础参数
 */
public class AppConfig {

    public static String channelName = "gp";
    public static String sessionId = "";

    public static String deviceId;

    public static final String SALT = "lyedauwpcvls";

    public static int launchCount = 0;
}
