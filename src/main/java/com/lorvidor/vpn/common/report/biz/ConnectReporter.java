/*
 * Reports each step of a VPN connection (start, connected, stop) in two ways: as a CONNECT_VPN
 * analytics event and as a ConnectUserRequest posted to CONNECT_USER_URL. Each public method
 * gathers server, port, region and group id and passes the same values to logEvent and
 * sendRequest. Start takes these from its arguments; connected and stop read them from MMKVStore.
 * reportStart sets two static fields, the chosen server type and the start time, and every later
 * report reads them, so connected and stop events carry the server type and duration of the most
 * recent start.
 */
package com.lorvidor.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.preference.MMKVStore;
import com.google.gson.annotations.SerializedName;
import com.bribeza.base.network.BaseRequest;

public class ConnectReporter {

    /**
     * Values sent as the connect action; both the bundle and the request carry these ints.
     */
    public static class ConnectAction {
        public static final int START = 0;
        public static final int CONNECTED = 1;
        public static final int STOP = 2;
    }

    /**
     * Reads the currently stored server details, so the stop report names whatever server was last
     * saved; ping is sent as zero and the VIP flag as false.
     */
    public static void reportStop(@NonNull Context context, String stopMsg) {
        final String server = MMKVStore.SdItalianRemoving.ColsSoccerChromatic();
        final int serverPort = MMKVStore.SdItalianRemoving.LanviNix();
        final String region = MMKVStore.SdItalianRemoving.AloneWeightDictionaries();
        final String groupId = MMKVStore.SdItalianRemoving.LastPanningGateways();
        logEvent(context, ConnectAction.STOP,
                0, server, serverPort, region, groupId, stopMsg, false);
        sendRequest(context, ConnectAction.STOP,
                0, server, serverPort, region, groupId, stopMsg, false);
    }

    public static void reportStart(@NonNull Context context, String region,
                                   String groupId, String selectServerType, boolean isSelectVip) {
        // Must be set before the two reports below, because both compute the duration from this
        // time; the start report itself therefore shows a duration near zero.
        connectStartTime = System.currentTimeMillis();
        // Kept in a static field so that later connected and stop reports, which take no server
        // type argument, still include it.
        ConnectReporter.selectServerType = selectServerType;
        // Also persisted through MMKVStore; this class itself reads only the static field.
        MMKVStore.SdItalianRemoving.NonceStylusDistinguished(selectServerType);
        // No server is chosen at start, so the server is empty and the port and ping are zero.
        logEvent(context, ConnectAction.START, 0,
                "", 0, region, groupId, "", isSelectVip);
        sendRequest(context, ConnectAction.START, 0,
                "", 0, region, groupId, "", isSelectVip);
    }

    public static void reportConnected(@NonNull Context context) {
        final String server = MMKVStore.SdItalianRemoving.ColsSoccerChromatic();
        final int serverPort = MMKVStore.SdItalianRemoving.LanviNix();
        // Looks up a ping score keyed by server and port joined with a colon; for example, server
        // x and port 8388 give the key x:8388.
        final long pingScore = com.github.shadowsocks.MmAmpereUnexpected.AloneWeightDictionaries_2
                .ListsBiggerIntersects(server + ":" + serverPort);
        final String region = MMKVStore.SdItalianRemoving.AloneWeightDictionaries();
        final String groupId = MMKVStore.SdItalianRemoving.LastPanningGateways();
        logEvent(context, ConnectAction.CONNECTED, pingScore, server, serverPort,
                region, groupId, "", false);
        sendRequest(context, ConnectAction.CONNECTED, pingScore, server, serverPort,
                region, groupId, "", false);
        // The HTTPS check runs only after both connected reports have been issued.
        ConnectedHttpsTest.run(context);
    }

    /**
     * Fills a bundle with every connect field and logs it under CONNECT_VPN. The network type and
     * duration are computed here and again in sendRequest, so the two copies can differ slightly.
     */
    private static void logEvent(@NonNull Context context, int connectAction, long connectPing,
                                 String connectServer, int connectServerPort,
                                 String connectRegion, String connectGroupId,
                                 String connectStopMsg, boolean isSelectVip) {
        Bundle bundle = new Bundle();
        // Null if reportStart has not run in this process, since the static field has no initial
        // value.
        bundle.putString(Keys.CONNECT_SELECT_SERVER_TYPE, selectServerType);
        bundle.putBoolean(Keys.CONNECT_IS_SELECT_VIP, isSelectVip);
        //状态
        bundle.putInt(Keys.CONNECT_ACTION, connectAction);
        //ping值
        bundle.putLong(Keys.CONNECT_PING, connectPing);
        //当前ss server
        bundle.putString(Keys.CONNECT_SERVER, connectServer);
        bundle.putInt(Keys.CONNECT_SERVER_PORT, connectServerPort);
        //Server所属区域
        bundle.putString(Keys.CONNECT_REGION, connectRegion);
        //服务器所属分组
        bundle.putString(Keys.CONNECT_GROUP_ID, connectGroupId);
        //断开连接的原因
        bundle.putString(Keys.CONNECT_STOP_MSG, connectStopMsg);
        //连接过程中网络状态
        bundle.putInt(Keys.CONNECT_NET, com.bribeza.base.util.NetworkUtils.getNetworkType(context));
        //连接服务器的耗时
        long duration = connectStartTime > 0 ? System.currentTimeMillis() - connectStartTime : 0;
        bundle.putLong(Keys.CONNECT_DURATION, duration);
        com.lorvidor.vpn.common.StoreCarrierContinued.AnalyticsReporter.logEvent(context, com.lorvidor.vpn.common.StoreCarrierContinued.AloneWeightDictionaries.UdEventNames.Keys.CONNECT_VPN, bundle);
    }

