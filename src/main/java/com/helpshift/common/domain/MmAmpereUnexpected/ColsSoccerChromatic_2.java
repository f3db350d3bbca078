/*
 * Settles a request through its CodeFilter. The default method passes the status to accepts, so
 * the filter an implementation extends sets the rule.
 */
package com.helpshift.common.domain.MmAmpereUnexpected;

/**
 * Decides, from the status of a response, whether the server has settled the request, so that
 * its request id need not be kept for sending it again.
 */
public interface ColsSoccerChromatic_2 extends CodeFilter {

    default boolean SdItalianRemoving(int statusCode) {
        return accepts(statusCode);
    }
}
