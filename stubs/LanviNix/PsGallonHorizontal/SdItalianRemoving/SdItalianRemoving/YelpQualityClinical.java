package LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving;

import com.dg.libs.rest.client.RequestMethod;

import LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries.AloneWeightDictionaries_2;
import LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries.Callback;

/**
 * Stand-in for the dg android-rest-client's parsed requests (not served).
 */
public final class YelpQualityClinical {

    private YelpQualityClinical() {
    }

    /** Turns a response body into the answer. */
    public interface Parser<T> {
        T parse(String body) throws Exception;
    }

    /**
     * A request whose answer is parsed into a T: its URL (DimPeriodsRetransmit), method
     * (AvWidthsJapanese), parameters (AloneWeightDictionaries), parser (DcMergingPreviously) and
     * callback (AliveZoomingInteract). A delegate, when set, also hears the answer with the
     * request (onAdd) or the request's cancelling (onRemove).
     */
    public static class LastPanningGateways_2<T> extends SdItalianRemoving {

        private Parser<T> parser;
        private AloneWeightDictionaries_2<T> callback;
        private Callback<T> delegate;

        public void DimPeriodsRetransmit(String url) {
            setUrl(url);
        }

        public void AvWidthsJapanese(RequestMethod method) {
            setMethod(method);
        }

        public void AloneWeightDictionaries(String key, Object value) {
            addParam(key, value);
        }

        public void DcMergingPreviously(Parser<T> parser) {
            this.parser = parser;
        }

        public void AliveZoomingInteract(AloneWeightDictionaries_2<T> callback) {
            this.callback = callback;
        }

        public void setDelegate(Callback<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void cancel() {
            super.cancel();
            if (delegate != null) {
                delegate.onRemove(this);
            }
        }

        @Override
        protected void onResponse(String body) {
            T answer;
            try {
                answer = parser == null ? null : parser.parse(body);
            } catch (Exception e) {
                onError(0, "unreadable answer: " + e.getMessage());
                return;
            }
            if (callback != null) {
                callback.onSuccess(answer);
            }
            if (delegate != null) {
                delegate.onAdd(answer, this);
            }
        }

        @Override
        protected void onError(int status, String message) {
            if (callback != null) {
                callback.onHttpError(status, message);
            }
        }
    }
}
