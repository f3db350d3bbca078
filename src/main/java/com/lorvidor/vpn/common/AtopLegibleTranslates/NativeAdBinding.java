/*
 * Binds the telsavio_native_view_2 layout, giving typed access to two images and three text views
 * inside a ConstraintLayout root. The inflate overloads create the view and route it through bind.
 * bind checks the five IDs one by one and builds the binding only when all of them are present. An
 * already inflated view can be bound by calling bind directly, as long as its top view is a
 * ConstraintLayout.
 */
package com.lorvidor.vpn.common.AtopLegibleTranslates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvidor.vpn.common.R;

/**
 * 原生广告视图 telsavio_native_view_2 的视图绑定.
 */
public final class NativeAdBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to add to a container when inflate was called without
   * attaching.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgContentAdContent;

  @NonNull
  public final ImageView imgContentAdLogo;

  @NonNull
  public final TextView tvContentAdAction;

  @NonNull
  public final TextView txtContentAdDesc;

  @NonNull
  public final TextView txtContentAdTitle;

  private NativeAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgContentAdContent, @NonNull ImageView imgContentAdLogo,
      @NonNull TextView tvContentAdAction, @NonNull TextView txtContentAdDesc,
      @NonNull TextView txtContentAdTitle) {
    this.rootView = rootView;
    this.imgContentAdContent = imgContentAdContent;
    this.imgContentAdLogo = imgContentAdLogo;
    this.tvContentAdAction = tvContentAdAction;
    this.txtContentAdDesc = txtContentAdDesc;
    this.txtContentAdTitle = txtContentAdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root has no parent and keeps no
    // layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not passed to the inflater; the parent only lends layout params and the
    // view is added below, so the parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.telsavio_native_view_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    missingId: {
      // Checks follow this order; the first null result leaves the block with id still holding
      // that ID, which the throw below reports.
      id = R.id.img_content_ad_content;
      ImageView imgContentAdContent = rootView.findViewById(id);
      if (imgContentAdContent == null) {
        break missingId;
      }

      id = R.id.img_content_ad_logo;
      ImageView imgContentAdLogo = rootView.findViewById(id);
      if (imgContentAdLogo == null) {
        break missingId;
      }

      id = R.id.tv_content_ad_action;
      TextView tvContentAdAction = rootView.findViewById(id);
      if (tvContentAdAction == null) {
        break missingId;
      }

      id = R.id.txt_content_ad_desc;
      TextView txtContentAdDesc = rootView.findViewById(id);
      if (txtContentAdDesc == null) {
        break missingId;
      }

      id = R.id.txt_content_ad_title;
      TextView txtContentAdTitle = rootView.findViewById(id);
      if (txtContentAdTitle == null) {
        break missingId;
      }

      return new NativeAdBinding((ConstraintLayout) rootView, imgContentAdContent, imgContentAdLogo,
          tvContentAdAction, txtContentAdDesc, txtContentAdTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
