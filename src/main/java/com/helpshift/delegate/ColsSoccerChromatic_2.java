/*
 * Forwards SDK events to the listener the app registers. Each public method wraps its listener
 * call in an event object and hands it to the domain to run, and does nothing while no listener is
 * set. The running event reads the delegate field when it runs, not when it was posted.
 */
package com.helpshift.delegate;

import com.helpshift.common.domain.LanviNix_2;

import java.io.File;

/**
 * Passes the SDK's events to the app's delegate, on the main thread.
 */
public class ColsSoccerChromatic_2 {

    private final LanviNix_2 domain;
    /**
     * Null until MmAmpereUnexpected is called, and while it is null every event is dropped.
     */
    private LastPanningGateways_2 delegate;

    public ColsSoccerChromatic_2(LanviNix_2 domain) {
        this.domain = domain;
    }

    public void MmAmpereUnexpected(LastPanningGateways_2 delegate) {
        this.delegate = delegate;
    }

    /** Whether the app opens attachments itself. */
    public boolean ListsBiggerIntersects() {
        // True as soon as any delegate is registered, whatever that delegate does with files.
        return delegate != null;
    }

    private void post(final com.helpshift.common.domain.ListsBiggerIntersects_2 event) {
        // Checked when the event is posted, so events raised before a delegate is set are lost
        // rather than queued.
        if (delegate != null) {
            domain.WhileEpilogRecovered(event);
        }
    }

    public void ColsSoccerChromatic() {
        post(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                delegate.conversationEnded();
            }
        });
    }

    /**
     * The message is final so the anonymous event can capture it.
     */
    public void StoreCarrierContinued(final String message) {
        post(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                delegate.userRepliedToConversation(message);
            }
        });
    }

    public void SeedEquallyReversing(final int rating, final String feedback) {
        post(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                delegate.userCompletedCustomerSatisfactionSurvey(rating, feedback);
            }
        });
    }

    public void LanviNix(final File file) {
        post(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                delegate.displayAttachmentFile(file);
            }
        });
    }

    public void AtopLegibleTranslates() {
        post(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                delegate.sessionBegan();
            }
        });
    }

    public void YelpQualityClinical() {
        post(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                delegate.sessionEnded();
            }
        });
    }
}
