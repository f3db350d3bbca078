/*
 * Edits the proxy mode and app list held in YoloCache. onCreate loads both into fields. The mode
 * rows and list items change them and write each change straight back to the cache. finish sends
 * the home intent only when something changed. The static getProxyApps and isCustomMode read the
 * same keys for callers outside this screen.
 */
package com.lorvidor.vpn.common.appproxy;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvidor.vpn.common.AtopLegibleTranslates.ProxyAppItemBinding;
import com.lorvidor.vpn.common.R;
import com.lorvidor.vpn.common.ui.ToolbarCommonActivity;
import com.bribeza.base.LastPanningGateways.YoloCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Which apps go through the VPN: all apps (global mode) or only the apps ticked in the list
 * (custom mode). The choice is kept in the cache; when it changed, leaving the screen tells the
 * home screen (launch source 3002), which restarts a running connection.
 */
public class ProxyAppsActivity extends ToolbarCommonActivity {

    public static final String KEY_PROXY_MODE_CUSTOM = "sp_key_app_proxy_mode_custom";
    public static final String KEY_PROXY_APPS = "sp_key_app_proxy_apps";
    private static final String HOME_LAUNCH_ACTION = "yoga.melon.vpn.intent.launch.home.action";
    private static final String HOME_LAUNCH_SRC_EXTRA = "home_activity_launch_src";
    private static final int LAUNCH_SRC_PROXY_APPS_CHANGED = 3002;

    /**
     * These fields mirror the cached mode and packages while the screen is open; changed turns
     * true on any edit, even one undone later.
     */
    private boolean customMode;
    private final Set<String> proxyApps = new LinkedHashSet<>();
    private boolean changed;

    /**
     * The packages chosen for custom mode.
     */
    public static Set<String> getProxyApps() {
        Set<String> apps = new LinkedHashSet<>();
        String stored = YoloCache.getString(KEY_PROXY_APPS, "");
        // Guarded because splitting an empty string yields one empty element, which would add an
        // empty package; "a,b" gives {a, b} in stored order.
        if (!TextUtils.isEmpty(stored)) {
            Collections.addAll(apps, stored.split(","));
        }
        return apps;
    }

    public static boolean isCustomMode() {
        return YoloCache.getBoolean(KEY_PROXY_MODE_CUSTOM, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proxy_app);
        setTitle(R.string.proxy_app_title);
        customMode = isCustomMode();
        proxyApps.addAll(getProxyApps());

        findViewById(R.id.rl_global_mode_status).setOnClickListener(v -> setCustomMode(false));
        findViewById(R.id.rl_custom_mode_status).setOnClickListener(v -> setCustomMode(true));
        RecyclerView list = findViewById(R.id.app_proxy_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The installed apps are gathered on the main thread before the list shows, and the
        // progress bar is hidden right after.
        list.setAdapter(new AppAdapter(installedApps()));
        findViewById(R.id.app_proxy_progress_bar).setVisibility(View.GONE);
        showMode();
    }

    private List<ApplicationInfo> installedApps() {
        List<ApplicationInfo> apps = new ArrayList<>();
        PackageManager pm = getPackageManager();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            // Leaves out this app and any package without a launcher activity.
            if (!info.packageName.equals(getPackageName()) && pm.getLaunchIntentForPackage(info.packageName) != null) {
                apps.add(info);
            }
        }
        return apps;
    }

    private void setCustomMode(boolean custom) {
        // Only a real change of mode is written and marks the screen changed; the check marks are
        // redrawn either way.
        if (customMode != custom) {
            customMode = custom;
            changed = true;
            YoloCache.put(KEY_PROXY_MODE_CUSTOM, custom);
        }
        showMode();
    }

    private void showMode() {
        findViewById(R.id.img_global_mode_status).setVisibility(customMode ? View.INVISIBLE : View.VISIBLE);
        findViewById(R.id.img_custom_mode_status).setVisibility(customMode ? View.VISIBLE : View.INVISIBLE);
        findViewById(R.id.rl_app_proxy_list).setVisibility(customMode ? View.VISIBLE : View.GONE);
    }

    private void toggleApp(String packageName) {
        // Set.remove returns false when the package was not chosen, so one call flips it: tapping
        // a chosen app drops it, and tapping an unchosen one adds it.
        if (!proxyApps.remove(packageName)) {
            proxyApps.add(packageName);
        }
        changed = true;
        // The whole set is written on each tap, comma-joined in the order packages were first
        // added.
        YoloCache.put(KEY_PROXY_APPS, TextUtils.join(",", proxyApps));
    }

    @Override
    public void finish() {
        if (changed) {
            Intent home = new Intent(HOME_LAUNCH_ACTION);
            // The explicit package keeps the action from resolving to another app.
            home.setPackage(getPackageName());
            home.putExtra(HOME_LAUNCH_SRC_EXTRA, LAUNCH_SRC_PROXY_APPS_CHANGED);
            // CLEAR_TOP with SINGLE_TOP returns to an existing home screen in the task, clearing
            // screens above it and delivering the intent through onNewIntent instead of starting
            // another instance.
            home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            try {
                startActivity(home);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.finish();
    }

    private class AppAdapter extends RecyclerView.Adapter<AppAdapter.Holder> {
        private final List<ApplicationInfo> apps;

        AppAdapter(List<ApplicationInfo> apps) {
            this.apps = apps;
        }

        class Holder extends RecyclerView.ViewHolder {
            final ProxyAppItemBinding binding;

            Holder(ProxyAppItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ProxyAppItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ApplicationInfo info = apps.get(position);
            PackageManager pm = getPackageManager();
            holder.binding.appProxyAppIconIv.setImageDrawable(info.loadIcon(pm));
            holder.binding.appProxyAppNameTv.setText(info.loadLabel(pm));
            // A chosen app's dot is fully opaque; the others are drawn at 30 percent.
            holder.binding.appProxySwitchDot.setAlpha(proxyApps.contains(info.packageName) ? 1f : 0.3f);
            holder.itemView.setOnClickListener(v -> {
                toggleApp(info.packageName);
                // The holder's position is read at click time, since the bound position can go
                // stale after the list changes.
                notifyItemChanged(holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return apps.size();
        }
    }
}
