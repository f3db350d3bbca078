/*
 * Full-screen guide overlay with two variants chosen by guideType. TYPE_FIRST shows the ads hint
 * with a downward triangle, and TYPE_SECOND shows the regions hint with an upward one. show()
 * creates a new fragment for the chosen type on every call. initViews sets visibility and
 * animation after the activity is created. Any tap on a hint or the background closes the overlay,
 * and the regions hint first opens RegionsActivity.
 */
package com.lorvidor.vpn.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.lorvidor.vpn.R;
import com.lorvidor.vpn.dialog.base.BaseFullScreenDialogFragment;
import com.lorvidor.vpn.regions.RegionsActivity;

public class UserGuideDialogFragment extends BaseFullScreenDialogFragment implements View.OnClickListener {
    public static final int TYPE_FIRST = 0;
    public static final int TYPE_SECOND = 1;
    private View rootView;
    private RelativeLayout adsLayout;
    private LinearLayout regionsLayout;

    /**
     * -1 matches neither type constant.
     */
    public int guideType = -1;
    private View backgroundView;

    /**
     * A fragment the system recreates through this constructor keeps guideType at -1, so initViews
     * leaves every view as the layout declares it.
     */
    public UserGuideDialogFragment() {
    }

    /**
     * Used by show() to fix the variant before the views exist.
     */
    UserGuideDialogFragment(int type) {
        guideType = type;
    }

    private void initViews() {
        adsLayout = rootView.findViewById(R.id.user_guide_ads);
        regionsLayout = rootView.findViewById(R.id.user_guide_regions);
        backgroundView = rootView.findViewById(R.id.dialog_user_guide_bg);
        adsLayout.setOnClickListener(this);
        regionsLayout.setOnClickListener(this);
        // The background also takes clicks, so tapping outside the hints dismisses the guide
        // through the default branch.
        backgroundView.setOnClickListener(this);

        // Each branch shows one hint with its message and hides the other pair.
        if (guideType == TYPE_FIRST) {
            adsLayout.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.user_guide1_message).setVisibility(View.VISIBLE);
            regionsLayout.setVisibility(View.GONE);
            rootView.findViewById(R.id.user_guide2_message).setVisibility(View.GONE);

            View triangle = rootView.findViewById(R.id.triangle_down);
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.user_guide_anim);
            // The animation is attached to the triangle pointing at the highlighted element.
            triangle.setAnimation(animation);
        } else if (guideType == TYPE_SECOND) {
            adsLayout.setVisibility(View.GONE);
            rootView.findViewById(R.id.user_guide1_message).setVisibility(View.GONE);
            regionsLayout.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.user_guide2_message).setVisibility(View.VISIBLE);

            View triangle = rootView.findViewById(R.id.triangle_up);
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.user_guide_anim);
            triangle.setAnimation(animation);
        }
    }

    /**
     * No existing guide is checked, so each call adds another fragment.
     */
    public static void show(FragmentManager fragmentManager, int guideType) {
        UserGuideDialogFragment fragment = new UserGuideDialogFragment(guideType);
        fragment.show(fragmentManager, UserGuideDialogFragment.class.getSimpleName());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_guide_ads:
                dismiss();
                break;
            case R.id.user_guide_regions:
                // No break here: control falls through to default, so the regions hint opens
                // RegionsActivity and then dismisses.
                RegionsActivity.UndoDerivedResources(getActivity());
            default:
                dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // rootView must be set here because initViews searches it.
        rootView = inflater.inflate(R.layout.dialog_user_guide, container);
        return rootView;
    }

}
