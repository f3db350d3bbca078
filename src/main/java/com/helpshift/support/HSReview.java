/*
 * Shows a dialog as soon as the activity is created, and every way out ends the activity: the
 * review button, not now, or a cancel by back or outside tap. None of them leaves an empty screen
 * behind. The review button goes to a store page only when some installed app can open it.
 */
package com.helpshift.support;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.helpshift.R;

/**
 * The rate-the-app prompt the activity tracker opens after the configured number of launches:
 * "review" opens the app's store page, "not now" closes it.
 */
public class HSReview extends Activity {

    AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = new AlertDialog.Builder(this)
                .setMessage(R.string.hs__review_request_message)
                .setPositiveButton(R.string.hs__review_request_btn, (d, which) -> {
                    // The package name is this app's own, so the store shows the app the prompt
                    // runs in.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    // Null when no installed app handles the market scheme; starting the intent
                    // then would throw ActivityNotFoundException, so it is skipped and the
                    // activity simply finishes.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                    finish();
                })
                .setNegativeButton(R.string.hs__review_not_now_btn, (d, which) -> finish())
                .setOnCancelListener(d -> finish())
                .create();
        dialog.show();
    }
}
