/*
 * Shows a one-button notice about a new version. ThickPacketsMirrored dismisses any dialog it
 * showed before, then shows a fresh one and keeps it in a static field. onCreateView makes the
 * window transparent and title-less and inflates the layout. onActivityCreated then makes the
 * got-it button dismiss the dialog and stretches the window to full width, with its height
 * wrapping the content.
 */
package com.lorvidor.vpn.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.lorvidor.vpn.R;
import com.bribeza.base.widget.BaseDialogFragment;

public class NewVersionDialogFragment extends BaseDialogFragment {
    private static NewVersionDialogFragment instance;

    private void setupGotItButton() {
        // getView() returns the view built by onCreateView, which runs first.
        getView().findViewById(R.id.tv_update_got_it).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewVersionDialogFragment.this.dismiss();
            }
        });
    }

    private void setupWindowSize() {
        // Returns without change when the fragment has no dialog or the dialog has no window,
        // leaving the default size.
        if (getDialog() == null) {
            return;
        }

        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(layoutParams);
    }

    public static void ThickPacketsMirrored(FragmentManager fragmentManager) {
        if (instance != null) {
            instance.dismiss();
            instance = null;
        }

        instance = new NewVersionDialogFragment();
        instance.show(fragmentManager, NewVersionDialogFragment.class.getSimpleName());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupGotItButton();
        setupWindowSize();
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Any Throwable here, such as requestFeature being refused after content was added, is
        // printed, and inflation goes on with the default window.
        try {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Throwable th) {
            th.printStackTrace();
        }

        View rootView = inflater.inflate(R.layout.dialog_new_version, container);
        return rootView;
    }
}
