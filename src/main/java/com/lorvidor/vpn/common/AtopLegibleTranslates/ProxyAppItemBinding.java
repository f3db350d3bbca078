/*
 * Wraps one inflated R.layout.proxy_app_item row, exposing its icon, name text and dot view as
 * typed fields. inflate builds the row and bind looks up the three children by id, casting the
 * root to LinearLayout. bind throws if any child is missing.
 */
package com.lorvidor.vpn.common.AtopLegibleTranslates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvidor.vpn.common.R;

public final class ProxyAppItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appProxyAppIconIv;

  @NonNull
  public final TextView appProxyAppNameTv;

  /**
   * Declared as plain View, so the lookup accepts whatever widget type the layout uses for this
   * id.
   */
  @NonNull
  public final View appProxySwitchDot;

  private ProxyAppItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView appProxyAppIconIv,
      @NonNull TextView appProxyAppNameTv, @NonNull View appProxySwitchDot) {
    this.rootView = rootView;
    this.appProxyAppIconIv = appProxyAppIconIv;
    this.appProxyAppNameTv = appProxyAppNameTv;
    this.appProxySwitchDot = appProxySwitchDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProxyAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProxyAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the row's layout width and height take effect, while addView below
    // attaches it only on request; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.proxy_app_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProxyAppItemBinding bind(@NonNull View rootView) {
    // Updated before each findViewById so the error path knows which of the three ids failed.
    int id;
    missingId: {
      id = R.id.app_proxy_app_icon_iv;
      ImageView appProxyAppIconIv = rootView.findViewById(id);
      if (appProxyAppIconIv == null) {
        break missingId;
      }

      id = R.id.app_proxy_app_name_tv;
      TextView appProxyAppNameTv = rootView.findViewById(id);
      if (appProxyAppNameTv == null) {
        break missingId;
      }

      id = R.id.app_proxy_switch_dot;
      View appProxySwitchDot = rootView.findViewById(id);
      if (appProxySwitchDot == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new ProxyAppItemBinding((LinearLayout) rootView, appProxyAppIconIv, appProxyAppNameTv,
          appProxySwitchDot);
    }
    // getResourceName turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
