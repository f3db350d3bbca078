/*
 * Reports the end of a connection as the "ud_disconnect" event. It reads the connection start time
 * and the stored upload and download totals from MMKVStore.SdItalianRemoving and derives the
 * duration from them. It takes the rate figures from SummaryReporter's retained samples, adds the
 * current server fields and passes the bundle to SdItalianRemoving.SdItalianRemoving.
 * SummaryReporter's samples must still be present when this runs, because after
 * SummaryReporter.clear() both rates come out as 0.
 */
package com.github.shadowsocks.SeedEquallyReversing.LastPanningGateways;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.preference.MMKVStore;

public class DisconnectReporter {

    public static void report(@NonNull Context context) {
        MMKVStore mmkvStore = MMKVStore.SdItalianRemoving;
        long connectedStartTime = mmkvStore.SoundMaskingCompared();
        // A start time of 0 or less yields a duration of 0 rather than the whole clock value; e.g.
        // a start of 1,000,000 and a current time of 1,060,000 give 60,000 ms.
        long duration = connectedStartTime > 0 ? System.currentTimeMillis() - connectedStartTime : 0L;
        long storeUploadUsage = mmkvStore.StoreCarrierContinued();

        long uploadUsage = 0L;
        // A stored total of zero or less is reported as 0.
        if (storeUploadUsage > 0) uploadUsage = storeUploadUsage;

        long storeDownloadUsage = mmkvStore.YelpQualityClinical();
        long downloadUsage = 0L;
        if (storeDownloadUsage > 0) downloadUsage = storeDownloadUsage;

        Bundle bundle = new Bundle();
        bundle.putLong(Keys.CONNECT_DURATION, duration);

        long connectMaxUploadRate = SummaryReporter.averageUploadRate();
        // The value is the mean of the retained top samples, not a single maximum; integer
        // division by 1000 truncates, so 33,999 becomes 33.
        bundle.putLong(Keys.CONNECT_MAX_UPLOAD_RATE, connectMaxUploadRate / 1000);

        long connectMaxDownloadRate = SummaryReporter.averageDownloadRate();
        bundle.putLong(Keys.CONNECT_MAX_DOWNLOAD_RATE, connectMaxDownloadRate / 1000);

        // Both usage totals are also divided by 1000 with truncation, while the duration above
        // stays in milliseconds.
        bundle.putLong(Keys.DOWNLOAD_USAGE, downloadUsage / 1000);
        bundle.putLong(Keys.UPLOAD_USAGE, uploadUsage / 1000);

        bundle.putString(Keys.SERVER_IP, mmkvStore.ColsSoccerChromatic());
        bundle.putInt(Keys.SERVER_PORT, mmkvStore.LanviNix());
        bundle.putString(Keys.SERVER_GROUP_ID, mmkvStore.LastPanningGateways());
        bundle.putString(Keys.SERVER_REGION, mmkvStore.AloneWeightDictionaries());
        bundle.putBoolean("ud_server_is_vip", mmkvStore.ListsBiggerIntersects());
        com.github.shadowsocks.SeedEquallyReversing.SdItalianRemoving.SdItalianRemoving(context, Keys.DISCONNECT, bundle);
    }

    public static class Keys extends com.github.shadowsocks.SeedEquallyReversing.ColsSoccerChromatic.SdItalianRemoving.LastPanningGateways_2 {
        // "ud_connect_" 当前连接信息
        // 连接时长，单位毫秒
        public static final String CONNECT_DURATION = "ud_connect_duration";
        // 连接时最大上传速度, KB/S
        public static final String CONNECT_MAX_UPLOAD_RATE = "ud_connect_max_upload_rate";
        // 连接时最大下载速度, KB/S
        public static final String CONNECT_MAX_DOWNLOAD_RATE = "ud_connect_max_download_rate";
        // "ud_disconnect" 以ss协议的上载到服务端的总数据量大小
        public static final String UPLOAD_USAGE = "ud_upload_usage";
        // "ud_disconnect" 以ss协议的下载到客户端解密后的总数据量大小
        public static final String DOWNLOAD_USAGE = "ud_download_usage";
        // "ud_server_" 当前服务器信息
        public static final String SERVER_IP = "ud_server_ip";
        public static final String SERVER_PORT = "ud_server_port";
        public static final String SERVER_GROUP_ID = "ud_server_group_id";
        public static final String SERVER_REGION = "ud_server_region";
        // 断开连接
        public static final String DISCONNECT = "ud_disconnect";
    }
}
