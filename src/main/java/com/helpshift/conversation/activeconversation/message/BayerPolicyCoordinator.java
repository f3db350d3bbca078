/*
 * A REQUEST_FOR_REOPEN message holding one reopenRequested flag, which both SeedEquallyReversing
 * and SwipeSigningRestores return.
 */
package com.helpshift.conversation.activeconversation.message;

public class BayerPolicyCoordinator extends CidEnergyQuaternion {
    private boolean reopenRequested;

    public BayerPolicyCoordinator(final String id, final String title, final String body,
                                  final long createdAt, final String author) {
        super(title, body, createdAt, author, true, MessageType.REQUEST_FOR_REOPEN);
        AtopLegibleTranslates = id;
    }

    public void BayerPolicyCoordinator(final boolean reopenRequested) {
        this.reopenRequested = reopenRequested;
    }

    @Override
    public boolean SeedEquallyReversing() {
        return reopenRequested;
    }

    public boolean SwipeSigningRestores() {
        return reopenRequested;
    }

    /**
     * Observers are notified only on a real change. With the flag false, passing false returns at
     * once, while passing true sets it and notifies once. BayerPolicyCoordinator(boolean) sets the
     * flag without notifying.
     */
    public void WhileEpilogRecovered(final boolean reopenRequested) {
        if (this.reopenRequested == reopenRequested) {
            return;
        }

        BayerPolicyCoordinator(reopenRequested);

        notifyChanged();
    }
}
