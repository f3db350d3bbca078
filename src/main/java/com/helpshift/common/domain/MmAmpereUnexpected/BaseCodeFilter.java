/*
 * Status-code filter base: accepts() rejects one fixed shared code up front, and only other codes
 * reach the subclass's matches(), so no subclass can accept that code.
 */
package com.helpshift.common.domain.MmAmpereUnexpected;

import com.helpshift.common.domain.SeedEquallyReversing.SoundMaskingCompared;

public abstract class BaseCodeFilter implements CodeFilter {
    @Override
    public final boolean accepts(int statusCode) {
        if (statusCode == SoundMaskingCompared.PsGallonHorizontal) {
            return false;
        }
        return matches(statusCode);
    }

    abstract boolean matches(int statusCode);
}
