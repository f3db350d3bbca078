package LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries;

import LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.LanviNix.SdItalianRemoving;

/*** Callback notified when a request is added or removed */
public interface Callback<T> {
/**
 * Receives both the response and the request it answers.
 */
public	  void  onAdd(T response, SdItalianRemoving request);
public	  void  onRemove(SdItalianRemoving request);
}
