/*
 * Defines the vocabulary for user-action reporting: string action names (home screen, region
 * selection, connect and disconnect, VIP, feedback, about, share and others) and integer codes in
 * three blocks of 1000s, 2000s and 3000s. reportAction takes both forms of an action, an int code
 * and a string name, so callers can pass a constant from each group.
 */
package com.lorvidor.vpn.common.report.biz;

import android.content.Context;

public class ActionReporter {
    public static void reportAction(Context context, int actionInt, String actionStr) {
    }

    /**
     * Package-private keys named for the int and string halves of an action, so only classes in
     * this package can refer to them.
     */
    static final String KEY_ACTION_INT = "action_int";
    static final String KEY_ACTION_STR = "action_str";

    /**
     * 首页界面展示
     */
    public static final String HOME_SCREEN = "home_screen";
    /**
     * 点击地区选择
     */
    public static final String SELECT_REGION = "select_region";
    /**
     * 点击地区选择取消
     */
    public static final String CLOSE_REGION = "close_region";
    /**
     * 选择地区
     */
    public static final String CHOOSE_REGION = "choose_region";
    /**
     * 刷新
     */
    public static final String REFRESH_REGION = "refresh_region";
    /**
     * Action name with no description; keep the string value unchanged, because reports are
     * matched on the text, not the constant name.
     */
    public static final String ENTER_REGION = "enter_region";
    /**
     * 点击确认连接网络
     */
    public static final String CONNECT = "connect";

    /**
     * 点击断开网络
     */
    public static final String DISCONNECT = "disconnect";
    /**
     * Action name with no description; the string value is what gets reported.
     */
    public static final String SLIDER_BAR = "slider_bar";
    /**
     * vip 点击
     */
    public static final String GET_VIP = "get_vip";
    /**
     * 问题反馈按钮
     */
    public static final String FAQ = "faq";
    /**
     * 反馈界面发送
     */
    public static final String FEEDBACK = "feedback";
    /**
     * 故障修复
     */
    public static final String FIX_NETWORK = "fix_network";
    /**
     * 点击关于界面
     */
    public static final String ABOUT = "about";
    /**
     * 点击分享
     */
    public static final String SHARE = "share";
    /**
     * The VIP follow-up, summary and app proxy names have no descriptions; their string values are
     * what gets reported.
     */
    public static final String QUIT_GET_VIP = "quit_get_vip";
    public static final String FINISH_GET_VIP = "finish_get_vip";
    public static final String WATCH_AGAIN_GET_VIP = "watch_again_get_vip";
    public static final String SUMMARY = "summary";
    public static final String APP_PROXY = "app_proxy";

    /**
     * Each code's value equals the number in its name, so adding or renumbering a code must keep
     * the two in step.
     */
    public static final int CODE_1001 = 1001;
    public static final int CODE_1002 = 1002;
    public static final int CODE_1003 = 1003;
    public static final int CODE_1004 = 1004;
    public static final int CODE_1005 = 1005;
    public static final int CODE_1006 = 1006;
    public static final int CODE_1007 = 1007;
    public static final int CODE_1008 = 1008;
    public static final int CODE_1009 = 1009;

    /**
     * Second block of codes, 2001 to 2007, following the same value-equals-name rule.
     */
    public static final int CODE_2001 = 2001;
    public static final int CODE_2002 = 2002;
    public static final int CODE_2003 = 2003;
    public static final int CODE_2004 = 2004;
    public static final int CODE_2005 = 2005;
    public static final int CODE_2006 = 2006;
    public static final int CODE_2007 = 2007;

    /**
     * Third block of codes, 3001 to 3004.
     */
    public static final int CODE_3001 = 3001;
    public static final int CODE_3002 = 3002;
    public static final int CODE_3003 = 3003;
    public static final int CODE_3004 = 3004;

}
