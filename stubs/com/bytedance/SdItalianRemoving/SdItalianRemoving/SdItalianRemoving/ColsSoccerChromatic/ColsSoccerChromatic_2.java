// Stand-in for the Pangle SDK's render source (not served): the view an express render draws.
package com.bytedance.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic;

import android.view.View;

public class ColsSoccerChromatic_2 {
    private final View view;

    public ColsSoccerChromatic_2(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
