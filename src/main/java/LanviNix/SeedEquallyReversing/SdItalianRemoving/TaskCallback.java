/*
 * Two-way outcome of a background task: onError with what was thrown, or onSuccess with the
 * result.
 */
package LanviNix.SeedEquallyReversing.SdItalianRemoving;

/**
 * Result of a background task, delivered on the main thread.
 */
public interface TaskCallback<T> {

    /** the task threw */
    void onError(Throwable e);

    void onSuccess(T result);
}
