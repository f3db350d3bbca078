/*
 * Keeps one process-wide cloud configuration that callers can read, refresh from the network and
 * subscribe to. getCloudConfig fills the in-memory field lazily from a layered fallback and never
 * hands back null. refresh fetches a new copy at most once per configured delay; on success it
 * pushes the copy to subscribers, persists it with a timestamp and replaces the field. The stored
 * copy and the timestamp live in YoloCache under two keys, so throttling carries across restarts.
 * All state sits in the single instance from getInstance, and the listener list is created by the
 * first addListener call.
 */
package com.lorvidor.vpn.common.LanviNix;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lorvidor.vpn.common.ListsBiggerIntersects.ApiUrls;
import com.lorvidor.vpn.common.bean.CloudConfigResponse;
import com.lorvidor.vpn.common.report.biz.ApiCallReporter;
import com.bribeza.base.AtopLegibleTranslates.ResultsListener;
import com.bribeza.base.AtopLegibleTranslates.TaskResult;
import com.bribeza.base.LastPanningGateways.YoloCache;
import com.bribeza.base.LanviNix.SdItalianRemoving;
import com.bribeza.base.network.PsGallonHorizontal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AloneWeightDictionaries_2 {

    /**
     * Key for the persisted configuration, written by a successful refresh and also by the
     * LanviNix branch of getCloudConfig with the decoded default.
     */
    private static final String CONFIG_KEY = "file_key_cloud_app_config";

    /**
     * Key for the wall-clock millis of the last successful refresh. shouldRefresh reads it with 0
     * as the default, so a device that has never refreshed is always due.
     */
    private static final String UPDATE_TIME_KEY = "file_key_cloud_app_update_time";

    /**
     * In-memory copy. Once set, it is replaced only by a successful refresh, so clearCache does
     * not reset it.
     */
    private CloudConfigResponse cloudConfig;

    /**
     * Plain flag set just before a request starts and cleared in its callback, so refresh calls
     * made while one is in flight are dropped, not queued.
     */
    private boolean isRequesting;

    /**
     * Stays null until addListener runs, and removeListener and notifyListeners both treat null as
     * having no subscribers.
     */
    private List<ResultsListener<CloudConfigResponse>> listeners = null;

    private AloneWeightDictionaries_2() {}

    /**
     * The instance is built once, when InstanceHolder is first initialised on the first call here,
     * and every caller shares its fields.
     */
    public static AloneWeightDictionaries_2 getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {

        private static final AloneWeightDictionaries_2 INSTANCE = new AloneWeightDictionaries_2();
    }

    /**
     * Never returns null. Order: in-memory copy, then the embedded default when
     * SdItalianRemoving.LanviNix() is true, then the stored copy, then the embedded
     * default again, then an empty CloudConfigResponse.
     */
    @NonNull
    public CloudConfigResponse getCloudConfig() {
        if (cloudConfig != null) {
            return cloudConfig;
        }
        // Any throw from the flag check or the first decode is printed and then falls through to
        // the stored-copy read below.
        try {
            if (SdItalianRemoving.LanviNix()) {
                cloudConfig = (CloudConfigResponse) YoloCache.decodeValue("eyJpc19wcm9iYWJpbGl0eSI6ZmFsc2UsImNsb3VkX3VwZGF0ZV9kZWxheSI6MzYwMDAwMCwic3Bl\nY19jb3VudHJ5X2xpc3QiOlsiVVMiLCJDQSIsIkdCIiwiREUiLCJGUiIsIkpQIl0sImFkX2NvbmZp\nZyI6eyJhZF9tYXhfY2FjaGVfY291bnQiOjMsImFkX25hdGl2ZV9tYXhfY2FjaGVfY291bnQiOjEs\nImFkX3Nob3dfbWluX2RlbGF5X3RpbWUiOjEwLCJhZG1vYl9jYWNoZV9hdmFpbGFibGVfdGltZV9t\ncyI6NTQwMDAwMCwiY29ubmVjdF9hZF9jbG91ZCI6W3sicGxhdGZvcm1fY2FjaGVfdHlwZSI6MTAw\nMDAxLCJpZCI6MTAwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJub3JfYWRiX2lfaCIsInNo\nb3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi03MjQzNTIxNzg5MDUxMTk4LzYxODAy\nMDY4MzEiLCJ3ZWlnaHQiOjF9LHsicGxhdGZvcm1fY2FjaGVfdHlwZSI6MTAwMDAxLCJpZCI6MTAw\nMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJub3JfYWRiX2lfbSIsInNob3dEZWxheU1pbiI6\nMC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi03MjQzNTIxNzg5MDUxMTk4LzMzOTk2MDU2MDEiLCJ3ZWln\naHQiOjJ9LHsicGxhdGZvcm1fY2FjaGVfdHlwZSI6MTAwMDAxLCJpZCI6MTAwMDAyLCJsb2FkRGVs\nYXlTZWMiOjAsIm5hbWUiOiJub3JfZmJfaV9sIiwic2hvd0RlbGF5TWluIjowLjAsInVuaXQiOiIy\nMTMzODc1OTM0MDc3MDFfMzg0NTM0MzgyOTU5Njg3Iiwid2VpZ2h0IjozfV0sImVuY291cmFnZV9h\nZF9jbG91ZCI6bnVsbCwiZXh0cmFfbmF0aXZlX2FkX2Nsb3VkIjpbeyJwbGF0Zm9ybV9jYWNoZV90\neXBlIjoxMDAwMDEsImlkIjoxNDAwMDEsImxvYWREZWxheVNlYyI6MCwibmFtZSI6ImV4dHJhX25h\ndF9hZF9uX2giLCJzaG93RGVsYXlNaW4iOjAuMCwidW5pdCI6ImNhLWFwcC1wdWItNzI0MzUyMTc4\nOTA1MTE5OC80ODQ0MTkwMzg2Iiwid2VpZ2h0IjoxfSx7InBsYXRmb3JtX2NhY2hlX3R5cGUiOjEw\nMDAwMSwiaWQiOjE0MDAwMSwibG9hZERlbGF5U2VjIjowLCJuYW1lIjoiZXh0cmFfbmF0X2FkX25f\nbSIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi03MjQzNTIxNzg5MDUxMTk4\nLzIyMTgwMjcwNDciLCJ3ZWlnaHQiOjJ9LHsicGxhdGZvcm1fY2FjaGVfdHlwZSI6MTAwMDAxLCJp\nZCI6MTQwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJleHRyYV9uYXRfYWRfbl9sIiwic2hv\nd0RlbGF5TWluIjowLjAsInVuaXQiOiJjYS1hcHAtcHViLTcyNDM1MjE3ODkwNTExOTgvNzg5Nzk5\nMjQ2NyIsIndlaWdodCI6M31dLCJuYXRpdmVfYWRfY2xvdWQiOlt7InBsYXRmb3JtX2NhY2hlX3R5\ncGUiOjEwMDAwMSwiaWQiOjQwMDAwMiwibG9hZERlbGF5U2VjIjowLCJuYW1lIjoibmF0X2FkX25f\naCIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi03MjQzNTIxNzg5MDUxMTk4\nLzI0MDQ2MTMzNTMiLCJ3ZWlnaHQiOjF9LHsicGxhdGZvcm1fY2FjaGVfdHlwZSI6MTAwMDAxLCJp\nZCI6NDAwMDAyLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJuYXRfYWRfbl9tIiwic2hvd0RlbGF5\nTWluIjowLjAsInVuaXQiOiJjYS1hcHAtcHViLTcyNDM1MjE3ODkwNTExOTgvMjMxNzMzODY2NyIs\nIndlaWdodCI6Mn1dLCJzaG93X2ZiX2xvYWRpbmdfdGltZSI6MTUwMCwic3BlY2lhbF9hZF9jbG91\nZCI6W3sicGxhdGZvcm1fY2FjaGVfdHlwZSI6MTAwMDAxLCJpZCI6MjAwMDAxLCJsb2FkRGVsYXlT\nZWMiOjAsIm5hbWUiOiJzcGVjX2FkYl9pX2giLCJzaG93RGVsYXlNaW4iOjAuMCwidW5pdCI6ImNh\nLWFwcC1wdWItNzI0MzUyMTc4OTA1MTE5OC85NzczNDQyMjYyIiwid2VpZ2h0IjoxfSx7InBsYXRm\nb3JtX2NhY2hlX3R5cGUiOjEwMDAwMSwiaWQiOjIwMDAwMSwibG9hZERlbGF5U2VjIjowLCJuYW1l\nIjoic3BlY19hZGJfaV9tIiwic2hvd0RlbGF5TWluIjowLjAsInVuaXQiOiJjYS1hcHAtcHViLTcy\nNDM1MjE3ODkwNTExOTgvNzExMDE0NTEyNCIsIndlaWdodCI6Mn0seyJwbGF0Zm9ybV9jYWNoZV90\neXBlIjoxMDAwMDEsImlkIjoyMDAwMDEsImxvYWREZWxheVNlYyI6MCwibmFtZSI6InNwZWNfYWRi\nX2lfbCIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi03MjQzNTIxNzg5MDUx\nMTk4LzU2MDU0OTE3NjgiLCJ3ZWlnaHQiOjN9XSwic3BlY2lhbF92aWRlb19hZF9jbG91ZCI6W3si\ncGxhdGZvcm1fY2FjaGVfdHlwZSI6MTAwMDAxLCJpZCI6MTEwMDAxLCJsb2FkRGVsYXlTZWMiOjAs\nIm5hbWUiOiJzcGVjX3Jld2FyZF9hZGJfaCIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2Et\nYXBwLXB1Yi03MjQzNTIxNzg5MDUxMTk4Lzk5MzcwOTM3OTEiLCJ3ZWlnaHQiOjF9LHsicGxhdGZv\ncm1fY2FjaGVfdHlwZSI6MTAwMDAxLCJpZCI6MTEwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUi\nOiJzcGVjX3Jld2FyZF9hZGJfbSIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1\nYi03MjQzNTIxNzg5MDUxMTk4Lzg2MjQwMTIxMjUiLCJ3ZWlnaHQiOjJ9XSwic3BsYXNoX2FkX2Ns\nb3VkIjpudWxsLCJ2aWRlb19tYXhfY2FjaGVfY291bnQiOjEsInZpZGVvX2FkX2Nsb3VkIjpbeyJw\nbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAwMDEsImlkIjozMDAwMDEsImxvYWREZWxheVNlYyI6MCwi\nbmFtZSI6InJld2FyZF9hZGJfaCIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1\nYi03MjQzNTIxNzg5MDUxMTk4LzEzMjQxMDY2MDgiLCJ3ZWlnaHQiOjF9LHsicGxhdGZvcm1fY2Fj\naGVfdHlwZSI6MTAwMDAxLCJpZCI6MzAwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJyZXdh\ncmRfYWRiX20iLCJzaG93RGVsYXlNaW4iOjAuMCwidW5pdCI6ImNhLWFwcC1wdWItNzI0MzUyMTc4\nOTA1MTE5OC8zMTQyOTc5OTUwIiwid2VpZ2h0IjoyfV0sInlvYWR4X25hdGl2ZV9hZF9jbG91ZCI6\nW10sInlvYWR4X3B1c2hfYWRfY2xvdWQiOltdfSwidXBncmFkZV9jb25maWciOnsiZm9yY2VfdXBk\nYXRlIjpmYWxzZSwidHlwZSI6MCwidGl0bGUiOiJVcGRhdGUgdG8gTmV3IFZlcnNpb24iLCJtc2ci\nOiJUaGlzIHVwZGF0ZSBpbmNsdWRlczpcbi0gQnVnIGZpeGVzXG4tIFBlcmZvcm1hbmNlIGltcHJv\ndmVtZW50cyIsImp1bXBfdXJsIjoiaHR0cHM6Ly9wbGF5Lmdvb2dsZS5jb20vc3RvcmUvYXBwcy9k\nZXRhaWxzP2lkXHUwMDNkY29tLm1hdGUudnBuIiwidmVyc2lvbl9jb2RlIjo1NjAxNn0sInZwbl90\naW1lX25vcm1hbCI6MCwidnBuX3RpbWVfdmlkZW8iOjB9\n",
                        CloudConfigResponse.class);
                // Each time this branch runs with an empty field, the decoded default overwrites
                // whatever configuration was stored under CONFIG_KEY.
                YoloCache.putValue(CONFIG_KEY, cloudConfig, true);
                // A null decode becomes an empty response, and the method returns here without
                // ever reading the stored copy.
                if (cloudConfig == null) {
                    cloudConfig = new CloudConfigResponse();
                }
                return cloudConfig;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // A failed read is printed and swallowed, so an unreadable stored value leads to the
        // decoded default below.
        try {
            cloudConfig = YoloCache.getValueOrDefault(CONFIG_KEY, null, CloudConfigResponse.class);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (cloudConfig == null) {
            // Unlike the first decode, this call sits outside any try, so a throw here reaches the
            // caller instead of being printed.
            cloudConfig = (CloudConfigResponse) YoloCache.decodeValue("eyJpc19wcm9iYWJpbGl0eSI6ZmFsc2UsImNsb3VkX3VwZGF0ZV9kZWxheSI6MzYwMDAwMCwic3Bl\nY19jb3VudHJ5X2xpc3QiOlsiVVMiLCJDQSIsIkdCIiwiREUiLCJGUiIsIkpQIl0sImFkX2NvbmZp\nZyI6eyJhZF9tYXhfY2FjaGVfY291bnQiOjMsImFkX25hdGl2ZV9tYXhfY2FjaGVfY291bnQiOjEs\nImFkX3Nob3dfbWluX2RlbGF5X3RpbWUiOjEwLCJhZG1vYl9jYWNoZV9hdmFpbGFibGVfdGltZV9t\ncyI6NTQwMDAwMCwiY29ubmVjdF9hZF9jbG91ZCI6W3sicGxhdGZvcm1fY2FjaGVfdHlwZSI6MTAw\nMDAxLCJpZCI6MTAwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJub3JfYWRiX2lfaCIsInNo\nb3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi03MjQzNTIxNzg5MDUxMTk4LzYxODAy\nMDY4MzEiLCJ3ZWlnaHQiOjF9LHsicGxhdGZvcm1fY2FjaGVfdHlwZSI6MTAwMDAxLCJpZCI6MTAw\nMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJub3JfYWRiX2lfbSIsInNob3dEZWxheU1pbiI6\nMC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi03MjQzNTIxNzg5MDUxMTk4LzMzOTk2MDU2MDEiLCJ3ZWln\naHQiOjJ9LHsicGxhdGZvcm1fY2FjaGVfdHlwZSI6MTAwMDAxLCJpZCI6MTAwMDAyLCJsb2FkRGVs\nYXlTZWMiOjAsIm5hbWUiOiJub3JfZmJfaV9sIiwic2hvd0RlbGF5TWluIjowLjAsInVuaXQiOiIy\nMTMzODc1OTM0MDc3MDFfMzg0NTM0MzgyOTU5Njg3Iiwid2VpZ2h0IjozfV0sImVuY291cmFnZV9h\nZF9jbG91ZCI6bnVsbCwiZXh0cmFfbmF0aXZlX2FkX2Nsb3VkIjpbeyJwbGF0Zm9ybV9jYWNoZV90\neXBlIjoxMDAwMDEsImlkIjoxNDAwMDEsImxvYWREZWxheVNlYyI6MCwibmFtZSI6ImV4dHJhX25h\ndF9hZF9uX2giLCJzaG93RGVsYXlNaW4iOjAuMCwidW5pdCI6ImNhLWFwcC1wdWItNzI0MzUyMTc4\nOTA1MTE5OC80ODQ0MTkwMzg2Iiwid2VpZ2h0IjoxfSx7InBsYXRmb3JtX2NhY2hlX3R5cGUiOjEw\nMDAwMSwiaWQiOjE0MDAwMSwibG9hZERlbGF5U2VjIjowLCJuYW1lIjoiZXh0cmFfbmF0X2FkX25f\nbSIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi03MjQzNTIxNzg5MDUxMTk4\nLzIyMTgwMjcwNDciLCJ3ZWlnaHQiOjJ9LHsicGxhdGZvcm1fY2FjaGVfdHlwZSI6MTAwMDAxLCJp\nZCI6MTQwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJleHRyYV9uYXRfYWRfbl9sIiwic2hv\nd0RlbGF5TWluIjowLjAsInVuaXQiOiJjYS1hcHAtcHViLTcyNDM1MjE3ODkwNTExOTgvNzg5Nzk5\nMjQ2NyIsIndlaWdodCI6M31dLCJuYXRpdmVfYWRfY2xvdWQiOlt7InBsYXRmb3JtX2NhY2hlX3R5\ncGUiOjEwMDAwMSwiaWQiOjQwMDAwMiwibG9hZERlbGF5U2VjIjowLCJuYW1lIjoibmF0X2FkX25f\naCIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi03MjQzNTIxNzg5MDUxMTk4\nLzI0MDQ2MTMzNTMiLCJ3ZWlnaHQiOjF9LHsicGxhdGZvcm1fY2FjaGVfdHlwZSI6MTAwMDAxLCJp\nZCI6NDAwMDAyLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJuYXRfYWRfbl9tIiwic2hvd0RlbGF5\nTWluIjowLjAsInVuaXQiOiJjYS1hcHAtcHViLTcyNDM1MjE3ODkwNTExOTgvMjMxNzMzODY2NyIs\nIndlaWdodCI6Mn1dLCJzaG93X2ZiX2xvYWRpbmdfdGltZSI6MTUwMCwic3BlY2lhbF9hZF9jbG91\nZCI6W3sicGxhdGZvcm1fY2FjaGVfdHlwZSI6MTAwMDAxLCJpZCI6MjAwMDAxLCJsb2FkRGVsYXlT\nZWMiOjAsIm5hbWUiOiJzcGVjX2FkYl9pX2giLCJzaG93RGVsYXlNaW4iOjAuMCwidW5pdCI6ImNh\nLWFwcC1wdWItNzI0MzUyMTc4OTA1MTE5OC85NzczNDQyMjYyIiwid2VpZ2h0IjoxfSx7InBsYXRm\nb3JtX2NhY2hlX3R5cGUiOjEwMDAwMSwiaWQiOjIwMDAwMSwibG9hZERlbGF5U2VjIjowLCJuYW1l\nIjoic3BlY19hZGJfaV9tIiwic2hvd0RlbGF5TWluIjowLjAsInVuaXQiOiJjYS1hcHAtcHViLTcy\nNDM1MjE3ODkwNTExOTgvNzExMDE0NTEyNCIsIndlaWdodCI6Mn0seyJwbGF0Zm9ybV9jYWNoZV90\neXBlIjoxMDAwMDEsImlkIjoyMDAwMDEsImxvYWREZWxheVNlYyI6MCwibmFtZSI6InNwZWNfYWRi\nX2lfbCIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1Yi03MjQzNTIxNzg5MDUx\nMTk4LzU2MDU0OTE3NjgiLCJ3ZWlnaHQiOjN9XSwic3BlY2lhbF92aWRlb19hZF9jbG91ZCI6W3si\ncGxhdGZvcm1fY2FjaGVfdHlwZSI6MTAwMDAxLCJpZCI6MTEwMDAxLCJsb2FkRGVsYXlTZWMiOjAs\nIm5hbWUiOiJzcGVjX3Jld2FyZF9hZGJfaCIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2Et\nYXBwLXB1Yi03MjQzNTIxNzg5MDUxMTk4Lzk5MzcwOTM3OTEiLCJ3ZWlnaHQiOjF9LHsicGxhdGZv\ncm1fY2FjaGVfdHlwZSI6MTAwMDAxLCJpZCI6MTEwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUi\nOiJzcGVjX3Jld2FyZF9hZGJfbSIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1\nYi03MjQzNTIxNzg5MDUxMTk4Lzg2MjQwMTIxMjUiLCJ3ZWlnaHQiOjJ9XSwic3BsYXNoX2FkX2Ns\nb3VkIjpudWxsLCJ2aWRlb19tYXhfY2FjaGVfY291bnQiOjEsInZpZGVvX2FkX2Nsb3VkIjpbeyJw\nbGF0Zm9ybV9jYWNoZV90eXBlIjoxMDAwMDEsImlkIjozMDAwMDEsImxvYWREZWxheVNlYyI6MCwi\nbmFtZSI6InJld2FyZF9hZGJfaCIsInNob3dEZWxheU1pbiI6MC4wLCJ1bml0IjoiY2EtYXBwLXB1\nYi03MjQzNTIxNzg5MDUxMTk4LzEzMjQxMDY2MDgiLCJ3ZWlnaHQiOjF9LHsicGxhdGZvcm1fY2Fj\naGVfdHlwZSI6MTAwMDAxLCJpZCI6MzAwMDAxLCJsb2FkRGVsYXlTZWMiOjAsIm5hbWUiOiJyZXdh\ncmRfYWRiX20iLCJzaG93RGVsYXlNaW4iOjAuMCwidW5pdCI6ImNhLWFwcC1wdWItNzI0MzUyMTc4\nOTA1MTE5OC8zMTQyOTc5OTUwIiwid2VpZ2h0IjoyfV0sInlvYWR4X25hdGl2ZV9hZF9jbG91ZCI6\nW10sInlvYWR4X3B1c2hfYWRfY2xvdWQiOltdfSwidXBncmFkZV9jb25maWciOnsiZm9yY2VfdXBk\nYXRlIjpmYWxzZSwidHlwZSI6MCwidGl0bGUiOiJVcGRhdGUgdG8gTmV3IFZlcnNpb24iLCJtc2ci\nOiJUaGlzIHVwZGF0ZSBpbmNsdWRlczpcbi0gQnVnIGZpeGVzXG4tIFBlcmZvcm1hbmNlIGltcHJv\ndmVtZW50cyIsImp1bXBfdXJsIjoiaHR0cHM6Ly9wbGF5Lmdvb2dsZS5jb20vc3RvcmUvYXBwcy9k\nZXRhaWxzP2lkXHUwMDNkY29tLm1hdGUudnBuIiwidmVyc2lvbl9jb2RlIjo1NjAxNn0sInZwbl90\naW1lX25vcm1hbCI6MCwidnBuX3RpbWVfdmlkZW8iOjB9\n",
                    CloudConfigResponse.class);
        }
        if (cloudConfig == null) {
            cloudConfig = new CloudConfigResponse();
        }
        return cloudConfig;
    }

    /**
     * Reads only the field and does not call getCloudConfig, so before the first load this returns
     * a new empty list.
     */
    public List<String> getSpecCountries() {
        if (cloudConfig != null && cloudConfig.getSpecCountryList() != null) {
            return cloudConfig.getSpecCountryList();
        }
        return new ArrayList<>();
    }

    public void removeListener(ResultsListener<CloudConfigResponse> listener) {
        if (listeners == null) {
            return;
        }
        // List.remove drops only the first matching entry, so a listener added twice still gets
        // one notification per refresh.
        listeners.remove(listener);
    }

    public void clearCache() {
        // Only the stored copy is removed. The in-memory field and UPDATE_TIME_KEY stay, so reads
        // and refresh throttling are unchanged until the next successful refresh or a restart.
        YoloCache.remove(CONFIG_KEY);
    }

    public void refresh(final Context context) {
        // The time check runs before the in-flight check, and it may itself load the configuration
        // through getCloudConfig to get the delay.
        if (!shouldRefresh()) {
            return;
        }
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        // Taken before the request so the callback can compute how long it took.
        final long startTime = System.currentTimeMillis();
        ApiCallReporter.reportSuccess(context, ApiUrls.CONFIG_AD_URL);
        PsGallonHorizontal.AloneWeightDictionaries().SdItalianRemoving(ApiUrls.CONFIG_AD_URL,
                new HashMap<>(), CloudConfigResponse.class,
                new com.bribeza.base.AtopLegibleTranslates.TaskCallback<CloudConfigResponse>() {
                    @Override
                    public void onComplete(TaskResult<CloudConfigResponse> task) {
                        // Elapsed time is now minus startTime, for example 1,700,000,000,450 minus
                        // 1,700,000,000,000 gives 450 ms; a non-positive startTime reports 0.
                        ApiCallReporter.reportFailure(context, ApiUrls.CONFIG_AD_URL,
                                startTime > 0 ? System.currentTimeMillis() - startTime : 0,
                                task.getErrorCode(), task.getErrorMessage());
                        // Cleared on every completion, success or not. A failed request leaves
                        // UPDATE_TIME_KEY untouched, so the next refresh call is due again at
                        // once.
                        isRequesting = false;
                        if (task.AloneWeightDictionaries() && task.getResult() != null) {
                            // Listeners run before the field is replaced, so a listener that calls
                            // getCloudConfig during onResults still sees the previous copy.
                            notifyListeners(task);
                            YoloCache.putValue(CONFIG_KEY, task.getResult(), true);
                            // Stamping the time only here means the throttle window counts from
                            // the last successful fetch, not from the last attempt.
                            YoloCache.put(UPDATE_TIME_KEY, System.currentTimeMillis());
                            cloudConfig = task.getResult();
                            // Runs after the field is set, so anything it reads through
                            // getCloudConfig gets the new copy.
                            com.lorvidor.vpn.common.ColsSoccerChromatic.ColsSoccerChromatic.AppInitHelper.initVpn(context);
                        }
                    }
                });
    }

    private void notifyListeners(@NonNull TaskResult<CloudConfigResponse> task) {
        // The result check repeats the caller's guard so this method can be called directly with a
        // task that has no result.
        if (listeners != null && task.getResult() != null) {
            // Each listener receives its own one-element array holding the same response object.
            for (ResultsListener<CloudConfigResponse> listener : listeners) {
                listener.onResults(new CloudConfigResponse[]{task.getResult()});
            }
        }
    }

    public void addListener(@NonNull ResultsListener<CloudConfigResponse> listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        // A new listener is handed the current configuration at once, which may trigger the full
        // fallback load in getCloudConfig, before it joins the list for later refreshes.
        listener.onResults(new CloudConfigResponse[]{getCloudConfig()});
        // No duplicate check, so adding the same listener twice gives it two callbacks on each
        // successful refresh.
        listeners.add(listener);
    }

    private boolean shouldRefresh() {
        // Due when elapsed time strictly exceeds the configured delay. With the last update at
        // 1,000,000 ms, a delay of 600,000 and now 1,500,000, elapsed is 500,000, which is not
        // greater, so the refresh is skipped; at 1,600,001 it runs.
        return (double) System.currentTimeMillis() - YoloCache.getLong(UPDATE_TIME_KEY, 0L) >
                getCloudConfig().getCloudUpdateDelayMs();
    }
}
