// Stand-in for the ad networks behind the ad SDK's sources (AdMob, Pangle, Audience Network), which the
// registry does not serve. Written from the SDK's own loaders: it fills any request that names a unit, after
// a turn of the main looper, and refuses one that names none.
package adnetwork;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class AdNetwork {
    public static final int INTERSTITIAL = 1;
    public static final int REWARDED = 2;
    public static final int NATIVE = 3;

    public static final int ERROR_NO_UNIT = 3;

    /**
     * How long a full-screen ad plays before it ends by itself; a rewarded ad grants its reward only at
     * this end.
     */
    public static long playMillis = 15000;

    static NetworkAd showing;

    public interface LoadCallback {
        void onLoaded(NetworkAd ad);

        void onFailed(int code, String message);
    }

    private AdNetwork() {
    }

    public static void load(Context context, final String platform, final int format, final String unitId,
                            final LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // In this stub every load that names a unit succeeds, one main-looper turn later;
                // the real networks it imitates, such as AdMob, can also fail a request that names
                // a valid unit, for instance with no fill or a network error.
                if (TextUtils.isEmpty(unitId)) {
                    callback.onFailed(ERROR_NO_UNIT, "no ad unit");
                } else {
                    callback.onLoaded(new NetworkAd(platform, format, unitId));
                }
            }
        });
    }

    /** The full-screen ad now on screen, or null. */
    public static NetworkAd showing() {
        return showing;
    }
}
