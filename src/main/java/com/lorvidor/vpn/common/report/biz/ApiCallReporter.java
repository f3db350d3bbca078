/*
 * Reports the outcome of each API call as the analytics event "ud_2s_api". reportSuccess and
 * reportFailure both feed the private report method, which fills a Bundle with the path, outcome,
 * time value, network type, error code and message, and HTTP status. It then appends connection
 * details read from the shared MMKVStore instance and logs the Bundle through AnalyticsReporter.
 * Both public methods pass an HTTP status of 0.
 */
package com.lorvidor.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.lorvidor.vpn.common.StoreCarrierContinued.AnalyticsReporter;

/**
 * 请求成功或失败统计
 */
public class ApiCallReporter {
    /**
     * The 0 and 1 here are the values described in the CALL_ACTION key's comment.
     */
    public static class  ApiCallAction {
        public static final int SUCCESS = 0;
        public static final int FAILURE = 1;
    }

    /**
     * The caller's ts is stored under CALL_TIME; failures are the only events that carry a
     * non-zero time.
     */
    public static void reportFailure(@NonNull Context context, String path, long ts, int error, String errorMsg) {
        report(context, path, ts, ApiCallAction.FAILURE, error, errorMsg, 0);
    }

    /**
     * Success events send time 0, error 0 and an empty message, so every key is still present in
     * the Bundle.
     */
    public static void reportSuccess(@NonNull Context context, String path) {
        report(context, path, 0, ApiCallAction.SUCCESS, 0, "", 0);
    }

    /**
     * Connection fields are added last, just before logging, so every event carries the VPN state
     * at the moment it is sent.
     */
    private static void report(@NonNull Context context, String path, long ts, int action, int error, String errorMsg, int httpStatus) {
        Bundle b = new Bundle();
        b.putString(ApiCallKeys.CALL_PATH, path);
        b.putInt(ApiCallKeys.CALL_ACTION, action);
        b.putLong(ApiCallKeys.CALL_TIME, ts);
        // Network type is stored as whatever integer NetworkUtils.getNetworkType returns for this
        // context.
        b.putInt(ApiCallKeys.NET, com.bribeza.base.util.NetworkUtils.getNetworkType(context));
        b.putInt(ApiCallKeys.ERROR, error);
        b.putString(ApiCallKeys.ERROR_MSG, errorMsg);
        b.putInt(ApiCallKeys.HTTP_STATUS, httpStatus);
        addConnectState(b);
        AnalyticsReporter.logEvent(context, "ud_2s_api", b);
    }

    /**
     * A null Bundle is ignored, although report always passes a new one.
     */
    private static void addConnectState(Bundle b) {
        if (b == null) {
            return;
        }
        // Any Throwable from the store is printed and swallowed, so report still logs the event,
        // possibly with some or all connection keys missing.
        try {
            MMKVStore store = MMKVStore.SdItalianRemoving;
            // Only the Connected state records real region, IP and port values; every other state
            // takes the else branch.
            if (store.CidEnergyQuaternion() == BaseService.State.Connected) {
                b.putBoolean(ApiCallKeys.CONNECT_STATE, true);
                b.putString(ApiCallKeys.CONNECT_REGION, store.AloneWeightDictionaries());
                b.putString(ApiCallKeys.CONNECT_IP, store.ColsSoccerChromatic());
                b.putInt(ApiCallKeys.CONNECT_PORT, store.LanviNix());
            } else {
                // Placeholder values keep the key set the same whether or not a connection exists.
                b.putBoolean(ApiCallKeys.CONNECT_STATE, false);
                b.putString(ApiCallKeys.CONNECT_REGION, "");
                b.putString(ApiCallKeys.CONNECT_IP, "");
                b.putInt(ApiCallKeys.CONNECT_PORT, 0);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static class ApiCallKeys extends com.lorvidor.vpn.common.StoreCarrierContinued.AloneWeightDictionaries.UdEventNames.BaseEvents {
        /**
         * 请求地址
         */
        public static final String CALL_PATH = "ud_api_call_path";
        /**
         * 请求成功或失败(0:成功，1:失败)
         */
        public static final String CALL_ACTION = "ud_api_call_action";
        /**
         * 请求耗时
         */
        public static final String CALL_TIME = "ud_api_call_time";
        /**
         * 网络类型
         */
        public static final String NET = "ud_api_net";

        /**
         * 请求错误码
         */
        public static final String ERROR = "ud_api_error";
        /**
         * 错误信息
         */
        public static final String ERROR_MSG = "ud_api_error_msg";
        /**
         * http错误码
         */
        public static final String HTTP_STATUS = "ud_api_http_status";

        /**
         * 是否处于已连接状态
         */
        public static final String CONNECT_STATE = "ud_api_connect_state";
        /**
         * 连接地区
         */
        public static final String CONNECT_REGION = "ud_api_connect_region";
        /**
         * 连接serverIp
         */
        public static final String CONNECT_IP = "ud_api_connect_ip";
        /**
         * 连接serverPort
         */
        public static final String CONNECT_PORT = "ud_api_connect_port";
    }
}
