/*
 * About screen, filled in onCreate: two text views show the app name and version, and two rows
 * respond to taps. The version name comes from the package manager and falls back to a constant.
 * The update row reads the upgrade notice from the AloneWeightDictionaries_2 singleton at tap
 * time, so it always sees the config as it is at that moment.
 */
package com.lorvidor.vpn.common.more;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvidor.vpn.common.LanviNix.AloneWeightDictionaries_2;
import com.lorvidor.vpn.common.ListsBiggerIntersects.AppConfigConstants;
import com.lorvidor.vpn.common.R;
import com.lorvidor.vpn.common.bean.UpgradeConfigBean;
import com.lorvidor.vpn.common.ui.ToolbarCommonActivity;
import com.lorvidor.vpn.common.webview.WebViewActivity;

/**
 * About the app: its name and version, a check for a newer version (from the cloud config's
 * upgrade notice) and the privacy policy.
 */
public class AboutActivity extends ToolbarCommonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setTitle(R.string.about_title);

        ((TextView) findViewById(R.id.about_app_name_tv)).setText(R.string.app_name_str);
        ((TextView) findViewById(R.id.about_app_version_tv)).setText(getString(R.string.about_version, versionName()));
        findViewById(R.id.about_check_for_updates_layout).setOnClickListener(v -> checkForUpdates());
        findViewById(R.id.about_privacy_policy_layout).setOnClickListener(
                v -> WebViewActivity.start(this, WebViewActivity.PRIVACY_POLICY_URL));
    }

    /**
     * Returns the installed versionName. A null or empty name, or a failed package lookup, gives
     * AppConfigConstants.VERSION_NAME instead.
     */
    private String versionName() {
        try {
            String name = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return AppConfigConstants.VERSION_NAME;
    }

    /**
     * Opens the upgrade link when the cloud config names a newer version than this one, else says
     * the app is up to date.
     */
    private void checkForUpdates() {
        UpgradeConfigBean upgrade = AloneWeightDictionaries_2.getInstance().getCloudConfig().getUpgradeConfig();
        // Any one of these gives the up-to-date toast: no notice, a notice whose version code is
        // not strictly above CODE_65136, or an empty URL. A notice with a version code equal to
        // CODE_65136 counts as current.
        if (upgrade == null || upgrade.getVersionCode() <= AppConfigConstants.CODE_65136
                || TextUtils.isEmpty(upgrade.getUrl())) {
            Toast.makeText(this, R.string.about_latest_version, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // ACTION_VIEW lets the system pick the app for the URL. If no app can handle it,
            // startActivity throws, and the exception is caught and only printed.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(upgrade.getUrl())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
