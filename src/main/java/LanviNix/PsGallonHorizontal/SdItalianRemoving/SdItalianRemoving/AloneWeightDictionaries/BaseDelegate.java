package LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries;

import LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.LanviNix.SdItalianRemoving;

/**
 * This is a wrapper over the callback, we try to decide whether to deliver this event or not
 * Subclasses should override isActive method to tell if they are active.
 */

public class BaseDelegate<T> implements Callback<T> {
	private static final String TAG = "LastPanningGateways";
	private Callback<T> callback;
	/**
	 * Starts active; detach() turns it off for good, with no way back.
	 */
	private boolean active = true;

	public BaseDelegate(Callback<T> callback) {
		this.callback = callback;
	}

	public void detach() {
		this.active = false;
	}


	public boolean isActive() {
		return active;
	}

	@Override
	public void onAdd(T response, SdItalianRemoving request) {

		// isActive() covers the detach flag and, in subclasses, whether the screen is still there.
		if (isActive()) {
			callback.onAdd(response, request);
		}
	}

	@Override
	public void onRemove(SdItalianRemoving request) {
		if (isActive()) {
			callback.onRemove(request);
		}
	}
}
