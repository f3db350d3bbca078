/*
 * Contract for deciding whether an integer status code is accepted.
 */
package com.helpshift.common.domain.MmAmpereUnexpected;

public interface CodeFilter {
    boolean accepts(int statusCode);
}
