/*
 * Turns an activity_home view tree into one object whose final fields hold its views, so callers
 * look each view up once. Both inflate overloads inflate R.layout.activity_home without attaching,
 * optionally add it to a parent, and pass the root to bind. bind can also be called on a tree
 * inflated elsewhere. It looks up each required ID in a fixed order inside a labeled block,
 * recording the ID before each lookup, and the first null breaks out to a NullPointerException
 * naming that ID. Only when every lookup succeeds does the private constructor run, so an instance
 * never holds a null view.
 */
package com.lorvidor.vpn.CidEnergyQuaternion;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorvidor.vpn.R;
import com.lorvidor.vpn.common.ui.extendtextview.AnimatedGradientTextView;
import com.lorvidor.vpn.connecttime.VpnTimeContainerView;
import com.balysv.materialripple.MaterialRippleLayout;

public final class ActivityHomeBinding implements ViewBinding {

    /**
     * Root of the bound tree, returned by getRoot. bind passes the same rootView, cast to
     * LinearLayout, for this field and for llContainer, so the two fields are one object.
     */
    private @NonNull final LinearLayout rootView;

    @NonNull
    public final AnimatedGradientTextView connectBtn;

    @NonNull
    public final AnimatedGradientTextView connectBtnEx;

    @NonNull
    public final LinearLayout connectInfoLayout;

    @NonNull
    public final TextView connectInfoTv;

    @NonNull
    public final MaterialRippleLayout connectRippleLayout;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final FrameLayout flPrivacy;

    @NonNull
    public final ImageView homeIvMelonImg;

    @NonNull
    public final VpnTimeContainerView homeVipItemView;

    @NonNull
    public final ImageView imgVipEntrance;

    @NonNull
    public final ImageView ivMainCurrentRegionsVip;

    @NonNull
    public final ImageView ivVipLogo;

    @NonNull
    public final LinearLayout llHomeVpnItemView;

    @NonNull
    public final LinearLayout llMrMainSelectSource;

    @NonNull
    public final FrameLayout llNativeAdAnimator;

    @NonNull
    public final RelativeLayout llSlowRepair;

    @NonNull
    public final LinearLayout llTestConnectivity;

    @NonNull
    public final LinearLayout llTrafficContains;

    @NonNull
    public final FloatingActionButton moreBtn;

    @NonNull
    public final MaterialRippleLayout mrMainSelectSource;

    @NonNull
    public final MaterialRippleLayout mrVipEntrance;

    @NonNull
    public final MaterialRippleLayout mrlSlowRepair;

    @NonNull
    public final MaterialRippleLayout mrlTestConnectivity;

    @NonNull
    public final CardView nativeAdContainer;

    @NonNull
    public final ImageView regionsCurrentRegionsIcon;

    @NonNull
    public final FrameLayout rlBottomContains;

    @NonNull
    public final ImageView slowRepairIv;

    @NonNull
    public final TextView slowRepairTv;

    @NonNull
    public final ImageView testConnectivityIv;

    @NonNull
    public final TextView testConnectivityTv;

    @NonNull
    public final TextView tvBottom;

    @NonNull
    public final TextView tvMainCurrentRegionsName;

    @NonNull
    public final TextView tvMainDownload;

    @NonNull
    public final TextView tvMainUpload;

