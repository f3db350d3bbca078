/*
 * Loads pages of messages from a MessageSource and reports them through Callback. fetch queries
 * the source while it is enabled; if the source is disabled or returns nothing and the databases
 * check holds, the source is re-enabled and queried once more. The source's enabled flag is the
 * shared state: markEmptyResults clears it after a page that has no messages or no seeds. Each
 * result carries the subclass's shouldFetchFromDatabase answer, so the caller knows whether to ask
 * for another page.
 */
package com.helpshift.conversation.PsGallonHorizontal;

import com.helpshift.common.AloneWeightDictionaries_2;
import com.helpshift.common.ColsSoccerChromatic_2;
import com.helpshift.common.exception.RootAPIException;
import com.helpshift.common.platform.AboveRepeatVersions;
import com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving;
import com.helpshift.conversation.AloneWeightDictionaries.SeedEquallyReversing;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractMessageFetcher {
    protected final MessageSource messageSource;
    protected final LanviNix_2 databases;
    private final long limit;

    public AbstractMessageFetcher(AboveRepeatVersions aboveRepeatVersions,
                                  MessageSource messageSource,
                                  LanviNix_2 databases,
                                  long limit) {
        this.messageSource = messageSource;
        this.databases = databases;
        this.limit = limit;
    }

    /**
     * This method updates the internal states of paginated source
     * like enabling/disabling etc.
     */
    private void markEmptyResults(List<SdItalianRemoving> messages) {
        if (ColsSoccerChromatic_2.SdItalianRemoving(messages)) {
            messageSource.setEnabled(false);
        }
        // Seeds are summed across all messages, so a page that has messages but no seeds also
        // disables the source; for example, two messages with 0 and 0 seeds give a count of 0.
        int count = 0;
        for (SdItalianRemoving msg : messages) {
            count += msg.SeedEquallyReversing_2.size();
        }
        if (count == 0) {
            // messages without any seeds disable the source as well
            messageSource.setEnabled(false);
        }
    }

    public synchronized void fetch(SeedEquallyReversing domainPaginationParams, Callback fetchMessagesCallback) {
        if (fetchMessagesCallback == null) {
            return;
        }
        List<SdItalianRemoving> messages;
        // Without pagination params, or when the subclass reports that no further pages exist, an
        // empty result with false as its second argument ends paging at once.
        if (domainPaginationParams == null || !shouldFetchFromDatabase()) {
            fetchMessagesCallback.onResult(new ArrayList<SdItalianRemoving>(), false);
            return;
        }
        if (AloneWeightDictionaries_2.LastPanningGateways(domainPaginationParams.SdItalianRemoving) || AloneWeightDictionaries_2.LastPanningGateways(domainPaginationParams.LastPanningGateways)) {
            return;
        }
        fetchMessagesCallback.onStart();
        // A non-empty page is still delivered even when markEmptyResults has just disabled the
        // source, and the second argument reflects that new state.
        if (messageSource.isEnabled()) {
            messages = messageSource.fetchMessages(domainPaginationParams.SdItalianRemoving, domainPaginationParams.LastPanningGateways, limit);
            markEmptyResults(messages);
            if (!ColsSoccerChromatic_2.SdItalianRemoving(messages)) {
                fetchMessagesCallback.onResult(messages, shouldFetchFromDatabase());
                return;
            }
        }

        // Fallback when the message source is disabled or returned no messages.
        if (databases.SdItalianRemoving()) {
            try {
                fetchMessagesCallback.onStart();

                // Re-enabling is needed because a disabled source is never queried by the branch
                // above, and an earlier empty page may have switched it off.
                if (databases.LastPanningGateways()) {
                    // enable messages again, to undo the enabled=false
                    // state by pagination.
                    messageSource.setEnabled(true);
                    messages = messageSource.fetchMessages(domainPaginationParams.SdItalianRemoving, domainPaginationParams.LastPanningGateways, limit);
                    markEmptyResults(messages);
                    fetchMessagesCallback.onResult(messages, shouldFetchFromDatabase());
                } else {
                    fetchMessagesCallback.onResult(new ArrayList<SdItalianRemoving>(), shouldFetchFromDatabase());
                }
            } catch (RootAPIException e) {
                // A RootAPIException from the retry is reported as onError instead of a result,
                // after onStart has already run.
                fetchMessagesCallback.onError();
            }
        } else {
            fetchMessagesCallback.onResult(new ArrayList<SdItalianRemoving>(), false);
        }
    }

    public abstract boolean shouldFetchFromDatabase();

    public List<SdItalianRemoving> loadMessages() {
        List<SdItalianRemoving> messages = messageSource.fetchMessages(null, null, limit);
        markEmptyResults(messages);
        return messages;
    }

    public interface Callback {
        void onStart();

        void onResult(List<SdItalianRemoving> messages, boolean shouldFetchFromDatabase);

        void onError();
    }
}
