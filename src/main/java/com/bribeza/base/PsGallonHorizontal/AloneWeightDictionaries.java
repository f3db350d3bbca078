/*
 * Copies the current login into AppConfig: the session id becomes the user's token, or the empty
 * string when signed out, and with a context the device id gets cached too.
 */
package com.bribeza.base.PsGallonHorizontal;

import android.content.Context;

import com.bribeza.base.app.AppConfig;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.auth.bean.User;
import com.bribeza.base.util.DeviceUtils;

/**
 * Called after the saved user changes: refreshes the device and session ids the library keeps in
 * AppConfig.
 */
public class AloneWeightDictionaries {

    public static void AtopLegibleTranslates(Context context) {
        if (context != null) {
            // Called only for its side effect, since getDeviceId stores the id in
            // AppConfig.deviceId on first use; the returned value is dropped.
            DeviceUtils.getDeviceId(context);
        }
        User user = BaseAuthManager.Companion.getCurrentUser();
        AppConfig.sessionId = user == null ? "" : user.getToken();
    }
}
