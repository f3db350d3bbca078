/*
 * Base fragment that inflates the layout id from getLayout, keeps the result in rootView, then
 * calls initViews once the host activity is created, so subclasses can look up views there.
 */
package com.bribeza.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public abstract class BaseInitFragment extends BaseFragment implements LayoutProvider {

    public View rootView;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Inflates without attaching to the container; any failure is printed and null is
            // returned, leaving the fragment with no view.
            return rootView = LayoutInflater.from(getContext()).inflate(getLayout(), container, false);
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        }
    }
}
