/*
 * Renders one profile row inside a server group, with its selection state and a signal-strength
 * icon. bind shows a VIP icon or the country flag, and shows the PsGallonHorizontal badge only for
 * VIP profiles when isSubscribeVip is false. The row click goes to onServerClick, which sends a
 * mode-0 group holding just this profile to the listener. For the signal icon, bind stores the
 * position as the LanviNix view's tag and reads a stored value for the profile's address. It then
 * draws that value, draws the lowest bar, or starts an asynchronous measurement; the measurement's
 * callbacks draw the result through IllProvidePreparing and store it for the address.
 */
package com.lorvidor.vpn.regions.AloneWeightDictionaries;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.github.shadowsocks.database.Profile;
import com.lorvidor.vpn.CidEnergyQuaternion.LayoutServerListItemBinding;
import com.lorvidor.vpn.R;
import com.lorvidor.vpn.common.regions.server.bean.ServerGroup;
import com.lorvidor.vpn.regions.LastPanningGateways_2;
import com.xwray.groupie.viewbinding.ViewBindingItem;
import com.bribeza.base.app.BaseApplication;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class ListsBiggerIntersects_2 extends ViewBindingItem<LayoutServerListItemBinding> {

    private ServerGroup serverGroup;
    private Profile profile;
    private LastPanningGateways_2 listener;
    private boolean isSubscribeVip ;
    private final static  int SCORE_BREAKPOINT = 500;
    //标记
    private boolean isPingInProgress = false;


    public ListsBiggerIntersects_2(ServerGroup serverGroup,
                                   Profile server,
                                   LastPanningGateways_2 onServerListener,
                                   boolean isSubscribeVip
                                   ) {
        this.serverGroup = serverGroup;
        this.profile = server;
        this.listener = onServerListener;
        this.isSubscribeVip = isSubscribeVip;
    }

    /**
     * Builds a new group instead of changing serverGroup, so the shared group keeps its full
     * profile list. mode 0 with exactly one profile is the shape isSelected
     * matches.
     */
    private void onServerClick(View v) {
        final ServerGroup newServerGroup = new ServerGroup();
        newServerGroup.isoCode = serverGroup.isoCode;
        newServerGroup.groupId = serverGroup.groupId;
        // A group described as X and a profile named Y give the text "X - Y".
        newServerGroup.description = serverGroup.description
                + " - "
                + profile.getName();
        newServerGroup.mode = 0;
        ArrayList<Profile> plist = new ArrayList<>();
        plist.add(profile);
        newServerGroup.servers = plist;
        listener.LastPanningGateways(newServerGroup);
    }

    /**
     * True only if the current selection has mode 0 and a list of exactly one
     * profile equal to this one. A null list or a list of several profiles counts as not selected.
     */
    private boolean isSelected() {
        final ServerGroup selected = com.lorvidor.vpn.common.LanviNix.ServerGroupUtils.getSelectedServerGroup();
        if (selected.mode != 0) {
            return false;
        }
        if (selected.servers == null) {
            return false;
        }
        if (selected.servers.size() != 1) {
            return false;
        }
        if (selected.servers.get(0).equals(profile)) {
            return true;
        }
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_server_list_item;
    }



    /**
     * Draws nothing unless the view's tag still equals currentPos, so a result that arrives after
     * the view was rebound to another position is dropped.
     */
    public void IllProvidePreparing(@NonNull ImageView serverItemSignalView, int currentPos, long score) {

        int pos = (int) serverItemSignalView.getTag();
        if (pos != currentPos) {
            return;
        }
        // Bands: 0 to 500 gives ic_signal_1, 501 to 1000 gives ic_signal_2, 1001 to 2000 gives
        // ic_signal_3, and 2001 to 3500 gives ic_signal_4. For example, 750 gives ic_signal_2 and
        // 4000 reaches ic_signal_5.
        if (score >= 0 && score <= SCORE_BREAKPOINT) {
            serverItemSignalView.setImageResource(R.drawable.ic_signal_1);
        } else if (score > SCORE_BREAKPOINT && score <= 1000) {
            serverItemSignalView.setImageResource(R.drawable.ic_signal_2);
        } else if (score > 1000 && score <= 2000) {
            serverItemSignalView.setImageResource(R.drawable.ic_signal_3);
        } else if (score > 2000 && score <= 3500) {
            serverItemSignalView.setImageResource(R.drawable.ic_signal_4);
        } else {
            serverItemSignalView.setImageResource(R.drawable.ic_signal_5);
        }
    }

    @NonNull
    @Override
    protected LayoutServerListItemBinding initializeViewBinding(@NonNull View view) {
        return LayoutServerListItemBinding.bind(view);
    }

    @Override
    public void bind(@NonNull final LayoutServerListItemBinding holder, final int position) {
        // Both branches set the badge visibility explicitly, so a recycled view never keeps the
        // previous row's badge.
        if(profile.isVip()){
            holder.AloneWeightDictionaries.setImageResource(R.mipmap.melon_ic_home_vip_icon);
            if(!isSubscribeVip){
                holder.PsGallonHorizontal.setVisibility(View.VISIBLE);
            }else{
                holder.PsGallonHorizontal.setVisibility(View.GONE);
            }
        }else{
            com.lorvidor.vpn.common.tool.ServerViewBinder.setFlag(holder.AloneWeightDictionaries, serverGroup.isoCode);
            holder.PsGallonHorizontal.setVisibility(View.GONE);
        }

        holder.ListsBiggerIntersects.setImageResource(isSelected()
                ? R.mipmap.melon_ic_server_selected : R.mipmap.melon_ic_server_unselected);
        holder.ColsSoccerChromatic.setText(profile.getName());
        holder.LastPanningGateways.setOnClickListener(this::onServerClick);
        // Clearing the icon first keeps a recycled view from showing another row's signal while
        // this row's value is pending.
        holder.LanviNix.setImageResource(0);
        holder.LanviNix.setTag(position);

        // Use the cached ping when it is above the threshold, otherwise measure it once
        final String addr = profile.getFormattedAddress();
        long pingValue = com.github.shadowsocks.MmAmpereUnexpected.AloneWeightDictionaries_2.ListsBiggerIntersects(addr);
        // Only values above 500 are used as they are, so 800 draws ic_signal_2 at once. A value of
        // 500 or less goes on to the checks below.
        if (pingValue > SCORE_BREAKPOINT) {
            IllProvidePreparing(holder.LanviNix, position, pingValue);
        } else {
            if (com.lorvidor.vpn.common.PsGallonHorizontal.VpnStateChecker.isDisconnectedAndEligible()) {
                // Score 0 falls in the first band and draws ic_signal_1 without measuring.
                IllProvidePreparing(holder.LanviNix, position, 0);
            } else {
                if (isPingInProgress) {
                    // The icon stays cleared here. The measurement already running draws it if its
                    // captured position still matches the tag.
                    return;
                }
                isPingInProgress = true;
                // The callable only returns the measured value. Drawing happens in the callbacks,
                // which capture this holder and position.
                com.github.shadowsocks.PsGallonHorizontal_2.ColsSoccerChromatic().SdItalianRemoving(new Callable<Long>() {
                    @Override
                    public Long call() throws Exception {
                        return com.github.shadowsocks.MmAmpereUnexpected.ListsBiggerIntersects.LastPanningGateways_2
                                .LanviNix(BaseApplication.UsersBatteryCheckpoint.SdItalianRemoving(), profile);
                    }
                }, new LanviNix.SeedEquallyReversing.SdItalianRemoving.TaskCallback<Long>() {
                    @Override
                    public void onError(Throwable e) {
                        // The flag is cleared before drawing so a later bind can start a new
                        // measurement. A failure draws the lowest bar.
                        isPingInProgress = false;
                        IllProvidePreparing(holder.LanviNix, position, 0);
                    }

                    @Override
                    public void onSuccess(Long score) {
                        isPingInProgress = false;
                        long value = score;
                        IllProvidePreparing(holder.LanviNix, position, value);
                        // Storing the value under addr lets a later bind read it at the top and
                        // skip measuring when it is above 500.
                        com.github.shadowsocks.MmAmpereUnexpected.AloneWeightDictionaries_2.YelpQualityClinical(addr, value);
                    }
                });
            }
        }
    }

}
