/*
 * Activity base that wraps each screen in a shared toolbar layout: onCreate installs
 * activity_toolbar_base, and a subclass's setContentView inflates its own layout into that
 * layout's content wrapper. findViewById is narrowed to the subclass's content, so the toolbar's
 * own views are looked up through super.findViewById. Subclasses must call setContentView after
 * super.onCreate, since the wrapper exists only then, and before any findViewById, which needs
 * contentView.
 */
package com.lorvidor.vpn.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import androidx.annotation.IdRes;
import androidx.appcompat.widget.Toolbar;

import com.lorvidor.vpn.common.R;

public class ToolbarCommonActivity extends CommonActivity {

    private Toolbar toolbar;

    private ViewGroup contentWrapperView;

    private View contentView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super is used so the base layout becomes the real content view instead of going through
        // the override below.
        super.setContentView(R.layout.activity_toolbar_base);

        initViews();
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // With attachToRoot true, inflate returns the wrapper itself, so contentView and later
        // lookups cover everything placed in the wrapper.
        contentView = LayoutInflater.from(this).inflate(layoutResID, contentWrapperView, true);
    }

    @Override
    public void setTitle(CharSequence title) {
        // The title goes into the custom toolbar TextView rather than to the base setTitle.
        TextView titleTextView = (TextView) super.findViewById(R.id.toolbar_title_tv);
        titleTextView.setText(title);
    }

    private void onBackClicked(View v) {
        try {
            // The back action is skipped if the activity is already closing; any error is only
            // logged.
            if (isDestroyed() || isFinishing()) {
                return;
            }

            onBackPressed();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        contentWrapperView = (ViewGroup) super.findViewById(R.id.content_wrapper_view);

        toolbar = super.findViewById(R.id.toolbar_view);
        toolbar.setTitle(R.string.app_name_str);

        setSupportActionBar(toolbar);

        View toolbarBack = super.findViewById(R.id.toolbar_back_iv);
        toolbarBack.setOnClickListener(v -> onBackClicked(v));
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public <T extends View> T findViewById(@IdRes int id) {
        // Searches only inside the content wrapper, so ids from the toolbar part of the base
        // layout are not found here.
        return contentView.findViewById(id);
    }

    @Override
    public void onBackPressed() {
        // The activity is also finished after the default back handling.
        super.onBackPressed();
        finish();
    }

}
