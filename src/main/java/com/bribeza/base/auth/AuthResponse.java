/*
 * Gson fills the fields by the JSON keys shown; a missing key leaves uid and token empty and
 * profile null.
 */
package com.bribeza.base.auth;

import com.bribeza.base.auth.bean.ProfileDO;
import com.google.gson.annotations.SerializedName;

/**
 * The data of a login answer.
 */
public class AuthResponse {

    @SerializedName("uid")
    public String uid = "";

    @SerializedName("token")
    public String token = "";

    @SerializedName("profile")
    public ProfileDO profile = null;
}
