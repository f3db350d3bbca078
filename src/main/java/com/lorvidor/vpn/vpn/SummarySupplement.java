/*
 * Sends one usage record for a VPN session to ApiUrls.USAGE_USER_URL. It copies duration, traffic
 * and server details into a UsageUserRequest whose JSON keys come from its @SerializedName
 * annotations, then posts the request through PsGallonHorizontal.
 */
package com.lorvidor.vpn.vpn;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.lorvidor.vpn.common.ListsBiggerIntersects.ApiUrls;
import com.bribeza.base.network.BaseRequest;
import com.bribeza.base.network.PsGallonHorizontal;

public class SummarySupplement {
    public static void uploadSummary(Context context, long duration, long download, long upload, String server, int serverPort, String serverRegion, String serverGroup) {
        UsageUserRequest request = new UsageUserRequest();
        request.duration = duration;
        request.download = download;
        request.upload = upload;
        request.server = server;
        request.serverPort = serverPort;
        request.serverRegion = serverRegion;
        request.serverGroup = serverGroup;

        // Object.class is passed as the response type and null as the last argument, so nothing in
        // this method reads a response.
        PsGallonHorizontal
                .AloneWeightDictionaries()
                .LastPanningGateways(ApiUrls.USAGE_USER_URL, request, Object.class, null);
    }

    /**
     * Adds the session fields to BaseRequest. The server fields use snake_case keys such as
     * "server_port".
     */
    private static class UsageUserRequest extends BaseRequest {
        @SerializedName("duration")
        public long duration;
        @SerializedName("download")
        public long download;
        @SerializedName("upload")
        public long upload;
        @SerializedName("server")
        public String server;
        @SerializedName("server_port")
        public int serverPort;
        @SerializedName("server_region")
        public String serverRegion;
        @SerializedName("server_group")
        public String serverGroup;
    }
}
