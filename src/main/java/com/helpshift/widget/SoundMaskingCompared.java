/*
 * Base of every widget: it keeps listeners and lets subclasses announce a change to them.
 */
package com.helpshift.widget;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A piece of a screen's state that the presenters show; its listeners hear of each change.
 */
public abstract class SoundMaskingCompared {

    /**
     * The copy-on-write set ignores duplicate listeners. A listener added while changed is looping
     * does not break the loop and is not called in that pass.
     */
    private final Set<LoseWriterSmallest> listeners = new CopyOnWriteArraySet<>();

    public void LastPanningGateways(LoseWriterSmallest listener) {
        listeners.add(listener);
    }

    protected void changed() {
        for (LoseWriterSmallest listener : listeners) {
            listener.SdItalianRemoving(this);
        }
    }
}
