// Stand-in for Google Mobile Ads' NativeAdView (com.google.android.gms:play-services-ads, not served).
// No ad network here: a plain container that lays out its children.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
