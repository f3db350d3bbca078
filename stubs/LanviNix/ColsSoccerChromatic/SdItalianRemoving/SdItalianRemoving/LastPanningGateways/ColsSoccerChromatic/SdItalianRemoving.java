package LanviNix.ColsSoccerChromatic.SdItalianRemoving.SdItalianRemoving.LastPanningGateways.ColsSoccerChromatic;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Stand-in for the Chute SDK's token store (not served): keeps the account's access token in the
 * app's preferences (ServiceConfig.init gives it the app context) and, as the REST client's
 * authentication provider, sends it with each request.
 */
public class SdItalianRemoving implements LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic.SdItalianRemoving {

    private static SharedPreferences preferences;

    /** Opens the store for the app. */
    public static synchronized void SdItalianRemoving(Context appContext) {
        preferences = appContext.getSharedPreferences("chute_token", Context.MODE_PRIVATE);
    }

    private static SharedPreferences store() {
        if (preferences == null) {
            throw new IllegalStateException("ServiceConfig.init was not called");
        }
        return preferences;
    }

    public static void setToken(String token) {
        store().edit().putString("token", token).apply();
    }

    public static String getToken() {
        return store().getString("token", null);
    }

    @Override
    public void authenticateRequest(Map<String, String> headers) {
        String token = getToken();
        if (token != null) {
            headers.put("Authorization", "OAuth " + token);
        }
    }
}
