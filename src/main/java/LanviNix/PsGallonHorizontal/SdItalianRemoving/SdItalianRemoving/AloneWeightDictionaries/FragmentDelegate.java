package LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries;

import android.annotation.TargetApi;
import android.app.Fragment;

import java.lang.ref.WeakReference;

/***
 * Callback Delegate holding the fragment weakly. Reports active while the fragment is added and in layout.
 */
public class FragmentDelegate<T> extends BaseDelegate<T> {

	private static final String TAG = "ColsSoccerChromatic";
	/**
	 * Held weakly so a pending callback never keeps the fragment alive.
	 */
	WeakReference<Fragment> fragmentRef;

	public FragmentDelegate(Fragment fragment, Callback<T> callback) {
		super(callback);
		fragmentRef = new WeakReference<Fragment>(fragment);
	}

	@Override
	@TargetApi(11)
	public boolean isActive() {
		Fragment f = fragmentRef.get();
		// Active while the fragment is added and not being removed or detached.
		return super.isActive() && (f != null) && f.isAdded() && !f.isRemoving() && !f.isDetached();
	}

}
