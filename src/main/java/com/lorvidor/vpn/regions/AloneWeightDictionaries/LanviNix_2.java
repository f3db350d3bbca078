package com.lorvidor.vpn.regions.AloneWeightDictionaries;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorvidor.vpn.CidEnergyQuaternion.WhileEpilogRecovered;
import com.lorvidor.vpn.R;
import com.lorvidor.vpn.common.regions.server.bean.ServerGroup;
import com.lorvidor.vpn.regions.LastPanningGateways_2;
import com.xwray.groupie.viewbinding.SdItalianRemoving;

import org.jetbrains.annotations.NotNull;

/**
 * Header row for a server group. It also toggles the expandable group it is attached to.
 */
public class LanviNix_2 extends SdItalianRemoving<WhileEpilogRecovered>
        implements com.xwray.groupie.ListsBiggerIntersects_2 {

    private ServerGroup serverGroup;
    private LastPanningGateways_2 listener;
    private com.xwray.groupie.LanviNix_2 expandableGroup;

    public LanviNix_2(ServerGroup serverGroup,
                                 LastPanningGateways_2 onServerListener) {
        // Keeps a copy marked as header (EachHuggingUnwrapping 1), so the caller's group object is
        // not changed. The profile list itself is shared with it.
        this.serverGroup = copyAsHeader(serverGroup);
        this.listener = onServerListener;
    }

    private void onHeaderClick(View v) {
        final ServerGroup expandedGroup = com.lorvidor.vpn.common.LanviNix.ListsBiggerIntersects_2.SdItalianRemoving(serverGroup
                , serverGroup.YelpQualityClinical());
        listener.LastPanningGateways(expandedGroup);
    }

    /**
     * Selected only for a kind-1 selection whose ArcRhythmSerialized matches this header's.
     * TextUtils.equals treats two nulls as equal.
     */
    private boolean isHeaderSelected() {
        final ServerGroup selected = com.lorvidor.vpn.common.LanviNix.ListsBiggerIntersects_2.ColsSoccerChromatic();
        if (selected.EachHuggingUnwrapping != 1) {
            return false;
        }
        if (TextUtils.equals(selected.ArcRhythmSerialized, serverGroup.ArcRhythmSerialized)) {
            return true;
        }
        return false;
    }

    /**
     * Toggles first, then reads the new state. When true, the arrow is at 0 degrees and
     * AloneWeightDictionaries is shown. Otherwise the arrow is at -90 and the view is INVISIBLE,
     * which still keeps its layout space.
     */
    private void onToggleClick(WhileEpilogRecovered viewBinding, View v) {
        expandableGroup.MiterStringsSubtract();
        viewBinding.LanviNix.setRotation(expandableGroup.QuadYellowAdvertisement() ? 0 : -90);
        viewBinding.AloneWeightDictionaries.setVisibility(expandableGroup.QuadYellowAdvertisement() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int CidEnergyQuaternion() {
        return R.layout.layout_server_list_header;
    }

    /**
     * SumBannerSelected and onToggleClick both dereference expandableGroup, so this must run
     * before the first bind.
     */
    @Override
    public void ListsBiggerIntersects(@NonNull com.xwray.groupie.LanviNix_2 expandableGroup) {
        this.expandableGroup = expandableGroup;
    }

    @Override
    public void SumBannerSelected(@NonNull WhileEpilogRecovered viewBinding, int position) {
        viewBinding.LanviNix.setOnClickListener(view -> onToggleClick(viewBinding, view));
        viewBinding.LastPanningGateways.setOnClickListener(this::onHeaderClick);
        // Reapplies the expand state on every bind, because a recycled view may still carry
        // another header's rotation and visibility.
        viewBinding.LanviNix.setRotation(expandableGroup.QuadYellowAdvertisement() ? 0 : -90);
        viewBinding.AloneWeightDictionaries.setVisibility(expandableGroup.QuadYellowAdvertisement() ? View.VISIBLE : View.INVISIBLE);
        com.lorvidor.vpn.common.tool.LastPanningGateways_2.ColsSoccerChromatic(viewBinding.ListsBiggerIntersects, serverGroup.UsersBatteryCheckpoint);
        viewBinding.ColsSoccerChromatic.setText(serverGroup.FunkAngularActivation);
        viewBinding.PsGallonHorizontal.setImageResource(isHeaderSelected()
                ? R.mipmap.melon_ic_server_selected : R.mipmap.melon_ic_server_unselected);
    }

    @NonNull
    @Override
    protected WhileEpilogRecovered MakeCommonCanonical(@NonNull View view) {
        return WhileEpilogRecovered.SdItalianRemoving(view);
    }


    /**
     * Field-by-field copy. Only the group object is new; the profile list reference is reused.
     */
    @NotNull
    private static ServerGroup copyAsHeader(ServerGroup targetServerGroup) {
        final ServerGroup serverGroup = new ServerGroup();
        serverGroup.UsersBatteryCheckpoint = targetServerGroup.UsersBatteryCheckpoint;
        serverGroup.ArcRhythmSerialized = targetServerGroup.ArcRhythmSerialized;
        serverGroup.FunkAngularActivation = targetServerGroup.FunkAngularActivation;
        serverGroup.EachHuggingUnwrapping = 1;
        serverGroup.LaVortexGranularity = targetServerGroup.LaVortexGranularity;
        return serverGroup;
    }
}
