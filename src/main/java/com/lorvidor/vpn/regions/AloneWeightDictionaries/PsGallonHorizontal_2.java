/*
 * Renders the smart connect row. Clicking it turns the whole list of server groups into one group
 * via createAutoServerGroup and hands that group to the listener, and bind marks the row selected
 * from the shared selection.
 */
package com.lorvidor.vpn.regions.AloneWeightDictionaries;

import android.view.View;

import androidx.annotation.NonNull;

import com.lorvidor.vpn.CidEnergyQuaternion.ServerListSmartConnectItemBinding;
import com.lorvidor.vpn.R;
import com.lorvidor.vpn.common.regions.server.bean.ServerGroup;
import com.lorvidor.vpn.regions.LastPanningGateways_2;
import com.xwray.groupie.viewbinding.ViewBindingItem;

import java.util.ArrayList;

/**
 * Smart connect row. It shows as selected when the current selection has mode 2.
 */
public class PsGallonHorizontal_2 extends ViewBindingItem<ServerListSmartConnectItemBinding> {

    /**
     * Kept as the reference passed in and read only when the row is clicked, so changes made to
     * the list before a click are included.
     */
    private ArrayList<ServerGroup> serverGroups;
    private LastPanningGateways_2 listener;

    public PsGallonHorizontal_2(ArrayList<ServerGroup> serverGroups,
                                LastPanningGateways_2 onServerListener) {
        this.serverGroups = serverGroups;
        this.listener = onServerListener;
    }

    private boolean isSmartConnectSelected() {
        final ServerGroup selected = com.lorvidor.vpn.common.LanviNix.ServerGroupUtils.getSelectedServerGroup();
        return selected.mode == 2;
    }

    private void onSmartConnectClick(View v) {
        final ServerGroup newGroup = com.lorvidor.vpn.common.LanviNix.ServerGroupUtils
                .createAutoServerGroup(serverGroups);
        listener.LastPanningGateways(newGroup);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_server_list_smart_connect_item;
    }

    @Override
    public void bind(@NonNull ServerListSmartConnectItemBinding viewBinding, int position) {
        // The listener is set again on each bind, and the selected icon shows the selection only
        // as it stood at this bind.
        viewBinding.serverSmartContainer.setOnClickListener(this::onSmartConnectClick);
        viewBinding.serverItemStatusView.setImageResource(isSmartConnectSelected()
                ? R.mipmap.melon_ic_server_selected : R.mipmap.melon_ic_server_unselected);
    }

    @NonNull
    @Override
    protected ServerListSmartConnectItemBinding initializeViewBinding(@NonNull View view) {
        return ServerListSmartConnectItemBinding.bind(view);
    }
}
