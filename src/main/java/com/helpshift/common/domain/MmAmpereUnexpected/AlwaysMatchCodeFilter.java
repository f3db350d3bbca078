/*
 * Code filter that accepts every status code except the one its base class rejects.
 */
package com.helpshift.common.domain.MmAmpereUnexpected;

public class AlwaysMatchCodeFilter extends BaseCodeFilter {
    @Override
    boolean matches(int statusCode) {
        return true;
    }
}