    /**
     * Private, so instances come only from bind, after every lookup is non-null. Many parameters
     * share a type, such as the runs of TextView and ImageView. Two arguments of the same type
     * swapped by mistake would still compile but bind the wrong views, so keep this order in step
     * with the call in bind.
     */
    private ActivityHomeBinding(
            @NonNull LinearLayout rootView,
            @NonNull AnimatedGradientTextView connectBtn,
            @NonNull AnimatedGradientTextView connectBtnEx,
            @NonNull LinearLayout connectInfoLayout,
            @NonNull TextView connectInfoTv,
            @NonNull MaterialRippleLayout connectRippleLayout,
            @NonNull LinearLayout llContainer,
            @NonNull FrameLayout flPrivacy,
            @NonNull ImageView homeIvMelonImg,
            @NonNull VpnTimeContainerView homeVipItemView,
            @NonNull ImageView imgVipEntrance,
            @NonNull ImageView ivMainCurrentRegionsVip,
            @NonNull ImageView ivVipLogo,
            @NonNull LinearLayout llHomeVpnItemView,
            @NonNull LinearLayout llMrMainSelectSource,
            @NonNull FrameLayout llNativeAdAnimator,
            @NonNull RelativeLayout llSlowRepair,
            @NonNull LinearLayout llTestConnectivity,
            @NonNull LinearLayout llTrafficContains,
            @NonNull FloatingActionButton moreBtn,
            @NonNull MaterialRippleLayout mrMainSelectSource,
            @NonNull MaterialRippleLayout mrVipEntrance,
            @NonNull MaterialRippleLayout mrlSlowRepair,
            @NonNull MaterialRippleLayout mrlTestConnectivity,
            @NonNull CardView nativeAdContainer,
            @NonNull ImageView regionsCurrentRegionsIcon,
            @NonNull FrameLayout rlBottomContains,
            @NonNull ImageView slowRepairIv,
            @NonNull TextView slowRepairTv,
            @NonNull ImageView testConnectivityIv,
            @NonNull TextView testConnectivityTv,
            @NonNull TextView tvBottom,
            @NonNull TextView tvMainCurrentRegionsName,
            @NonNull TextView tvMainDownload,
            @NonNull TextView tvMainUpload
    ) {
        this.rootView = rootView;
        this.connectBtn = connectBtn;
        this.connectBtnEx = connectBtnEx;
        this.connectInfoLayout = connectInfoLayout;
        this.connectInfoTv = connectInfoTv;
        this.connectRippleLayout = connectRippleLayout;
        this.llContainer = llContainer;
        this.flPrivacy = flPrivacy;
        this.homeIvMelonImg = homeIvMelonImg;
        this.homeVipItemView = homeVipItemView;
        this.imgVipEntrance = imgVipEntrance;
        this.ivMainCurrentRegionsVip = ivMainCurrentRegionsVip;
        this.ivVipLogo = ivVipLogo;
        this.llHomeVpnItemView = llHomeVpnItemView;
        this.llMrMainSelectSource = llMrMainSelectSource;
        this.llNativeAdAnimator = llNativeAdAnimator;
        this.llSlowRepair = llSlowRepair;
        this.llTestConnectivity = llTestConnectivity;
        this.llTrafficContains = llTrafficContains;
        this.moreBtn = moreBtn;
        this.mrMainSelectSource = mrMainSelectSource;
        this.mrVipEntrance = mrVipEntrance;
        this.mrlSlowRepair = mrlSlowRepair;
        this.mrlTestConnectivity = mrlTestConnectivity;
        this.nativeAdContainer = nativeAdContainer;
        this.regionsCurrentRegionsIcon = regionsCurrentRegionsIcon;
        this.rlBottomContains = rlBottomContains;
        this.slowRepairIv = slowRepairIv;
        this.slowRepairTv = slowRepairTv;
        this.testConnectivityIv = testConnectivityIv;
        this.testConnectivityTv = testConnectivityTv;
        this.tvBottom = tvBottom;
        this.tvMainCurrentRegionsName = tvMainCurrentRegionsName;
        this.tvMainDownload = tvMainDownload;
        this.tvMainUpload = tvMainUpload;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach. With a null parent, LayoutInflater does not turn
        // the root element's layout_ attributes into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, because with attach true LayoutInflater.inflate returns the
        // parent rather than the new root, and bind needs the root. Attaching is done separately
        // below.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            // addView with no index appends root as the parent's last child. This happens before
            // bind runs, so if bind throws, root stays attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. Each assignment comes before its lookup, so
        // after a break it names the view that was null.
        int id;
        // Labeled block used as a jump target. The success path returns from inside it, so control
        // reaches the lines after it only through break missingId.
        missingId:
        {
            id = R.id.connect_btn;
            // findViewById searches rootView itself and all its descendants and returns null when
            // no view carries the ID. Lookups run one at a time in this order, so only the first
            // missing ID is reported.
            AnimatedGradientTextView connectBtn = rootView.findViewById(R.id.connect_btn);
            if (connectBtn == null) {
                break missingId;
            }

            id = R.id.connect_btn_ex;
            AnimatedGradientTextView connectBtnEx = rootView.findViewById(R.id.connect_btn_ex);
            if (connectBtnEx == null) {
                break missingId;
            }

            id = R.id.connect_info_layout;
            LinearLayout connectInfoLayout = rootView.findViewById(R.id.connect_info_layout);
            if (connectInfoLayout == null) {
                break missingId;
            }

            id = R.id.connect_info_tv;
            TextView connectInfoTv = rootView.findViewById(R.id.connect_info_tv);
            if (connectInfoTv == null) {
                break missingId;
            }

            id = R.id.connect_ripple_layout;
            MaterialRippleLayout connectRippleLayout = rootView.findViewById(R.id.connect_ripple_layout);
            if (connectRippleLayout == null) {
                break missingId;
            }

            // No lookup and no id update: the root is cast directly. A root that is not a
            // LinearLayout throws ClassCastException here rather than the missing-view exception.
            LinearLayout llContainer = (LinearLayout) rootView;

            id = R.id.fl_privacy;
            FrameLayout flPrivacy = rootView.findViewById(R.id.fl_privacy);
            if (flPrivacy == null) {
                break missingId;
            }

            id = R.id.home_iv_melon_img;
            ImageView homeIvMelonImg = rootView.findViewById(R.id.home_iv_melon_img);
            if (homeIvMelonImg == null) {
                break missingId;
            }

            id = R.id.home_vip_item_view;
            VpnTimeContainerView homeVipItemView = rootView.findViewById(R.id.home_vip_item_view);
            if (homeVipItemView == null) {
                break missingId;
            }

            id = R.id.img_vip_entrance;
            ImageView imgVipEntrance = rootView.findViewById(R.id.img_vip_entrance);
            if (imgVipEntrance == null) {
                break missingId;
            }

            id = R.id.iv_main_current_regions_vip;
            ImageView ivMainCurrentRegionsVip = rootView.findViewById(R.id.iv_main_current_regions_vip);
            if (ivMainCurrentRegionsVip == null) {
                break missingId;
            }

            id = R.id.iv_vip_logo;
            ImageView ivVipLogo = rootView.findViewById(R.id.iv_vip_logo);
            if (ivVipLogo == null) {
                break missingId;
            }

            id = R.id.ll_home_vpn_item_view;
            LinearLayout llHomeVpnItemView = rootView.findViewById(R.id.ll_home_vpn_item_view);
            if (llHomeVpnItemView == null) {
                break missingId;
            }

            id = R.id.ll_mr_main_select_source;
            LinearLayout llMrMainSelectSource = rootView.findViewById(R.id.ll_mr_main_select_source);
            if (llMrMainSelectSource == null) {
                break missingId;
            }

            id = R.id.ll_native_ad_animator;
            FrameLayout llNativeAdAnimator = rootView.findViewById(R.id.ll_native_ad_animator);
            if (llNativeAdAnimator == null) {
                break missingId;
            }

            id = R.id.ll_slow_repair;
            RelativeLayout llSlowRepair = rootView.findViewById(R.id.ll_slow_repair);
            if (llSlowRepair == null) {
                break missingId;
            }

            id = R.id.ll_test_connectivity;
            LinearLayout llTestConnectivity = rootView.findViewById(R.id.ll_test_connectivity);
            if (llTestConnectivity == null) {
                break missingId;
            }

            id = R.id.ll_traffic_contains;
            LinearLayout llTrafficContains = rootView.findViewById(R.id.ll_traffic_contains);
            if (llTrafficContains == null) {
                break missingId;
            }

            id = R.id.more_btn;
            // FloatingActionButton comes from the Material Components library, and the view under
            // more_btn must be one.
            FloatingActionButton moreBtn = rootView.findViewById(R.id.more_btn);
            if (moreBtn == null) {
                break missingId;
            }

            id = R.id.mr_main_select_source;
            MaterialRippleLayout mrMainSelectSource = rootView.findViewById(R.id.mr_main_select_source);
            if (mrMainSelectSource == null) {
                break missingId;
            }

            id = R.id.mr_vip_entrance;
            MaterialRippleLayout mrVipEntrance = rootView.findViewById(R.id.mr_vip_entrance);
            if (mrVipEntrance == null) {
                break missingId;
            }

            id = R.id.mrl_slow_repair;
            MaterialRippleLayout mrlSlowRepair = rootView.findViewById(R.id.mrl_slow_repair);
            if (mrlSlowRepair == null) {
                break missingId;
            }

            id = R.id.mrl_test_connectivity;
            MaterialRippleLayout mrlTestConnectivity = rootView.findViewById(R.id.mrl_test_connectivity);
            if (mrlTestConnectivity == null) {
                break missingId;
            }

            id = R.id.native_ad_container;
            CardView nativeAdContainer = rootView.findViewById(R.id.native_ad_container);
            if (nativeAdContainer == null) {
                break missingId;
            }

            id = R.id.regions_current_regions_icon;
            ImageView regionsCurrentRegionsIcon = rootView.findViewById(R.id.regions_current_regions_icon);
            if (regionsCurrentRegionsIcon == null) {
                break missingId;
            }

            id = R.id.rl_bottom_contains;
            FrameLayout rlBottomContains = rootView.findViewById(R.id.rl_bottom_contains);
            if (rlBottomContains == null) {
                break missingId;
            }

            id = R.id.slow_repair_iv;
            ImageView slowRepairIv = rootView.findViewById(R.id.slow_repair_iv);
            if (slowRepairIv == null) {
                break missingId;
            }

            id = R.id.slow_repair_tv;
            TextView slowRepairTv = rootView.findViewById(R.id.slow_repair_tv);
            if (slowRepairTv == null) {
                break missingId;
            }

            id = R.id.test_connectivity_iv;
            ImageView testConnectivityIv = rootView.findViewById(R.id.test_connectivity_iv);
            if (testConnectivityIv == null) {
                break missingId;
            }

            id = R.id.test_connectivity_tv;
            TextView testConnectivityTv = rootView.findViewById(R.id.test_connectivity_tv);
            if (testConnectivityTv == null) {
                break missingId;
            }

            id = R.id.tv_bottom;
            TextView tvBottom = rootView.findViewById(R.id.tv_bottom);
            if (tvBottom == null) {
                break missingId;
            }

            id = R.id.tv_main_current_regions_name;
            TextView tvMainCurrentRegionsName = rootView.findViewById(R.id.tv_main_current_regions_name);
            if (tvMainCurrentRegionsName == null) {
                break missingId;
            }

            id = R.id.tv_main_download;
            TextView tvMainDownload = rootView.findViewById(R.id.tv_main_download);
            // Example: if the layout has every earlier ID but no tv_main_download, id holds
            // R.id.tv_main_download when the break runs. tv_main_upload is never looked up, and
            // the message names tv_main_download.
            if (tvMainDownload == null) {
                break missingId;
            }

            id = R.id.tv_main_upload;
            TextView tvMainUpload = rootView.findViewById(R.id.tv_main_upload);
            if (tvMainUpload == null) {
                break missingId;
            }

            // Every local is non-null here. The root appears twice, once as rootView and once as
            // llContainer, after the same cast to LinearLayout.
            return new ActivityHomeBinding((LinearLayout) rootView, connectBtn, connectBtnEx,
                    connectInfoLayout, connectInfoTv, connectRippleLayout, llContainer,
                    flPrivacy, homeIvMelonImg, homeVipItemView, imgVipEntrance,
                    ivMainCurrentRegionsVip, ivVipLogo, llHomeVpnItemView, llMrMainSelectSource,
                    llNativeAdAnimator, llSlowRepair, llTestConnectivity, llTrafficContains,
                    moreBtn, mrMainSelectSource, mrVipEntrance, mrlSlowRepair,
                    mrlTestConnectivity, nativeAdContainer, regionsCurrentRegionsIcon, rlBottomContains,
                    slowRepairIv, slowRepairTv, testConnectivityIv, testConnectivityTv,
                    tvBottom, tvMainCurrentRegionsName, tvMainDownload, tvMainUpload);
        }
        // getResourceName turns the numeric ID recorded before the failing lookup into a full name
        // of the form package:id/entry, for example one ending in id/tv_main_download.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers of bind and inflate can treat the result as
        // non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
