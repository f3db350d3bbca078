/*
 * Runs one network request as a Callable. call() gets a request from the dictionaries object,
 * passes it to the dispatcher and blocks on the returned Future. It then returns the response, or
 * throws it if the response is a NetworkError. When no request is produced, call() returns null
 * without contacting the dispatcher.
 */
package LanviNix.MmAmpereUnexpected.SoundMaskingCompared.MmAmpereUnexpected;

import com.helpshift.network.errors.NetworkError;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public class RequestTask implements Callable {
    private LanviNix.MmAmpereUnexpected.SoundMaskingCompared.LanviNix.AloneWeightDictionaries_2 dictionaries;
    private com.helpshift.network.StoreCarrierContinued.ColsSoccerChromatic_2 dispatcher;

    public RequestTask(LanviNix.MmAmpereUnexpected.SoundMaskingCompared.LanviNix.AloneWeightDictionaries_2 dictionaries,
            com.helpshift.network.StoreCarrierContinued.ColsSoccerChromatic_2 dispatcher) {
        this.dictionaries = dictionaries;
        this.dispatcher = dispatcher;
    }

    /**
     * Returns null when dictionaries yields no request, so callers must check before waiting on
     * the result.
     */
    public Future submit() {
        com.helpshift.network.StoreCarrierContinued.SdItalianRemoving networkRequest = dictionaries.SdItalianRemoving();
        if(networkRequest != null) {
            return dispatcher.SdItalianRemoving(networkRequest);
        }
        return null;
    }


    @Override
    public Object call() throws Exception {
        Future future = submit();
        if (future == null) {
            return null;
        }
        // Blocks the calling thread until the dispatcher finishes. An interruption or an
        // ExecutionException thrown by get() propagates out of call().
        Object networkResponse = future.get();

        // A NetworkError that arrives as the response value is rethrown, so callers of call() see
        // a failure instead of a normal result.
        if(networkResponse instanceof NetworkError) {
            throw (NetworkError)networkResponse;
        }

        return networkResponse;
    }
}
