// Stand-in for one loaded ad of the ad networks the registry does not serve (see AdNetwork). A full-screen ad
// tells shown, plays for AdNetwork.playMillis, grants a rewarded ad's reward at the end, and tells closed; the
// viewer may close it sooner (close()), which grants no reward. A native ad renders into a container.
package adnetwork;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class NetworkAd {

    public interface Callback {
        void onShown();

        void onClicked();

        void onRewarded();

        void onClosed();
    }

    private final String platform;
    private final int format;
    private final String unitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * In this stub a full-screen ad ends by itself after AdNetwork.playMillis and then closes. A
     * real AdMob interstitial or rewarded ad stays on screen until the viewer dismisses it.
     */
    private final Runnable playEnd = new Runnable() {
        @Override
        public void run() {
            if (format == AdNetwork.REWARDED && callback != null) {
                callback.onRewarded();
            }
            close();
        }
    };
    private Callback callback;
    private boolean shown;
    private boolean closed;

    NetworkAd(String platform, int format, String unitId) {
        this.platform = platform;
        this.format = format;
        this.unitId = unitId;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getHeadline() {
        return platform + " ad " + unitId;
    }

    /** Shows a full-screen ad once; false for a native ad or one shown before. */
    public boolean show(Activity activity, Callback callback) {
        if (format == AdNetwork.NATIVE || shown) {
            return false;
        }
        this.callback = callback;
        shown = true;
        AdNetwork.showing = this;
        callback.onShown();
        handler.postDelayed(playEnd, AdNetwork.playMillis);
        return true;
    }

    /** The viewer closes the ad; before the end of play this grants no reward. */
    public void close() {
        if (!shown || closed) {
            return;
        }
        closed = true;
        handler.removeCallbacks(playEnd);
        if (AdNetwork.showing == this) {
            AdNetwork.showing = null;
        }
        callback.onClosed();
    }

    /** The viewer taps the ad. */
    public void click() {
        if (shown && !closed) {
            callback.onClicked();
        }
    }

    /**
     * Puts a native ad into the container, inflated from layoutRes when one is given, else as its headline;
     * null for a full-screen ad.
     */
    public View render(ViewGroup container, int layoutRes, Callback callback) {
        if (format != AdNetwork.NATIVE) {
            return null;
        }
        View view;
        if (layoutRes > 0) {
            view = LayoutInflater.from(container.getContext()).inflate(layoutRes, container, false);
        } else {
            TextView text = new TextView(container.getContext());
            text.setText(getHeadline());
            view = text;
        }
        container.removeAllViews();
        container.addView(view);
        this.callback = callback;
        shown = true;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click();
            }
        });
        callback.onShown();
        return view;
    }
}
