/*
 * Checks that LogFacade counts only error records among all it keeps: two errors and one warning
 * give an errorCount of 2 and three logs, and flush brings the count back to 0. setLogger runs
 * first so the calls land in a fresh LogStore.
 */
package com.helpshift;

import com.helpshift.util.LogFacade;
import com.helpshift.util.LogStore;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The SDK's log facade over the store the installer sets: records kept by level. */
public class SupportLogFacadeTest {

    @Test
    public void errorCountCountsOnlyTheErrorRecords() {
        LogFacade.setLogger(new LogStore());
        LogFacade.error("Upload failed", "issue 7", new IllegalStateException("timeout"));
        LogFacade.warn("Slow response", "issue 7");
        // The cast picks the Throwable overload; an error with a null throwable still counts as an
        // error.
        LogFacade.error("Sync failed", "user ann", (Throwable) null);

        assertEquals(2, LogFacade.errorCount());
        assertEquals(3, LogFacade.getAllLogs().size());
        LogFacade.flush();
        assertEquals(0, LogFacade.errorCount());
    }
}
