/*
 * Shows one web page in a toolbar screen: start packs a URL into the launch Intent, and onCreate
 * reads it back, finds the web view and loads the page, in that order. The web view is released in
 * onDestroy.
 */
package com.lorvidor.vpn.common.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorvidor.vpn.common.R;
import com.lorvidor.vpn.common.ui.ToolbarCommonActivity;
import com.bribeza.base.util.ActivityUtils;

public class WebViewActivity extends ToolbarCommonActivity {

    public static final String PRIVACY_POLICY_URL = "https://api.example/v1/static/app/privacy-policy.html";
    public static final String KEY_URL = "key_url_bundle";
    public static final String KEY_TITLE = "key_title_bundle";


    /**
     * Only KEY_URL is put in the extras; the screen title comes from a fixed string resource, not
     * from the caller.
     */
    public static void start(Activity activity, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, url);
        intent.putExtras(bundle);
        ActivityUtils.start(activity, intent);
    }

    private CustomWebView webView;

    /**
     * Reads the url field set by readIntentUrl and uses the webView found by initViews, so it must
     * run after both; a null or empty URL leaves the page blank.
     */
    private void loadUrl(){

        if(TextUtils.isEmpty(url)) {
            return;
        }

        try {
            webView.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews(){
        setTitle(R.string.privacy_policy);
        webView = findViewById(R.id.wv_common_webview_webview);
    }

    private String url;
    private void readIntentUrl() {
        // When the screen is launched without extras, url stays null and loadUrl does nothing.
        if (getIntent() == null || getIntent().getExtras() == null) {
            return;
        }

        final Bundle extras = getIntent().getExtras();

        try {
            url = extras.getString(KEY_URL);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        readIntentUrl();
        initViews();
        loadUrl();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying the web view after super.onDestroy and then clearing the field releases its
        // resources together with the screen.
        webView.destroy();
        webView = null;
    }
}
