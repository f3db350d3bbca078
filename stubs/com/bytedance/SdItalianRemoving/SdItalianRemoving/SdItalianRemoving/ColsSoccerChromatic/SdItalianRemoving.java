// Stand-in for the Pangle SDK's express-render engine (not served), which the render fragments in
// com/bytedance drive: given its source, a render hands the source's view and the result to the listener.
package com.bytedance.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic;

import android.view.View;

public class SdItalianRemoving {
    private ColsSoccerChromatic_2 source;

    /** Sets what the next render draws. */
    public void SdItalianRemoving(ColsSoccerChromatic_2 source) {
        this.source = source;
    }

    /** Renders; with no source or no view the listener hears the failure code 0. */
    public void ColsSoccerChromatic(ListsBiggerIntersects_2 listener) {
        View view = source == null ? null : source.getView();
        if (view == null) {
            listener.a(0);
            return;
        }
        TitleMeasureKilohertz result = new TitleMeasureKilohertz();
        result.LanviNix(true);
        result.MmAmpereUnexpected(view.getWidth());
        listener.SdItalianRemoving(view, result);
    }
}
