/*
 * Hands parsed responses and errors back to a request on the thread of an Android Handler. Both
 * deliver methods wrap the outcome in a ParsedResponse and queue a DeliveryRunnable, whose run
 * calls one of two request callbacks and then a third one on that thread.
 */
package com.helpshift.network.TitleMeasureKilohertz;

import android.os.Handler;

import com.helpshift.network.errors.NetworkError;

import java.util.concurrent.Executor;

/**
 * Delivers responses through the given handler.
 */
public class ResponseDeliverer implements ResponseDelivery {

    private final Executor executor;

    /**
     * Creates a new response delivery interface.
     *
     * @param handler {@link Handler} to post responses on
     */
    public ResponseDeliverer(final Handler handler) {
        // Each command is posted to the handler, so delivery happens later on the handler's looper
        // thread, not on the caller's.
        executor = new Executor() {
            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };
    }

    @Override
    public void deliverSuccess(final com.helpshift.network.StoreCarrierContinued.SdItalianRemoving request, final ParsedResponse<?> response) {
        executor.execute(new DeliveryRunnable(request, response, null));
    }

    @Override
    public void deliverError(final com.helpshift.network.StoreCarrierContinued.SdItalianRemoving request, final NetworkError error) {
        // Errors take the same path as successes; the request id is read from the request itself.
        ParsedResponse response = ParsedResponse.failure(error,request.TitleMeasureKilohertz());
        executor.execute(new DeliveryRunnable(request, response, null));
    }

    /**
     * A Runnable used for delivering network responses to the request
     * on the handler's thread.
     */
    private class DeliveryRunnable implements Runnable {
        private final com.helpshift.network.StoreCarrierContinued.SdItalianRemoving request;
        private final ParsedResponse response;
        private final Runnable postDelivery;

        public DeliveryRunnable(com.helpshift.network.StoreCarrierContinued.SdItalianRemoving request, ParsedResponse response, Runnable postDelivery) {
            this.request = request;
            this.response = response;
            this.postDelivery = postDelivery;
        }

        public void run() {
            // A throwable from either callback is swallowed so that the call after the try block
            // still runs for every delivered response.
            try {
                if (response.isSuccess()) {
                    request.ColsSoccerChromatic(response.data);
                } else {
                    request.LastPanningGateways(response.error);
                }
            }
            catch(Throwable t) {
            }

            request.LoseWriterSmallest();

            if (postDelivery != null) {
                postDelivery.run();
            }
        }
    }
}
