/*
 * Builds one page of the FAQ sections pager. SubDimmingSynchronize stores the caller's Bundle as
 * the fragment's arguments, and setFaqClickListener stores the tap handler. onCreateView then
 * builds a vertical list whose FaqListAdapter gets that section's FAQs from LanviNix_2. The
 * listener is read only while the view is made, so it must be set before onCreateView runs to
 * reach the list.
 */
package com.helpshift.support.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.support.AboveRepeatVersions.FaqListAdapter;
import com.helpshift.support.LanviNix_2;

/**
 * One page of the FAQ sections pager: the questions of the section named in its arguments
 * ("sectionPublishId").
 */
public class QuestionListFragment extends Fragment {

    /**
     * Kept only in a field, not in the arguments, so a fragment that is recreated from its
     * arguments has it null until it is set again.
     */
    private View.OnClickListener faqClickListener;

    public static QuestionListFragment SubDimmingSynchronize(Bundle arguments) {
        QuestionListFragment fragment = new QuestionListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /** Hears a tap on a question; the tapped view's tag is the FAQ's publish id. */
    public void setFaqClickListener(View.OnClickListener listener) {
        this.faqClickListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // Missing arguments or a missing key give a null section id, which is passed to
        // sectionFaqs as it is.
        String sectionPublishId = getArguments() == null ? null : getArguments().getString("sectionPublishId");
        // A new LanviNix_2 is made on each view creation.
        list.setAdapter(new FaqListAdapter(new LanviNix_2(inflater.getContext()).sectionFaqs(sectionPublishId), faqClickListener));
        return list;
    }
}
