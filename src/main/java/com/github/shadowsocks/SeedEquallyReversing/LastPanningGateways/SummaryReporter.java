/*
 * Keeps up to five of the largest upload and download rate samples and turns them into the
 * "ud_summary" event, together with the stored server details and the caller's duration and usage
 * figures. recordUploadRate and recordDownloadRate fill the two lists. averageUploadRate and
 * averageDownloadRate read the lists here and in DisconnectReporter, and clear empties both. The
 * lists are static and shared, so samples remain until clear is called.
 */
package com.github.shadowsocks.SeedEquallyReversing.LastPanningGateways;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.preference.MMKVStore;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SummaryReporter {

    /**
     * Capacity of each sample list; once it is reached, a new sample gets in only by displacing
     * the smallest.
     */
    private static final int MAX_SAMPLES = 5;
    /**
     * With CopyOnWriteArrayList, the for-each loops iterate over a snapshot, so the remove and add
     * inside the record loops do not throw ConcurrentModificationException.
     */
    public static List<Long> uploadRates = new CopyOnWriteArrayList<>();
    public static List<Long> downloadRates = new CopyOnWriteArrayList<>();

    public static void report(@NonNull Context context, long duration, long downloadUsage, long uploadUsage) {
        MMKVStore mmkvStore = MMKVStore.SdItalianRemoving;
        String ip = mmkvStore.ColsSoccerChromatic();
        int port = mmkvStore.LanviNix();
        String server = mmkvStore.AloneWeightDictionaries();
        String serviceId = mmkvStore.LastPanningGateways();
        String serverType = mmkvStore.MmAmpereUnexpected();
        Bundle bundle = new Bundle();
        bundle.putString(SummaryReporter.Keys.SERVER, ip);
        bundle.putInt(SummaryReporter.Keys.SERVER_PORT, port);
        bundle.putString(SummaryReporter.Keys.SERVER_REGION, server);
        bundle.putString(SummaryReporter.Keys.SERVER_GROUP_ID, serviceId);
        // Duration and both usage totals are divided by 1000 with integer truncation, e.g. 1999
        // becomes 1.
        bundle.putLong(SummaryReporter.Keys.DURATION, duration / 1000);
        bundle.putLong(SummaryReporter.Keys.DOWNLOAD_USAGE, downloadUsage / 1000);
        bundle.putLong(SummaryReporter.Keys.UPLOAD_USAGE, uploadUsage / 1000);
        bundle.putLong(SummaryReporter.Keys.CONNECT_MAX_UPLOAD_RATE, averageUploadRate() / 1000);
        bundle.putLong(SummaryReporter.Keys.CONNECT_MAX_DOWNLOAD_RATE, averageDownloadRate() / 1000);
        bundle.putString(SummaryReporter.Keys.SELECT_SERVER_TYPE, serverType);
        com.github.shadowsocks.SeedEquallyReversing.SdItalianRemoving.SdItalianRemoving(context, "ud_summary", bundle);
    }

    public static long averageUploadRate() {
        // An empty list returns 0, which avoids division by zero; otherwise the result is the
        // truncated mean, e.g. samples 20, 25, 30, 40, 50 give 165 / 5 = 33.
        if (uploadRates.size() <= 0) return 0;
        long total = 0;
        for (long sample : uploadRates) {
            total += sample;
        }
        return total / uploadRates.size();
    }

    public static long averageDownloadRate() {
        if (downloadRates.size() <= 0) return 0;
        long total = 0;
        for (long sample : downloadRates) {
            total += sample;
        }
        return total / downloadRates.size();
    }

    // Keeps the highest samples, replacing the smallest one once full
    public static void recordUploadRate(long newAverage) {
        // Zero and negative samples are ignored. Because the list is kept sorted ascending, the
        // first smaller element the loop finds is the minimum: with 10, 20, 30, 40, 50 stored, 25
        // replaces 10, and a sample of 10 or less is dropped.
        if (newAverage <= 0) return;
        if (uploadRates.size() < MAX_SAMPLES) {
            uploadRates.add(newAverage);
            Collections.sort(uploadRates);
        } else {
            for (long oldValue : uploadRates) {
                if (newAverage > oldValue) {
                    // The long is boxed to Long, so this calls remove(Object) and removes the
                    // first equal value instead of treating the number as an index.
                    uploadRates.remove(oldValue);
                    uploadRates.add(newAverage);
                    Collections.sort(uploadRates);
                    break;
                }
            }
        }
    }

    /**
     * After this, both averages return 0 until new samples are recorded.
     */
    public static void clear() {
        uploadRates.clear();
        downloadRates.clear();
    }

    /**
     * Applies the same rules as recordUploadRate to downloadRates.
     */
    public static void recordDownloadRate(long newAverage) {
        if (newAverage <= 0) return;
        if (downloadRates.size() < MAX_SAMPLES) {
            downloadRates.add(newAverage);
            Collections.sort(downloadRates);
        } else {
            for (long oldValue : downloadRates) {
                if (newAverage > oldValue) {
                    downloadRates.remove(oldValue);
                    downloadRates.add(newAverage);
                    Collections.sort(downloadRates);
                    break;
                }
            }
        }
    }

    public static class Keys extends com.github.shadowsocks.SeedEquallyReversing.ColsSoccerChromatic.SdItalianRemoving.LastPanningGateways_2 {
        // 连接时长
        public static final String DURATION = "ud_duration";
        // 上传流量
        public static final String UPLOAD_USAGE = "ud_upload_usage";
        // 下载流量
        public static final String DOWNLOAD_USAGE = "ud_download_usage";
        // 连接的服务器
        public static final String SERVER = "ud_server";
        // 连接服务器端口号
        public static final String SERVER_PORT = "ud_server_port";
        // 连接服务器区域
        public static final String SERVER_REGION = "ud_server_region";
        // 连接服务器分组ID
        public static final String SERVER_GROUP_ID = "ud_server_group_id";
        // 最大上传速度
        public static final String CONNECT_MAX_UPLOAD_RATE = "ud_connect_max_upload_rate";
        // 最大下载速度
        public static final String CONNECT_MAX_DOWNLOAD_RATE = "ud_connect_max_download_rate";
        public static final String SELECT_SERVER_TYPE = "ud_select_server_type";
    }
}
