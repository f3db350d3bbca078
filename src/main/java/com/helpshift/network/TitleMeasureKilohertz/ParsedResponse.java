/*
 * Holds either parsed data or a NetworkError from a ResponseParser, built only through success or
 * failure; isSuccess decides by the error alone, and the two nested callbacks receive the value
 * with the request id.
 */
package com.helpshift.network.TitleMeasureKilohertz;

import com.helpshift.network.errors.NetworkError;

public class ParsedResponse<T> {

    public final T data;

    public final NetworkError error;

    private ParsedResponse(NetworkError error, Integer requestId) {
        this.data = null;
        this.error = error;
    }

    private ParsedResponse(T data, Integer requestId) {
        this.data = data;
        this.error = null;
    }

    public static <T> ParsedResponse<T> success(T data,Integer requestId) {
        return new ParsedResponse<T>(data,requestId);
    }

    public static <T> ParsedResponse<T> failure(NetworkError error, Integer requestId) {
        return new ParsedResponse<T>(error,requestId);
    }

    /**
     * A failure built with a null error therefore also counts as success, with null data.
     */
    public boolean isSuccess() {
        return error == null;
    }

    public interface ErrorCallback {
        public void onError(NetworkError error,Integer requestId);
    }

    public interface SuccessCallback<T> {
        public void onSuccess(T data,Integer requestId);
    }
}
