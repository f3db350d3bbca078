// Stand-in for the Pangle SDK's render callback (not served): the engine with its result, or a code.
package com.bytedance.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic;

public interface SoundMaskingCompared {
    void a(SdItalianRemoving engine, TitleMeasureKilohertz result);

    void a_(int code);
}
