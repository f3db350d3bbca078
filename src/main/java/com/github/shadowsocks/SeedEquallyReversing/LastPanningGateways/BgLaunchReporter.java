/*
 * Sends the event "ud_bg_launch_home" to SdItalianRemoving.SdItalianRemoving with an empty Bundle,
 * so it carries no parameters.
 */
package com.github.shadowsocks.SeedEquallyReversing.LastPanningGateways;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class BgLaunchReporter {

    public static void report(@NonNull Context context) {
        com.github.shadowsocks.SeedEquallyReversing.SdItalianRemoving.SdItalianRemoving(context, "ud_bg_launch_home", new Bundle());
    }
}