    // 选择的服务器类型
    private static String selectServerType;
    // 链接开始时间
    private static long connectStartTime;

    /**
     * Builds the server-side copy of the same report and hands it to the network client; the
     * response is typed as Object and the last argument is null, so nothing here reads the result.
     */
    private static void sendRequest(@NonNull Context context, int connectAction, long connectPing,
                                    String connectServer, int connectServerPort,
                                    String connectRegion, String connectGroupId,
                                    String connectStopMsg, boolean isSelectVip) {
        ConnectUserRequest connectUserRequest = new ConnectUserRequest();

        connectUserRequest.selectServerType = selectServerType;
        connectUserRequest.isSelectVip = isSelectVip;
        //状态
        connectUserRequest.connectAction = connectAction;
        //ping值
        connectUserRequest.connectPing = connectPing;
        //当前ss server
        connectUserRequest.connectServer = connectServer;
        connectUserRequest.connectServerPort = connectServerPort;
        //Server所属区域
        connectUserRequest.connectRegion = connectRegion;
        //服务器所属分组
        connectUserRequest.connectGroupId = connectGroupId;

        //断开连接的原因
        connectUserRequest.connectStopMsg = connectStopMsg;
        //连接过程中网络状态
        connectUserRequest.connectNet = com.bribeza.base.util.NetworkUtils.getNetworkType(context);
        //连接服务器的耗时
        long duration = connectStartTime > 0 ? System.currentTimeMillis() - connectStartTime : 0;
        connectUserRequest.connectDuration = duration;

        com.bribeza.base.network.PsGallonHorizontal.AloneWeightDictionaries().LastPanningGateways(
                com.lorvidor.vpn.common.ListsBiggerIntersects.ApiUrls.CONNECT_USER_URL,
                connectUserRequest, Object.class, null);
    }

    /**
     * JSON body for CONNECT_USER_URL. Gson writes each field under its SerializedName (connectPing
     * becomes server_ping, for example), along with any fields inherited from BaseRequest.
     */
    public static class ConnectUserRequest extends BaseRequest {
        @SerializedName("select_server_type")
        public String selectServerType;
        @SerializedName("select_vip")
        public boolean isSelectVip;
        @SerializedName("connect_action")
        public int connectAction;
        @SerializedName("server_ping")
        public long connectPing;
        @SerializedName("server")
        public String connectServer;
        @SerializedName("server_port")
        public int connectServerPort;
        @SerializedName("server_region")
        public String connectRegion;
        @SerializedName("server_group")
        public String connectGroupId;
        @SerializedName("error_msg")
        public String connectStopMsg;
        @SerializedName("connect_net")
        public int connectNet;
        @SerializedName("connect_duration")
        public long connectDuration;
    }

    /**
     * Bundle parameter names for the CONNECT_VPN event; each one matches a ConnectUserRequest
     * field, although the strings differ from the JSON names.
     */
    public static class Keys
            extends com.lorvidor.vpn.common.StoreCarrierContinued.AloneWeightDictionaries.UdEventNames.BaseEvents {
        //选择的服务器类型
        public static final String CONNECT_SELECT_SERVER_TYPE = "ud_connect_select_server_type";
        //是否是VIP
        public static final String CONNECT_IS_SELECT_VIP = "ud_connect_is_select_vip";
        //连接状态
        public static final String CONNECT_ACTION = "ud_connect_action";
        //连接Server的Ping值
        public static final String CONNECT_PING = "ud_connect_ping";
        //连接的Server
        public static final String CONNECT_SERVER = "ud_connect_server";
        public static final String CONNECT_SERVER_PORT = "ud_connect_server_port";
        //当前Server所属的区域信息
        public static final String CONNECT_REGION = "ud_connect_region";
        //当前连接的Server所属的分组Id
        public static final String CONNECT_GROUP_ID = "ud_connect_group_id";
        //断开连接的原因
        public static final String CONNECT_STOP_MSG = "ud_connect_stop_msg";
        //连接过程中网络状态
        public static final String CONNECT_NET = "ud_connect_net";
        //服务器连接耗时（ms）
        public static final String CONNECT_DURATION = "ud_connect_duration";
    }
}
