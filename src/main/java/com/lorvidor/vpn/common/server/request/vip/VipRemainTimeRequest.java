/*
 * Request body whose four public fields are set directly by callers; Gson writes them under the
 * short keys et, ct, st and plat.
 */
package com.lorvidor.vpn.common.server.request.vip;

import com.google.gson.annotations.SerializedName;
import com.bribeza.base.network.BaseRequest;

public class VipRemainTimeRequest extends BaseRequest {


    @SerializedName("et")
    public long et;
    @SerializedName("ct")
    public long ct;
    @SerializedName("st")
    public long st;
    @SerializedName("plat")
    public String plat;

}
