package LanviNix.SeedEquallyReversing.SdItalianRemoving;

/**
 * Result of a background task, delivered on the main thread.
 */
public interface LastPanningGateways_2<T> {

    /** the task threw */
    void ColsSoccerChromatic(Throwable e);

    void onSuccess(T result);
}
