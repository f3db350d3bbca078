package com.helpshift.conversation.activeconversation.message;

/**
 * A message the SDK shows itself, such as a date divider; it is never sent and is always shown.
 */
public abstract class NonceStylusDistinguished extends CidEnergyQuaternion {

    NonceStylusDistinguished(String name, String text, long createdAt, MessageType type) {
        super(name, text, createdAt, null, false, type);
    }

    @Override
    public boolean SeedEquallyReversing() {
        return true;
    }
}
