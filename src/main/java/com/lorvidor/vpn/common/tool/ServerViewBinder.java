/*
 * Fills a server row's views from a ServerGroup: a flag image chosen by country code, the display
 * name, and a VIP badge that is shown or removed. A null view is skipped, but the ServerGroup
 * itself is read without a check.
 */
package com.lorvidor.vpn.common.tool;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorvidor.vpn.common.R;
import com.lorvidor.vpn.common.regions.server.bean.ServerGroup;

public class ServerViewBinder {

    private static void setVipVisibility(ImageView ivIcon, boolean isVip) {
        if (ivIcon == null) {
            return;
        }
        if (isVip) {
            ivIcon.setVisibility(View.VISIBLE);
        } else {
            // GONE also frees the badge's layout space, unlike INVISIBLE.
            ivIcon.setVisibility(View.GONE);
        }
    }

    public static void setFlag(ImageView ivIcon, String countryCode) {
        if (ivIcon != null && !TextUtils.isEmpty(countryCode)) {
            Resources resources = ivIcon.getResources();
            // The flag is found by resource name, so "US" looks up flag_us. getIdentifier returns
            // 0 when no such resource exists, and that case falls back to flag_auto below.
            int flagResId = resources.getIdentifier("flag_" + countryCode.toLowerCase(), "mipmap", ivIcon.getContext().getPackageName());
            // The "auto" code, in any letter case, overrides the name lookup with the
            // smart-connect icon.
            if (TextUtils.equals(countryCode.toLowerCase(), "auto")) {
                flagResId = R.mipmap.melon_ic_smart_connect;
            }
            ivIcon.setImageResource(flagResId == 0 ? R.mipmap.flag_auto : flagResId);
        }
    }

    public static void bind(@Nullable TextView tvName, @Nullable ImageView regionIcon, @Nullable ImageView ivIcon, Context context, ServerGroup showServer) {
        setFlag(regionIcon, showServer.isoCode);
        setName(tvName, context, showServer.description);
        setVipVisibility(ivIcon, showServer.isVipOnly());
    }

    private static void setName(@Nullable TextView tvName, Context context, String name) {
        if (context == null || tvName == null || name == null) {
            return;
        }
        // This is an exact, case-sensitive match; any other name is shown unchanged.
        if (name.equals("Smart Connect Fastest Server")) {
            name = "AUTO Choose";
        }
        tvName.setText(name);
    }
}
