/*
 * Holds the feedback text and reply address that FeedbackActivity posts; Gson writes them under
 * the JSON keys "content" and "email".
 */
package com.lorvidor.vpn.common.more.feedback;

import com.google.gson.annotations.SerializedName;
import com.bribeza.base.network.BaseRequest;

public class FeedbackSubmitRequest extends BaseRequest {

    @SerializedName("content")
    private String mContent;

    @SerializedName("email")
    private String mEmail;


    public void setContent(String content) {
        mContent = content;
    }

    public void setEmail(String email) {
        mEmail = email;
    }
}
