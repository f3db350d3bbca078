// Stand-in for the Pangle SDK's render listener (not served): a rendered view with its result, or a code.
package com.bytedance.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic;

import android.view.View;

public interface ListsBiggerIntersects_2 {
    void SdItalianRemoving(View view, TitleMeasureKilohertz result);

    void a(int code);
}
