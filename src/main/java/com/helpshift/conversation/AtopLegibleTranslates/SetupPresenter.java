/*
 * Turns the state of two widgets, a loading widget and a start widget, into
 * ConversationUpdateListener events. The constructor passes this presenter to both widgets, and
 * their reports arrive in SdItalianRemoving(view). complete, sync, reset and widget reports run
 * their work inside a ListsBiggerIntersects_2 handed to databases.WhileEpilogRecovered, while
 * update runs directly on the caller. The listener is null until setListener and again after
 * detach, and each path checks it before calling it.
 */
package com.helpshift.conversation.AtopLegibleTranslates;

import com.helpshift.common.domain.ListsBiggerIntersects_2;
import com.helpshift.common.domain.LanviNix_2;
import com.helpshift.widget.LoseWriterSmallest;
import com.helpshift.widget.MmAmpereUnexpected;
import com.helpshift.widget.SeedEquallyReversing;
import com.helpshift.widget.SoundMaskingCompared;

public class SetupPresenter implements LoseWriterSmallest {
    private LanviNix_2 databases;
    private com.helpshift.conversation.AloneWeightDictionaries.LoseWriterSmallest.ConversationUpdateListener listener;

    // widget views. Update these to set the state.
    private MmAmpereUnexpected loading;
    private SeedEquallyReversing startView;

    SetupPresenter(final LanviNix_2 databases,
                   final MmAmpereUnexpected loading,
                   final SeedEquallyReversing startView
    ) {
        this.databases = databases;

        this.loading = loading;
        this.startView = startView;

        // These two exact instances are what SdItalianRemoving(view) later compares against by
        // identity.
        loading.LastPanningGateways(this);
        startView.LastPanningGateways(this);
    }

    private void updateLoading() {
        if (listener == null) {
            return;
        }

        // While the loading widget is on, start and updated are always sent together. When it is
        // off, only end is sent.
        if (loading.ColsSoccerChromatic()) {
            listener.onLoadingStart();
            listener.onLoadingUpdated();
        } else {
            listener.onLoadingEnd();
        }
    }

    private void updateStart() {
        if (listener == null) {
            return;
        }

        if (startView.ColsSoccerChromatic()) {
            // Showing the start widget also switches the loading widget on before onStartShown
            // fires.
            loading.AloneWeightDictionaries(true);
            listener.onStartShown();
        } else {
            listener.onStartHidden();
        }
    }

    void complete() {
        databases.WhileEpilogRecovered(new ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                if (listener != null) {
                    listener.onComplete();
                }
            }
        });
    }

    void update() {
        // Loading is refreshed before start, so listeners see loading events before start events.
        updateLoading();
        updateStart();
    }

    void sync() {
        databases.WhileEpilogRecovered(new ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                if (listener != null) {
                    listener.onSync();
                }
            }
        });
    }

    @Override
    public void SdItalianRemoving(final SoundMaskingCompared view) {
        databases.WhileEpilogRecovered(new ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                // A reported view that is neither of the two widgets is ignored.
                if(view == loading) {
                    updateLoading();
                } else if (view == startView) {
                    updateStart();
                }
            }
        });
    }

    synchronized void detach(){
        listener = null;
    }

    void reset() {
        databases.WhileEpilogRecovered(new ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                // Both widgets are turned off before onReset, so the listener sees the cleared
                // state.
                loading.AloneWeightDictionaries(false);
                startView.AloneWeightDictionaries(false);

                if (listener != null) {
                    listener.onReset();
                }
            }
        });
    }

    synchronized void setListener(com.helpshift.conversation.AloneWeightDictionaries.LoseWriterSmallest.ConversationUpdateListener listener) {
        this.listener = listener;
    }
}
