/*
 * Renders a collapsible header row for one server group in a Groupie expandable list. The
 * constructor keeps a mode-1 copy of the group. setExpandableGroup must hand over the owning
 * ExpandableGroup before bind, because bind and the LanviNix toggle both read its expanded state.
 * Clicking the LanviNix view flips the expansion and redraws the arrow and the
 * AloneWeightDictionaries view. Clicking the LastPanningGateways view builds a group with
 * createSmartServerGroup and passes it to the listener. The selected icon is worked out from the
 * shared selection returned by ServerGroupUtils.
 */
package com.lorvidor.vpn.regions.AloneWeightDictionaries;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorvidor.vpn.CidEnergyQuaternion.LayoutServerListHeaderBinding;
import com.lorvidor.vpn.R;
import com.lorvidor.vpn.common.regions.server.bean.ServerGroup;
import com.lorvidor.vpn.regions.LastPanningGateways_2;
import com.xwray.groupie.viewbinding.ViewBindingItem;

import org.jetbrains.annotations.NotNull;

public class LanviNix_2 extends ViewBindingItem<LayoutServerListHeaderBinding>
        implements com.xwray.groupie.ExpandableItem {

    private ServerGroup serverGroup;
    private LastPanningGateways_2 listener;
    private com.xwray.groupie.ExpandableGroup expandableGroup;

    public LanviNix_2(ServerGroup serverGroup,
                                 LastPanningGateways_2 onServerListener) {
        // Keeps a copy marked as header (mode 1), so the caller's group object is
        // not changed. The profile list itself is shared with it.
        this.serverGroup = copyAsHeader(serverGroup);
        this.listener = onServerListener;
    }

    private void onHeaderClick(View v) {
        // The copy carries only isoCode, groupId, description, mode and the servers list, so
        // isVipOnly is answered by that copy and not by the caller's original group.
        final ServerGroup expandedGroup = com.lorvidor.vpn.common.LanviNix.ServerGroupUtils.createSmartServerGroup(serverGroup
                , serverGroup.isVipOnly());
        listener.LastPanningGateways(expandedGroup);
    }

    /**
     * Selected only for a kind-1 selection whose groupId matches this header's.
     * TextUtils.equals treats two nulls as equal.
     */
    private boolean isHeaderSelected() {
        final ServerGroup selected = com.lorvidor.vpn.common.LanviNix.ServerGroupUtils.getSelectedServerGroup();
        // Item rows select with mode 0 and the smart connect row selects with mode 2, so only a
        // mode-1 selection can belong to a header.
        if (selected.mode != 1) {
            return false;
        }
        if (TextUtils.equals(selected.groupId, serverGroup.groupId)) {
            return true;
        }
        return false;
    }

    private void onToggleClick(LayoutServerListHeaderBinding viewBinding, View v) {
        // The toggle runs first so that isExpanded returns the new state. Expanded gives rotation
        // 0 and a visible view; collapsed gives -90 and INVISIBLE, which still keeps the view's
        // layout space.
        expandableGroup.onToggleExpanded();
        viewBinding.LanviNix.setRotation(expandableGroup.isExpanded() ? 0 : -90);
        viewBinding.AloneWeightDictionaries.setVisibility(expandableGroup.isExpanded() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_server_list_header;
    }

    /**
     * bind and onToggleClick both dereference expandableGroup, so this must run
     * before the first bind.
     */
    @Override
    public void setExpandableGroup(@NonNull com.xwray.groupie.ExpandableGroup expandableGroup) {
        this.expandableGroup = expandableGroup;
    }

    @Override
    public void bind(@NonNull LayoutServerListHeaderBinding viewBinding, int position) {
        // Listeners are set again on every bind because row views are reused. The lambda captures
        // this binding, so the toggle updates the row it was bound to.
        viewBinding.LanviNix.setOnClickListener(view -> onToggleClick(viewBinding, view));
        viewBinding.LastPanningGateways.setOnClickListener(this::onHeaderClick);
        viewBinding.LanviNix.setRotation(expandableGroup.isExpanded() ? 0 : -90);
        viewBinding.AloneWeightDictionaries.setVisibility(expandableGroup.isExpanded() ? View.VISIBLE : View.INVISIBLE);
        com.lorvidor.vpn.common.tool.ServerViewBinder.setFlag(viewBinding.ListsBiggerIntersects, serverGroup.isoCode);
        viewBinding.ColsSoccerChromatic.setText(serverGroup.description);
        // The selection icon is computed only at bind time, so a new selection shows only after
        // the row is bound again.
        viewBinding.PsGallonHorizontal.setImageResource(isHeaderSelected()
                ? R.mipmap.melon_ic_server_selected : R.mipmap.melon_ic_server_unselected);
    }

    @NonNull
    @Override
    protected LayoutServerListHeaderBinding initializeViewBinding(@NonNull View view) {
        return LayoutServerListHeaderBinding.bind(view);
    }


    @NotNull
    private static ServerGroup copyAsHeader(ServerGroup targetServerGroup) {
        final ServerGroup serverGroup = new ServerGroup();
        serverGroup.isoCode = targetServerGroup.isoCode;
        serverGroup.groupId = targetServerGroup.groupId;
        serverGroup.description = targetServerGroup.description;
        // Mode is forced to 1 whatever mode the source group had.
        serverGroup.mode = 1;
        serverGroup.servers = targetServerGroup.servers;
        return serverGroup;
    }
}
