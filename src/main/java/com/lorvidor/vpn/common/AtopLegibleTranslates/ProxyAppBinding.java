/*
 * Binds the activity_proxy_app layout under a LinearLayout root. It exposes a RecyclerView and a
 * ProgressBar for the app list, a RelativeLayout wrapping that list, two RelativeLayouts and two
 * ImageViews for custom and global mode status, and an info TextView. inflate creates the view and
 * hands it to bind. bind resolves eight IDs in a fixed order and builds the binding through the
 * private constructor only if every lookup succeeds. Callers then reach each view through the
 * public final fields with no further lookups.
 */
package com.lorvidor.vpn.common.AtopLegibleTranslates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvidor.vpn.common.R;

/**
 * 应用代理页面 activity_proxy_app 的视图绑定.
 */
public final class ProxyAppBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the view it is given, so the layout's top view
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView appProxyList;

  @NonNull
  public final ProgressBar appProxyProgressBar;

  @NonNull
  public final ImageView imgCustomModeStatus;

  @NonNull
  public final ImageView imgGlobalModeStatus;

  @NonNull
  public final RelativeLayout rlAppProxyList;

  @NonNull
  public final RelativeLayout rlCustomModeStatus;

  @NonNull
  public final RelativeLayout rlGlobalModeStatus;

  @NonNull
  public final TextView tvProxyInfo;

  private ProxyAppBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView appProxyList,
      @NonNull ProgressBar appProxyProgressBar, @NonNull ImageView imgCustomModeStatus,
      @NonNull ImageView imgGlobalModeStatus, @NonNull RelativeLayout rlAppProxyList,
      @NonNull RelativeLayout rlCustomModeStatus, @NonNull RelativeLayout rlGlobalModeStatus,
      @NonNull TextView tvProxyInfo) {
    this.rootView = rootView;
    this.appProxyList = appProxyList;
    this.appProxyProgressBar = appProxyProgressBar;
    this.imgCustomModeStatus = imgCustomModeStatus;
    this.imgGlobalModeStatus = imgGlobalModeStatus;
    this.rlAppProxyList = rlAppProxyList;
    this.rlCustomModeStatus = rlCustomModeStatus;
    this.rlGlobalModeStatus = rlGlobalModeStatus;
    this.tvProxyInfo = tvProxyInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProxyAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add getRoot() wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProxyAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false; when attachToParent is true the view is added below
    // instead, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_proxy_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProxyAppBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id pointing at the view
    // that was not found.
    missingId: {
      id = R.id.app_proxy_list;
      RecyclerView appProxyList = rootView.findViewById(id);
      if (appProxyList == null) {
        break missingId;
      }

      id = R.id.app_proxy_progress_bar;
      ProgressBar appProxyProgressBar = rootView.findViewById(id);
      if (appProxyProgressBar == null) {
        break missingId;
      }

      id = R.id.img_custom_mode_status;
      ImageView imgCustomModeStatus = rootView.findViewById(id);
      if (imgCustomModeStatus == null) {
        break missingId;
      }

      id = R.id.img_global_mode_status;
      ImageView imgGlobalModeStatus = rootView.findViewById(id);
      if (imgGlobalModeStatus == null) {
        break missingId;
      }

      id = R.id.rl_app_proxy_list;
      RelativeLayout rlAppProxyList = rootView.findViewById(id);
      if (rlAppProxyList == null) {
        break missingId;
      }

      id = R.id.rl_custom_mode_status;
      RelativeLayout rlCustomModeStatus = rootView.findViewById(id);
      if (rlCustomModeStatus == null) {
        break missingId;
      }

      id = R.id.rl_global_mode_status;
      RelativeLayout rlGlobalModeStatus = rootView.findViewById(id);
      if (rlGlobalModeStatus == null) {
        break missingId;
      }

      // Last of the eight lookups; reaching the return below means none of them returned null.
      id = R.id.tv_proxy_info;
      TextView tvProxyInfo = rootView.findViewById(id);
      if (tvProxyInfo == null) {
        break missingId;
      }

      return new ProxyAppBinding((LinearLayout) rootView, appProxyList, appProxyProgressBar,
          imgCustomModeStatus, imgGlobalModeStatus, rlAppProxyList, rlCustomModeStatus,
          rlGlobalModeStatus, tvProxyInfo);
    }
    // For example, if only tv_proxy_info is absent, the seven earlier checks pass and the message
    // ends with the resource name of tv_proxy_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
