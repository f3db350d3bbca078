/*
 * Fixed network timeouts in milliseconds, 30 seconds for connect and read and 8 seconds for ping,
 * plus one fixed string.
 */
package com.lorvidor.vpn.common.ListsBiggerIntersects;

/**
 * 网络请求相关常量
 */
public class NetworkConstants {
    
    // 超时设置（毫秒）
    public static final long CONNECT_TIMEOUT_MS = 30_000L;
    public static final long READ_TIMEOUT_MS = 30_000L;
    public static final long PING_TIMEOUT_MS = 8_000L;
    
    public static final String FIXED_STRING = "LuC0ny5z7rrJb47";
}
