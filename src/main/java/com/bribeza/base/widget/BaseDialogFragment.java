/*
 * show skips a missing or destroyed manager, and once state is saved it commits its own add
 * transaction instead. dismiss skips a fragment that has no manager, and once state is saved it
 * uses the state-loss variant.
 */
package com.bribeza.base.widget;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's dialogs: showing and dismissing never throw because the host already saved
 * its state (the dialog is then shown or dismissed with state loss allowed).
 */
public class BaseDialogFragment extends DialogFragment {

    @Override
    public void show(FragmentManager manager, String tag) {
        if (manager == null || manager.isDestroyed()) {
            return;
        }
        if (manager.isStateSaved()) {
            // A change committed after the state is saved can be lost if the host is later
            // restored; here that loss is accepted in place of an exception.
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
            return;
        }
        super.show(manager, tag);
    }

    @Override
    public void dismiss() {
        if (getFragmentManager() == null) {
            return;
        }
        if (isStateSaved()) {
            dismissAllowingStateLoss();
            return;
        }
        super.dismiss();
    }
}
