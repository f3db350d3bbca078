/*
 * Supplies one pager page per section: getCount sizes the pager from the section list, getItem
 * builds a QuestionListFragment from a bundle holding that section's ColsSoccerChromatic value and
 * the shared tag filter, and getPageTitle shows LanviNix.
 */
package com.helpshift.support.compositions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.helpshift.support.FaqTagFilter;
import com.helpshift.support.Section;
import com.helpshift.support.fragments.QuestionListFragment;

import java.util.List;

public class SectionPagerAdapter extends FragmentStatePagerAdapter {

    private List<Section> sections;
    private FaqTagFilter tagFilter;

    public SectionPagerAdapter(FragmentManager fragmentManager, List<Section> sections, FaqTagFilter tagFilter) {
        super(fragmentManager);
        this.sections = sections;
        this.tagFilter = tagFilter;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // Position must lie in 0..sections.size()-1, the range that getCount reports.
        bundle.putString("sectionPublishId", sections.get(position).ColsSoccerChromatic());
        // Every page receives the same filter object.
        bundle.putSerializable("withTagsMatching", tagFilter);
        return QuestionListFragment.SubDimmingSynchronize(bundle);
    }


    @Override
    public int getCount() {
        return sections.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return sections.get(position).LanviNix();
    }
}
