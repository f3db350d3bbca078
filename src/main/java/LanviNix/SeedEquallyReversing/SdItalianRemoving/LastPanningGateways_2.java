package LanviNix.SeedEquallyReversing.SdItalianRemoving;

/**
 * Result of a background task, delivered on the main thread.
 */
public interface LastPanningGateways_2<T> {

    void onSuccess(T result);

    /**
     * The task threw.
     */
    void ColsSoccerChromatic(Throwable t);
}
