package com.bribeza.base.installl.bean;

import com.google.gson.annotations.SerializedName;
import com.bribeza.base.network.BaseRequest;

/**
 * <p>
 * 进行数据上报的对象在完全用户注册前进行的安装数据上报对象
 */

public class InstallParamsRequest extends BaseRequest {

    /**
     * 连接来源
     */
    @SerializedName("referrer")
    public String mReferrer;

    /**
     * GP来源
     */
    @SerializedName("gp_referrer")
    public String mGpReferrer;

    /**
     * CPI 费用
     */
    @SerializedName("cpi_cost")
    public String mCpiCost;

    /**
     * 信息来源
     */
    @SerializedName("info_source")
    public String mInfoSource;

    /**
     * Adjust安装信息
     */
    @SerializedName("ad_referrer")
    public String mAdjustReferrer;

    /**
     * AF 安装信息
     */
    @SerializedName("af_referrer")
    public String mAfReferrer;
}
