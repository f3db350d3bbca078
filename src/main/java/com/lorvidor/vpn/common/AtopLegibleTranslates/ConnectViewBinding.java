/*
 * Binds the connect_view layout: two ImageViews and a TextView found by id, plus the
 * ConstraintLayout root, which is exposed both through getRoot and as mainConnectContainer.
 * inflate hands the new view to bind after optional attachment. bind checks the children in field
 * order and throws with the first missing id's resource name rather than return an incomplete
 * binding.
 */
package com.lorvidor.vpn.common.AtopLegibleTranslates;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvidor.vpn.common.R;

public final class ConnectViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivConnectBtn;

  @NonNull
  public final ImageView ivConnectStation;

  @NonNull
  public final ConstraintLayout mainConnectContainer;

  @NonNull
  public final TextView tvConnectStation;

  private ConnectViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivConnectBtn,
      @NonNull ImageView ivConnectStation,
      @NonNull ConstraintLayout mainConnectContainer,
      @NonNull TextView tvConnectStation) {
    this.rootView = rootView;
    this.ivConnectBtn = ivConnectBtn;
    this.ivConnectStation = ivConnectStation;
    this.mainConnectContainer = mainConnectContainer;
    this.tvConnectStation = tvConnectStation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and adding is done by hand below. With
    // attachToParent true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.connect_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_connect_btn;
      ImageView ivConnectBtn = rootView.findViewById(id);
      if (ivConnectBtn == null) {
        break missingId;
      }

      id = R.id.iv_connect_station;
      ImageView ivConnectStation = rootView.findViewById(id);
      if (ivConnectStation == null) {
        break missingId;
      }

      // There is no lookup or null check for the container because it is the root view itself, so
      // mainConnectContainer and rootView refer to the same object. A root that is not a
      // ConstraintLayout fails with a ClassCastException at this cast, before the station label is
      // looked up.
      ConstraintLayout mainConnectContainer = (ConstraintLayout) rootView;

      id = R.id.tv_connect_station;
      TextView tvConnectStation = rootView.findViewById(id);
      if (tvConnectStation == null) {
        break missingId;
      }

      return new ConnectViewBinding((ConstraintLayout) rootView, ivConnectBtn, ivConnectStation,
          mainConnectContainer, tvConnectStation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
