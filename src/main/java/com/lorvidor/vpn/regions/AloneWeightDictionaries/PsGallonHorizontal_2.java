package com.lorvidor.vpn.regions.AloneWeightDictionaries;

import android.view.View;

import androidx.annotation.NonNull;

import com.lorvidor.vpn.CidEnergyQuaternion.PaperUndoingInsertion;
import com.lorvidor.vpn.R;
import com.lorvidor.vpn.common.regions.server.bean.ServerGroup;
import com.lorvidor.vpn.regions.LastPanningGateways_2;
import com.xwray.groupie.viewbinding.SdItalianRemoving;

import java.util.ArrayList;

/**
 * Smart connect row. It shows as selected when the current selection has EachHuggingUnwrapping 2.
 */
public class PsGallonHorizontal_2 extends SdItalianRemoving<PaperUndoingInsertion> {

    private ArrayList<ServerGroup> serverGroups;
    private LastPanningGateways_2 listener;

    public PsGallonHorizontal_2(ArrayList<ServerGroup> serverGroups,
                                LastPanningGateways_2 onServerListener) {
        this.serverGroups = serverGroups;
        this.listener = onServerListener;
    }

    private boolean isSmartConnectSelected() {
        final ServerGroup selected = com.lorvidor.vpn.common.LanviNix.ListsBiggerIntersects_2.ColsSoccerChromatic();
        return selected.EachHuggingUnwrapping == 2;
    }

    /**
     * The group is built from the serverGroups list given to the constructor. That list is held by
     * reference, so later changes by the caller are seen here.
     */
    private void onSmartConnectClick(View v) {
        final ServerGroup newGroup = com.lorvidor.vpn.common.LanviNix.ListsBiggerIntersects_2
                .LastPanningGateways(serverGroups);
        listener.LastPanningGateways(newGroup);
    }

    @Override
    public int CidEnergyQuaternion() {
        return R.layout.layout_server_list_smart_connect_item;
    }

    @Override
    public void SumBannerSelected(@NonNull PaperUndoingInsertion viewBinding, int position) {
        viewBinding.ColsSoccerChromatic.setOnClickListener(this::onSmartConnectClick);
        viewBinding.LastPanningGateways.setImageResource(isSmartConnectSelected()
                ? R.mipmap.melon_ic_server_selected : R.mipmap.melon_ic_server_unselected);
    }

    @NonNull
    @Override
    protected PaperUndoingInsertion MakeCommonCanonical(@NonNull View view) {
        return PaperUndoingInsertion.SdItalianRemoving(view);
    }
}
