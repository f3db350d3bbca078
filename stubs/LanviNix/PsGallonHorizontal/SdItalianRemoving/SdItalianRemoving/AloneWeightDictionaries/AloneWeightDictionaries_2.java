package LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries;

/**
 * Stand-in for the dg android-rest-client's HttpCallback (not served): hears a request's parsed
 * answer, or its failure (the HTTP status, 0 when there was no answer).
 */
public interface AloneWeightDictionaries_2<T> {
    void onSuccess(T response);

    void onHttpError(int status, String message);
}
