/*
 * Shows a progress dialog that the user cannot dismiss. The static show builds one, turns off back
 * and outside-tap dismissal, adds it under TAG and returns it for the caller to dismiss;
 * onCreateView only inflates the loading layout through its view binding.
 */
package com.lorvidor.vpn.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lorvidor.vpn.common.AtopLegibleTranslates.LoadingDialogBinding;

/**
 * A small modal dialog with the loading animation (layout loading_dialog). It cannot be cancelled
 * by the user; the screen that shows it dismisses it.
 */
public class LoadingDialogFragment extends DialogFragment {

    public static final String TAG = "LoadingDialogFragment";

    /**
     * Returns the instance because the caller needs it for dismiss. DialogFragment.show commits
     * asynchronously, so the dialog may not be added yet when this returns.
     */
    public static LoadingDialogFragment show(@NonNull FragmentManager fragmentManager) {
        LoadingDialogFragment dialog = new LoadingDialogFragment();
        dialog.setCancelable(false);
        dialog.show(fragmentManager, TAG);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LoadingDialogBinding binding = LoadingDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
