/*
 * A mutable pair of flags for one row's grouping. ColsSoccerChromatic copies another instance's
 * flags, and equals and hashCode compare the two flags by value.
 */
package com.helpshift.conversation.activeconversation.message;

/**
 * How a message row sits in its group of messages from one side: whether it ends the group and
 * whether its date and author line is shown.
 */
public class FinStylingTelephony {

    public boolean SdItalianRemoving;
    public boolean LastPanningGateways;

    /**
     * By default a row both ends its group and shows its footer.
     */
    public FinStylingTelephony() {
        this(true, true);
    }

    public FinStylingTelephony(boolean groupEnd, boolean showFooter) {
        this.SdItalianRemoving = groupEnd;
        this.LastPanningGateways = showFooter;
    }

    public void ColsSoccerChromatic(FinStylingTelephony other) {
        this.SdItalianRemoving = other.SdItalianRemoving;
        this.LastPanningGateways = other.LastPanningGateways;
    }

    /** Whether the row shows its date and author line. */
    public boolean showAuthor() {
        return LastPanningGateways;
    }

    /** A row inside its group (not the group's end) takes the rounded bubble. */
    public boolean isRoundedBubble() {
        // For example, a row with groupEnd false is inside its group and gets the rounded bubble.
        return !SdItalianRemoving;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FinStylingTelephony)) {
            return false;
        }
        FinStylingTelephony other = (FinStylingTelephony) o;
        return SdItalianRemoving == other.SdItalianRemoving && LastPanningGateways == other.LastPanningGateways;
    }

    @Override
    public int hashCode() {
        // Maps the four flag combinations to distinct values: (true, true) gives 3, (true, false)
        // gives 2, (false, true) gives 1 and (false, false) gives 0. The fields are mutable, so an
        // instance must not change while it is a key in a hash collection.
        return (SdItalianRemoving ? 2 : 0) + (LastPanningGateways ? 1 : 0);
    }
}
