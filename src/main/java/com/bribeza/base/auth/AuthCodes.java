package com.bribeza.base.auth;

/**
 * <p>
 * 验证码
 */

public class AuthCodes {
    /**
     * 4A密码登录
     */
    public static final int TYPE_A = 0x0005;

    /**
     * 4B短信验证码登录
     */
    public static final int TYPE_B = 0x0006;
}
