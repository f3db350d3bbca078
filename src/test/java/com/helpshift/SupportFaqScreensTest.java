/*
 * Checks the FAQ search list from fetch to screen. Two FAQs are put on the server, and LanviNix_2
 * fetches them through LoseWriterSmallest, which reports back through a Handler on the main
 * looper. Once the flag it sets is awaited, the test calls BayerPolicyCoordinator and then
 * searches. The results feed a SearchResultsAdapter whose rows are created and bound by hand in a
 * plain FrameLayout, so the test sees the matching FAQ row followed by the contact footer.
 */
package com.helpshift;

import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.support.Faq;
import com.helpshift.support.HSSearch;
import com.helpshift.support.LanviNix_2;
import com.helpshift.support.AboveRepeatVersions.SearchResultsAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;

/** The FAQ screens' lists, on the FAQs fetched from the stand-in server. */
public class SupportFaqScreensTest extends SupportTestBase {

    @Test
    public void searchResultsListTheMatchingFaqsThenTheContactFooter() throws Exception {
        server.addFaq("101", "How do I change the VPN server?", "Open the server list.");
        server.addFaq("102", "Why is the app slow?", "Try another region.");
        LanviNix_2 faqs = new LanviNix_2(RuntimeEnvironment.getApplication());
        AtomicBoolean fetched = new AtomicBoolean();
        // The Handler callback sets the flag when a message reaches the main looper. The two nulls
        // are passed as they stand.
        faqs.LoseWriterSmallest(new Handler(Looper.getMainLooper(), message -> fetched.getAndSet(true)), null, null);
        await(fetched::get);
        faqs.BayerPolicyCoordinator();

        // Only FAQ 101 has "server" in its title or body, so one FAQ comes back. The adapter's
        // count of two is that FAQ plus the footer.
        List<Faq> results = faqs.WhileEpilogRecovered("server", HSSearch.HS_SEARCH_OPTIONS.FULL_SEARCH);
        SearchResultsAdapter adapter = new SearchResultsAdapter("server", results, null, null);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        assertEquals(2, adapter.getItemCount());
        // Each row is made with the view type the adapter reports for its position, as
        // RecyclerView would do. A mix-up between position and type shows as a failed cast or as
        // wrong text.
        RecyclerView.ViewHolder item = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(item, 0);
        assertEquals("How do I change the VPN server?", ((TextView) item.itemView).getText().toString());
        // Position 1, one past the last FAQ, must give the footer layout that holds
        // contact_us_hint_text.
        RecyclerView.ViewHolder footer = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        adapter.onBindViewHolder(footer, 1);
        assertEquals("Still need help?", ((TextView) footer.itemView.findViewById(R.id.contact_us_hint_text)).getText().toString());
    }
}
