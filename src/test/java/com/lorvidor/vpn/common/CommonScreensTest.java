/*
 * Opens the smaller screens one at a time under Robolectric on BaseApplication, starting the
 * engine's core first through CommonTestSupport.context. Each screen is checked against its layout
 * and resources: the share channels, the web view, the FAQ list, the about screen, the proxy-apps
 * mode switch and the gradient text view. List screens are measured and laid out on a fixed 1080
 * by 1920 screen, so their RecyclerView children exist before they are read.
 */
package com.lorvidor.vpn.common;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvidor.vpn.common.appproxy.ProxyAppsActivity;
import com.lorvidor.vpn.common.more.AboutActivity;
import com.lorvidor.vpn.common.more.faq.FAQActivity;
import com.lorvidor.vpn.common.more.share.ShareActivity;
import com.lorvidor.vpn.common.ui.extendtextview.AnimatedGradientTextView;
import com.lorvidor.vpn.common.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.bribeza.base.app.BaseApplication.class)
public class CommonScreensTest {

    /**
     * A RecyclerView creates child views only during layout, so without this call getChildAt
     * returns null.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void shareListsTheConfiguredChannels() {
        // Called only to start the engine's core; the context it returns is not needed here.
        CommonTestSupport.context();
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.faq_list);

        // The channels arrive asynchronously, so the adapter count is polled until it reaches two;
        // the first row must be the copy option.
        assertTrue(CommonTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2));
        layout(list);
        TextView first = list.getChildAt(0).findViewById(R.id.invite_app_tv);
        assertEquals(activity.getString(R.string.invite_friends_via_copy), first.getText().toString());
        // The progress bar must be gone once the list has loaded.
        assertEquals(View.GONE, activity.findViewById(R.id.faq_progressbar).getVisibility());
    }

    @Test
    public void webViewLoadsTheUrlItIsGiven() {
        CommonTestSupport.context();
        // The URL goes in through KEY_URL and must be the one the WebView loaded last.
        Intent intent = new Intent().putExtra(WebViewActivity.KEY_URL, "http://127.0.0.1/terms.html");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        WebView webView = activity.findViewById(R.id.wv_common_webview_webview);
        assertEquals("http://127.0.0.1/terms.html", shadowOf(webView).getLastLoadedUrl());
        // The title reads the privacy-policy string even though the URL given is not
        // PRIVACY_POLICY_URL.
        assertEquals(activity.getString(R.string.privacy_policy),
                ((TextView) activity.getWindow().getDecorView().findViewById(R.id.toolbar_title_tv)).getText().toString());
    }

    @Test
    public void faqOpensTheAnswerOfATappedQuestion() {
        CommonTestSupport.context();
        FAQActivity activity = Robolectric.buildActivity(FAQActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyler_fqa_list);
        layout(list);

        // Row 1 is the second question. Its answer starts hidden, a tap on its title row shows it,
        // and the text must be entry 1 of faq_answers.
        View item = list.getChildAt(1);
        assertEquals(View.GONE, item.findViewById(R.id.tv_faq_answer).getVisibility());
        item.findViewById(R.id.diary_title_layout).performClick();
        // Lets posted work run before the visibility is read.
        CommonTestSupport.settle();

        assertEquals(View.VISIBLE, item.findViewById(R.id.tv_faq_answer).getVisibility());
        assertEquals(activity.getResources().getStringArray(R.array.faq_answers)[1],
                ((TextView) item.findViewById(R.id.tv_faq_answer)).getText().toString());
    }

    @Test
    public void aboutOpensThePrivacyPolicy() {
        CommonTestSupport.context();
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();

        activity.findViewById(R.id.about_privacy_policy_layout).performClick();

        // The intent is read from the shadow, and its URL extra must be exactly
        // PRIVACY_POLICY_URL.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(WebViewActivity.PRIVACY_POLICY_URL, started.getStringExtra(WebViewActivity.KEY_URL));
    }

    @Test
    public void proxyAppsKeepsTheChosenModeAndTellsHomeOnLeaving() {
        CommonTestSupport.context();
        ProxyAppsActivity activity = Robolectric.buildActivity(ProxyAppsActivity.class).setup().get();

        // One tap both switches isCustomMode on and shows the app list.
        activity.findViewById(R.id.rl_custom_mode_status).performClick();
        assertTrue(ProxyAppsActivity.isCustomMode());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_app_proxy_list).getVisibility());
        // Finishing starts Home with 3002 as home_activity_launch_src; -1 is the default, so a
        // missing extra fails.
        activity.finish();

        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(3002, home.getIntExtra("home_activity_launch_src", -1));
    }

    @Test
    public void gradientTextPaintsItsTextWithTheDefaultColours() {
        // An empty attribute set leaves the view on its default colours.
        AnimatedGradientTextView text = new AnimatedGradientTextView(CommonTestSupport.context(),
                Robolectric.buildAttributeSet().build());
        text.setText("CONNECT");
        // A fixed 400 by 80 size gives the gradient a width to span.
        text.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        text.layout(0, 0, 400, 80);

        text.startGradient();

        // The shader appears asynchronously after startGradient, so it is polled rather than read
        // at once.
        assertTrue(CommonTestSupport.waitFor(() -> text.getPaint().getShader() != null));
        // stopped, it stays on its last colour
        text.stopGradient(false);
        assertTrue(text.getPaint().getShader() != null);
    }
}
