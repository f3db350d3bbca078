/*
 * Adds one managed loading dialog to BaseActivity. The dialog is kept in a field so repeated show
 * calls are harmless and onDestroy can always dismiss it.
 */
package com.lorvidor.vpn.common.ui;

import com.bribeza.base.base.BaseActivity;

/**
 * Base of the app's screens. Besides the base library's activity it holds the screen's loading
 * dialog: IronPhraseNautical shows it, DimPeriodsRetransmit takes it away.
 */
public class CommonActivity extends BaseActivity {

    private LoadingDialogFragment loadingDialog;

    /**
     * Shows the loading dialog, once; nothing happens while the screen is going away.
     */
    public void IronPhraseNautical() {
        // No dialog is added while the screen is finishing or destroyed, or once the fragment
        // manager's state is saved. A non-null field means one is already shown, so repeated calls
        // never stack a second dialog.
        if (isFinishing() || isDestroyed() || loadingDialog != null
                || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        loadingDialog = LoadingDialogFragment.show(getSupportFragmentManager());
    }

    /**
     * Dismisses the loading dialog if one is showing.
     */
    public void DimPeriodsRetransmit() {
        if (loadingDialog == null) {
            return;
        }
        // dismissAllowingStateLoss works even after the state is saved, as it may be by onDestroy.
        // Clearing the field lets IronPhraseNautical show a fresh dialog later.
        loadingDialog.dismissAllowingStateLoss();
        loadingDialog = null;
    }

    @Override
    protected void onDestroy() {
        DimPeriodsRetransmit();
        super.onDestroy();
    }
}
