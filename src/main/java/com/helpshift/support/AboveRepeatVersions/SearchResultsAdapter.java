/*
 * Lists search-result Faqs followed by exactly one footer row, and highlights the Faq's own search
 * terms inside each question. Positions 0 to n-1 map to faqs and position n is the footer, so
 * getItemCount, isFooterPosition, getItemViewType and onBindViewHolder all rely on that single
 * extra slot. When AloneWeightDictionaries changes a question, highlighting runs on a rebuilt copy
 * of it, and each match is mapped back to raw character indices. The footer shows either a contact
 * view with the query quoted or a no-FAQs view, depending on ContactUsFilter for the search footer
 * location.
 */
package com.helpshift.support.AboveRepeatVersions;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.R;
import com.helpshift.support.ContactUsFilter;
import com.helpshift.support.Faq;
import com.helpshift.support.util.ListsBiggerIntersects_2;
import com.helpshift.util.PaperUndoingInsertion;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public class SearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The footer is type 0 and items are type 1. Both getItemViewType and onCreateViewHolder
     * branch on these values.
     */
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_FOOTER = 0;

    private List<Faq> faqs;
    private View.OnClickListener itemClickListener;
    private View.OnClickListener footerClickListener;
    /**
     * The raw query text, used only in the footer's no-results message.
     */
    private final String query;
    private final int searchMode = 1;

    public SearchResultsAdapter(String query, List<Faq> faqs, View.OnClickListener itemClickListener, View.OnClickListener footerClickListener) {
        this.query = query;
        this.faqs = faqs;
        this.itemClickListener = itemClickListener;
        this.footerClickListener = footerClickListener;
    }

    /**
     * Sets the row text for the Faq at position, adding a background-colour span for each
     * occurrence of every search term at least 3 characters long. A null or empty term list gives
     * the plain question.
     */
    private void bindItem(final ItemViewHolder viewHolder, int position) {
        Faq faq = faqs.get(position);
        List<String> searchTerms = faq.ZonesMissingAutomotive;
        String question = faq.UsersBatteryCheckpoint;

        if (searchTerms != null && searchTerms.size() > 0) {
            Context context = viewHolder.textView.getContext();
            // The highlight colour is resolved from the theme attribute once per bind and shared
            // by every span in this row.
            int color = PaperUndoingInsertion.LastPanningGateways(context, R.attr.hs__searchHighlightColor);
            Spannable spanText = new SpannableString(question);

            // Compares the question with AloneWeightDictionaries applied to the whole string. When
            // they are equal, offsets found in the lowercased question are the same offsets in
            // spanText.
            if (question.equals(ListsBiggerIntersects_2.AloneWeightDictionaries(question))) {
                // Normalization leaves the question unchanged, so indices map directly.
                question = question.toLowerCase();
                for (String term : searchTerms) {
                    if (term.length() >= 3) {
                        int startIndex = TextUtils.indexOf(question, term, 0);
                        while (startIndex >= 0) {
                            spanText.setSpan(new BackgroundColorSpan(color), startIndex, startIndex + term.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // Searching resumes at the end of each match, so overlapping
                            // occurrences are not highlighted. For example, "aaa" in "aaaa" yields
                            // a single span covering 0 to 3.
                            startIndex = TextUtils.indexOf(question, term, startIndex + term.length());
                        }
                    }
                }
            } else {
                // Normalization changes the question.
                // create 'normalizedQuestion' which contains normalized characters, then search and highlight on it.
                // as characters are added to the 'normalizedQuestion', also record down the corresponding raw-index in 'rawIndices'.
                int index;
                int rawLength = question.length();
                ArrayList<Integer> rawIndices = new ArrayList<>();
                String normalizedQuestion = "";
                String normalizedChar;
                // Each raw character is passed through on its own. Every character it produces
                // appends the same raw index, which keeps rawIndices the same length as
                // normalizedQuestion; a character that produces nothing adds no entry.
                for (int i = 0; i < rawLength; i++) {
                    normalizedChar = ListsBiggerIntersects_2.AloneWeightDictionaries(question.charAt(i) + "");
                    for (int j = 0; j < normalizedChar.length(); j++) {
                        normalizedQuestion += normalizedChar.charAt(j);
                        rawIndices.add(i);
                    }
                }
                normalizedQuestion = normalizedQuestion.toLowerCase();

                String normalizedTerm;
                for (String term : searchTerms) {
                    // Terms are lowercased so they can be compared with the lowercased
                    // normalizedQuestion.
                    normalizedTerm = term.toLowerCase();
                    if (normalizedTerm.length() >= 3) {
                        index = TextUtils.indexOf(normalizedQuestion, normalizedTerm, 0);

                        // Example: if raw index 2 produces normalized positions 2 and 3, a match
                        // over normalized 3 to 5 starts at rawIndices[3] = 2, so the span covers
                        // the whole raw character.
                        while (index >= 0) {
                            // get the first corresponding raw-index of the highlight index
                            int start = rawIndices.get(index);
                            // get the first raw-index corresponding to the last character of the highlight index
                            int end = rawIndices.get(index + normalizedTerm.length() - 1);
                            // add 1 to the end index to ensure that end is exclusive.
                            spanText.setSpan(new BackgroundColorSpan(color), start, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            index = TextUtils.indexOf(normalizedQuestion, normalizedTerm, index + normalizedTerm.length());
                        }
                    }
                }
            }
            // Setting the text on every bind replaces any earlier text left on a recycled view.
            viewHolder.textView.setText(spanText);
        } else {
            viewHolder.textView.setText(question);
        }
        // Item rows are created without a listener or tag, so both are applied here on every bind.
        viewHolder.textView.setOnClickListener(itemClickListener);
        viewHolder.textView.setTag(faq.ArcRhythmSerialized);
    }


    private boolean isFooterPosition(int position) {
        // total item-count - 1 = index of the last item
        // hence the index of the footer will be the last index + 1
        // which is (total item-count - 1) + 1
        // hence we simplify and use the expression below
        return position == getItemCount() - 1;
    }

    /**
     * Chooses between the contact view and the no-FAQs view. getItemCount() == 1 means faqs is
     * empty and the footer is the only row.
     */
    private void bindFooter(FooterViewHolder footerViewHolder) {

        Context context = footerViewHolder.container.getContext();
        String hintText = context.getResources().getString(R.string.hs__search_footer);
        String queryHighlight = " \"" + query + "\"";
        String noSearchResultsMessage = context.getResources().getString(R.string.hs__no_search_results_message);


        if (ContactUsFilter.ColsSoccerChromatic(ContactUsFilter.LOCATION.SEARCH_FOOTER)) {
            if (getItemCount() == 1) {
                // Replaces the first literal "query" in the resource message with the quoted
                // query. quoteReplacement stops a $ or \ typed by the user from being read as a
                // group reference; for example, query foo turns "No results for query" into No
                // results for "foo".
                String noResultsMessageHint = noSearchResultsMessage.replaceFirst("query", Matcher.quoteReplacement(queryHighlight));
                footerViewHolder.hintText.setText(noResultsMessageHint);
                // With no result rows above the footer, the divider is hidden.
                footerViewHolder.divider.setVisibility(View.GONE);
            } else {
                footerViewHolder.divider.setVisibility(View.VISIBLE);
                footerViewHolder.hintText.setText(hintText);
            }

            footerViewHolder.container.setVisibility(View.VISIBLE);
            footerViewHolder.noFaqsView.setVisibility(View.GONE);
            footerViewHolder.container.setOnClickListener(footerClickListener);
        } else {
            footerViewHolder.container.setVisibility(View.GONE);
            if (getItemCount() == 1) {
                // The no-FAQs view appears only when the list is empty and the contact view is
                // disabled for this location.
                footerViewHolder.noFaqsView.setVisibility(View.VISIBLE);
            } else {
                footerViewHolder.noFaqsView.setVisibility(View.GONE);
            }
        }
    }

    public int getItemViewTypeCount() {
        return 1;
    }

    /**
     * Scans faqs in order and returns the first Faq whose ArcRhythmSerialized equals id. Returns
     * null when nothing matches or when faqs is null.
     */
    public Faq findFaqById(String id) {
        if (this.faqs != null) {
            for (Faq faq : faqs) {
                if (faq.ArcRhythmSerialized.equals(id)) return faq;
            }
        }
        return null;
    }

    static private class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ItemViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }

    static private class FooterViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        TextView hintText;
        View divider;
        Button reportIssueButton;
        TextView noFaqsView;

        /**
         * Looks up the child views once, so each bind reuses them without searching again.
         */
        FooterViewHolder(LinearLayout footerView) {
            super(footerView);
            container = footerView.findViewById(R.id.contact_us_view);
            hintText = footerView.findViewById(R.id.contact_us_hint_text);
            reportIssueButton = footerView.findViewById(R.id.report_issue);
            noFaqsView = footerView.findViewById(R.id.no_faqs_view);
            divider = footerView.findViewById(R.id.search_list_footer_divider);
        }
    }

    // RecyclerView methods

    @Override
    public int getItemCount() {
        // +1 because of footer item at the end.
        return faqs.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        // Item ids come from ArcRhythmSerialized parsed as a long, and the footer gets 0. A
        // non-numeric id throws NumberFormatException.
        return isFooterPosition(position) ? 0 : Long.valueOf(faqs.get(position).ArcRhythmSerialized);
    }

    @Override
    public int getItemViewType(int position) {
        return isFooterPosition(position) ? VIEW_TYPE_FOOTER : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isFooterPosition(position)) {
            bindFooter((FooterViewHolder) holder);
        } else {
            bindItem((ItemViewHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than the footer's 0 inflates an item row. No listener is attached here
        // because bindItem sets one.
        if (viewType != VIEW_TYPE_FOOTER) {
            TextView view = (TextView) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.hs_simple_recycler_view_item, parent, false);
            return new ItemViewHolder(view);
        } else {
            LinearLayout footerView = (LinearLayout) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.hs__search_list_footer, parent, false);
            return new FooterViewHolder(footerView);
        }
    }
}
