/*
 * The constructor reads global state: the app key and channel from BaseConfig, the device id and
 * language from the application context, and the uid and token from the current user. Gson then
 * writes the fields under the short JSON names shown.
 */
package com.bribeza.base.network;

import android.content.Context;

import com.bribeza.base.app.AppConfig;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.app.BaseConfig;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.auth.bean.User;
import com.bribeza.base.util.DeviceUtils;
import com.google.gson.annotations.SerializedName;

/**
 * Body of every API request: the fields the server needs on each call (app, channel, device and
 * session), filled when the request is made. Subclasses add their own fields.
 */
public class BaseRequest {

	@SerializedName("app_key")
	public String appKey;

	@SerializedName("cnl")
	public String channel;

	@SerializedName("did")
	public String deviceId;

	@SerializedName("uid")
	public String uid;

	@SerializedName("token")
	public String token;

	@SerializedName("lang")
	public String lang;

	@SerializedName("ts")
	public long timestamp;

	public BaseRequest() {
		appKey = BaseConfig.SdItalianRemoving.getAppKey();
		channel = BaseConfig.SdItalianRemoving_4.PsGallonHorizontal();
		Context context = BaseApplication.SdItalianRemoving();
		// Before the application exists, the device id falls back to the cached AppConfig value
		// and lang stays null.
		if (context != null) {
			deviceId = DeviceUtils.getDeviceId(context);
			lang = DeviceUtils.getLanguage(context);
		} else {
			deviceId = AppConfig.deviceId;
		}
		User user = null;
		// A failure while reading the user is printed and treated as signed out, so uid and token
		// are empty.
		try {
			user = BaseAuthManager.Companion.getCurrentUser();
		} catch (Throwable t) {
			t.printStackTrace();
		}
		uid = user == null ? "" : user.getUid();
		token = user == null ? "" : user.getToken();
		// Taken when the request object is built, not when it is sent.
		timestamp = System.currentTimeMillis();
	}
}
