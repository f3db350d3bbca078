/*
 * A full-screen dialog that the user cannot cancel. It names the device's country, taken from the
 * first locale of the current configuration, and its one button dismisses it and finishes the
 * hosting activity. The static show adds at most one instance per fragment manager, under TAG.
 */
package com.lorvidor.vpn.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.lorvidor.vpn.CidEnergyQuaternion.DialogFragmentRequestNewLocationResultBinding;
import com.lorvidor.vpn.dialog.base.BaseFullScreenDialogFragment;

/**
 * Tells the user that the service is not offered in the device's region. It cannot be cancelled;
 * its button closes the screen that showed it.
 */
public class RegionsLimitDialogFragment extends BaseFullScreenDialogFragment {

    private static final String TAG = RegionsLimitDialogFragment.class.getSimpleName();

    /**
     * Shows the dialog unless this fragment manager already holds one.
     */
    public static void show(FragmentManager fragmentManager) {
        // Also skips when the manager has saved its state. show uses a plain commit, which throws
        // IllegalStateException after state is saved.
        if (fragmentManager.findFragmentByTag(TAG) != null || fragmentManager.isStateSaved()) {
            return;
        }
        RegionsLimitDialogFragment dialog = new RegionsLimitDialogFragment();
        dialog.setCancelable(false);
        dialog.show(fragmentManager, TAG);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogFragmentRequestNewLocationResultBinding binding =
                DialogFragmentRequestNewLocationResultBinding.inflate(inflater, container, false);
        // getLocales needs API 24. When the locale has no region, getDisplayCountry returns an
        // empty string and the label is blank.
        binding.requestNewLocationResultRegionNameTv.setText(
                getResources().getConfiguration().getLocales().get(0).getDisplayCountry());
        binding.requestNewLocationResultOkBtn.setOnClickListener(v -> {
            dismiss();
            // The click may arrive after the fragment has left its activity, when getActivity
            // returns null, so the finish is guarded.
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        return binding.getRoot();
    }
}
