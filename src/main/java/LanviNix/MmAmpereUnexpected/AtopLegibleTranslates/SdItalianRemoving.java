package LanviNix.MmAmpereUnexpected.AtopLegibleTranslates;

import com.helpshift.account.domainmodel.ColsSoccerChromatic_2;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Tells its listeners when the server refused the active user's auth token; the failure is kept
 * until the user changes.
 */
public class SdItalianRemoving {

    /**
     * Hears that the auth token was refused.
     */
    public interface SdItalianRemoving_2 {
        void SdItalianRemoving();
    }

    private final com.helpshift.common.domain.LanviNix_2 domain;
    private final Set<SdItalianRemoving_2> listeners = new CopyOnWriteArraySet<>();
    private volatile com.helpshift.common.exception.SdItalianRemoving failure;
    private volatile ColsSoccerChromatic_2 failureUser;

    public SdItalianRemoving(com.helpshift.common.domain.LanviNix_2 domain) {
        this.domain = domain;
    }

    public void ColsSoccerChromatic(SdItalianRemoving_2 listener) {
        listeners.add(listener);
    }

    public void AloneWeightDictionaries(SdItalianRemoving_2 listener) {
        listeners.remove(listener);
    }

    /** The last auth failure of the active user, or null. */
    public com.helpshift.common.exception.SdItalianRemoving LastPanningGateways() {
        ColsSoccerChromatic_2 owner = failureUser;
        if (owner == null || !owner.WhileEpilogRecovered()) {
            return null;
        }
        return failure;
    }

    /**
     * Reports the user's auth failure; only the active user's failure reaches the listeners.
     */
    public void SdItalianRemoving(ColsSoccerChromatic_2 user, com.helpshift.common.exception.SdItalianRemoving exceptionType) {
        if (user == null || !user.WhileEpilogRecovered()) {
            return;
        }
        failure = exceptionType;
        failureUser = user;
        for (final SdItalianRemoving_2 listener : listeners) {
            domain.WhileEpilogRecovered(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
                @Override
                public void SdItalianRemoving() {
                    listener.SdItalianRemoving();
                }
            });
        }
    }
}
