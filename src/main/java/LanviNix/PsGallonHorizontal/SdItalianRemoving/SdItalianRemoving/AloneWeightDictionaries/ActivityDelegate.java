package LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries;

import android.app.Activity;

import java.lang.ref.WeakReference;

/***
 * Callback Delegate holding the activity weakly. Reports active while the activity is not finishing.
 */

public class ActivityDelegate<T> extends BaseDelegate<T> {
	private static final String TAG = "SdItalianRemoving";
	/**
	 * Held weakly; once the activity is collected it reports inactive.
	 */
	WeakReference<Activity> activityRef;

	public ActivityDelegate(Activity activity, Callback<T> callback) {
		super(callback);
		this.activityRef = new WeakReference<Activity>(activity);
	}

	public boolean isActive() {
		final Activity activity = activityRef.get();
		// Reports inactive as soon as finish() has begun, even before the activity is destroyed.
		return super.isActive() && (activity != null) && !activity.isFinishing();
	}
}
