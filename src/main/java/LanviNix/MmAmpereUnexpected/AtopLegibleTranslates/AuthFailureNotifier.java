/*
 * Records the latest auth-token failure together with the user it belongs to, and passes it on to
 * registered listeners. notifyFailure stores the pair, then hands the domain one task per
 * listener. lastFailure reads the pair back only while the stored user still passes
 * WhileEpilogRecovered; otherwise it reports null.
 */
package LanviNix.MmAmpereUnexpected.AtopLegibleTranslates;

import com.helpshift.account.domainmodel.ColsSoccerChromatic_2;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Tells its listeners when the server refused the active user's auth token; the failure is kept
 * until the user changes.
 */
public class AuthFailureNotifier {

    /**
     * Hears that the auth token was refused.
     */
    public interface Listener {
        void SdItalianRemoving();
    }

    private final com.helpshift.common.domain.LanviNix_2 domain;
    /**
     * Copy-on-write set, so adding the same listener twice keeps one entry. The loop in
     * notifyFailure walks a snapshot, so listeners may be added or removed while it runs.
     */
    private final Set<Listener> listeners = new CopyOnWriteArraySet<>();
    private volatile com.helpshift.common.exception.SdItalianRemoving failure;
    private volatile ColsSoccerChromatic_2 failureUser;

    public AuthFailureNotifier(com.helpshift.common.domain.LanviNix_2 domain) {
        this.domain = domain;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** The last auth failure of the active user, or null. */
    public com.helpshift.common.exception.SdItalianRemoving lastFailure() {
        ColsSoccerChromatic_2 owner = failureUser;
        if (owner == null || !owner.WhileEpilogRecovered()) {
            return null;
        }
        return failure;
    }

    /**
     * Reports the user's auth failure; only the active user's failure reaches the listeners.
     */
    public void notifyFailure(ColsSoccerChromatic_2 user, com.helpshift.common.exception.SdItalianRemoving exceptionType) {
        // A null user, or one failing WhileEpilogRecovered, is dropped: nothing is stored and no
        // listener hears of it.
        if (user == null || !user.WhileEpilogRecovered()) {
            return;
        }
        failure = exceptionType;
        failureUser = user;
        for (final Listener listener : listeners) {
            // Each listener call is wrapped in its own ListsBiggerIntersects_2 task and handed to
            // domain.WhileEpilogRecovered rather than run directly here.
            domain.WhileEpilogRecovered(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
                @Override
                public void SdItalianRemoving() {
                    listener.SdItalianRemoving();
                }
            });
        }
    }
}
