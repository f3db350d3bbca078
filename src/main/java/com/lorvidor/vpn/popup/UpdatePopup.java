/*
 * A plain Dialog without a title bar. showWithText inflates a fresh binding on every call, fills
 * the title, description and button text, and shows itself. The cancelable flag controls back,
 * outside taps, and whether the button closes the popup before the action runs.
 */
package com.lorvidor.vpn.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.lorvidor.vpn.CidEnergyQuaternion.UpdateVersionPopBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The new-version popup (layout update_version_pop). A forced update is not cancelable, and its
 * button runs the action without closing the popup.
 */
public class UpdatePopup extends Dialog {

    public UpdatePopup(Context context) {
        super(context);
        // requestWindowFeature must run before any content is set, which is why it is here and not
        // in showWithText.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void showWithText(String title, String desc, String buttonText, boolean cancelable,
                             Function0<Unit> onButtonClick) {
        UpdateVersionPopBinding binding = UpdateVersionPopBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        binding.tvTitle.setText(title);
        binding.tvSubTitle.setText(desc);
        binding.singleOk.setText(buttonText);
        binding.singleOk.setOnClickListener(v -> {
            if (cancelable) {
                dismiss();
            }
            onButtonClick.invoke();
        });
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        show();
    }
}
