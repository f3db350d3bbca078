// Stand-in for the Pangle SDK's render translator (not served), which a render readies first.
package com.bytedance.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic;

public interface AtopLegibleTranslates_2 {
    void d();
}
