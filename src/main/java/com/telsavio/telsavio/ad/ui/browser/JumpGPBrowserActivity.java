package com.telsavio.telsavio.ad.ui.browser;

/**
 * The browser screen for in-house ads, whose landing pages lead on to a store; the store link leaves
 * through the browser's WebViewClient.
 */
public class JumpGPBrowserActivity extends CommonBrowserActivity {
}
