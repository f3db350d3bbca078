/*
 * Shows a modal dialog saying the network is unavailable, with a retry button and a close button.
 * Retry opens the home screen through HomeVpnHelper and then dismisses, while close only
 * dismisses. onCreate sets the content before wiring listeners and sizing the window, because
 * findViewById and the window attributes need the inflated dialog.
 */
package com.lorvidor.vpn.vpn;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lorvidor.vpn.R;
import com.telsavio.telsavio.ad.ui.LastPanningGateways_2;

public class NetworkUnavailableDialog extends LastPanningGateways_2 {
    public NetworkUnavailableDialog(Activity context) {
        super(context, R.style.AppMainTheme_HotRunningDialog);
    }

    private void setupWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager manager = window.getWindowManager();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Keeps the window from resizing or panning when a soft keyboard appears.
        attributes.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
        attributes.gravity = Gravity.CENTER;
        // The width is 70% of the display, so a 1080 px wide screen gives 756 px. Integer math
        // drops any fraction.
        attributes.width = outMetrics.widthPixels * 70 / 100;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
    }


    private void onRetryClick(View view) {
        // The home screen is launched before dismiss, while the dialog's context is still in use.
        com.lorvidor.vpn.HomeVpnHelper.launchHomeFromContext(getContext());
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void setupListeners() {
        findViewById(R.id.network_unavailable_retry_btn_tv).setOnClickListener((l)->onRetryClick(l));
        findViewById(R.id.network_unavailable_close_btn_tv).setOnClickListener((l)->onCloseClick(l));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_network_unavailable);
        // Back presses and outside touches are ignored, so only the two buttons close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setupListeners();
        setupWindow();
    }
}
