/*
 * Binds layout_server_list_smart_connect_item, a LinearLayout row with a status ImageView, an
 * inner LinearLayout container, a country-name TextView and a flag ImageView. The inflate
 * overloads only create the root from that layout and delegate to bind. That makes bind the single
 * place where children are found and checked. Each lookup must succeed in order; the first failure
 * leaves its id in id, and the method throws with that id's resource name.
 */
package com.lorvidor.vpn.CidEnergyQuaternion;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvidor.vpn.R;

public final class ServerListSmartConnectItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView serverItemStatusView;

    /**
     * Found with findViewById under server_smart_container. It is distinct from rootView only if
     * the root does not carry that id itself, since findViewById also checks the view it is called
     * on.
     */
    @NonNull
    public final LinearLayout serverSmartContainer;

    @NonNull
    public final TextView serverSmartCountryName;

    @NonNull
    public final ImageView serverSmartFlag;

    private ServerListSmartConnectItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView serverItemStatusView, @NonNull LinearLayout serverSmartContainer,
            @NonNull TextView serverSmartCountryName, @NonNull ImageView serverSmartFlag) {
        this.rootView = rootView;
        this.serverItemStatusView = serverItemStatusView;
        this.serverSmartContainer = serverSmartContainer;
        this.serverSmartCountryName = serverSmartCountryName;
        this.serverSmartFlag = serverSmartFlag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServerListSmartConnectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServerListSmartConnectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attach false gives parent-suited layout params; attachment
        // happens only in the branch below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_server_list_smart_connect_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServerListSmartConnectItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported below.
        int id;
        // For example, if server_smart_country_name is absent, the first two lookups pass and id
        // is set to that name. The break then skips the flag lookup, and the message names
        // server_smart_country_name.
        missingId: {
            id = R.id.server_item_status_view;
            ImageView serverItemStatusView = rootView.findViewById(id);
            if (serverItemStatusView == null) {
                break missingId;
            }

            id = R.id.server_smart_container;
            LinearLayout serverSmartContainer = rootView.findViewById(id);
            if (serverSmartContainer == null) {
                break missingId;
            }

            id = R.id.server_smart_country_name;
            TextView serverSmartCountryName = rootView.findViewById(id);
            if (serverSmartCountryName == null) {
                break missingId;
            }

            id = R.id.server_smart_flag;
            ImageView serverSmartFlag = rootView.findViewById(id);
            if (serverSmartFlag == null) {
                break missingId;
            }

            // The cast requires the row's root to be a LinearLayout, or a ClassCastException is
            // thrown here.
            return new ServerListSmartConnectItemBinding((LinearLayout) rootView, serverItemStatusView,
                    serverSmartContainer, serverSmartCountryName, serverSmartFlag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
