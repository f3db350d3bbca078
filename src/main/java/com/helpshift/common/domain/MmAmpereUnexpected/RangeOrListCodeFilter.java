/*
 * Accepts 2xx codes plus any code in a shared set, but only after the base class has excluded its
 * fixed code.
 */
package com.helpshift.common.domain.MmAmpereUnexpected;

import com.helpshift.common.domain.SeedEquallyReversing.SoundMaskingCompared;

public class RangeOrListCodeFilter extends BaseCodeFilter {
    @Override
    boolean matches(int statusCode) {
        // Range is half-open: 200 and 299 pass, 300 does not unless it is in the set.
        return (statusCode >= 200 && statusCode < 300) ||
                SoundMaskingCompared.SetupCatalanGenerate.contains(statusCode);
    }
}
