/*
 * Wraps the inflated ad layout. It holds typed references to the root ConstraintLayout and to the
 * six child views that layout must contain. Callers either use an inflate method, which inflates
 * the layout and passes the result to bind, or call bind on a view that is already inflated. bind
 * looks up each child by ID and builds the instance only when all of them are found; otherwise it
 * throws.
 */
package com.lorvidor.vpn.common.AtopLegibleTranslates;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvidor.vpn.common.R;

/**
 * A view binding for {@code telsavio_native_view_3.xml}
 */
@SuppressWarnings("unused")
public final class ContentAdBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind casts the given view to ConstraintLayout, so a root
   * of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgContentAdContent;

  @NonNull
  public final ImageView imgContentAdLogo;

  @NonNull
  public final LinearLayout llAppGpInfo;

  @NonNull
  public final TextView tvContentAdAction;

  @NonNull
  public final TextView txtContentAdDesc;

  @NonNull
  public final TextView txtContentAdTitle;

  private ContentAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgContentAdContent, @NonNull ImageView imgContentAdLogo,
      @NonNull LinearLayout llAppGpInfo, @NonNull TextView tvContentAdAction,
      @NonNull TextView txtContentAdDesc, @NonNull TextView txtContentAdTitle) {
    this.rootView = rootView;
    this.imgContentAdContent = imgContentAdContent;
    this.imgContentAdLogo = imgContentAdLogo;
    this.llAppGpInfo = llAppGpInfo;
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
  public static ContentAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attach is always false,
    // so inflate returns the new root rather than the parent, and attaching is then done by hand.
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.telsavio_native_view_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.ll_app_gp_info;
      LinearLayout llAppGpInfo = rootView.findViewById(id);
      if (llAppGpInfo == null) {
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

      return new ContentAdBinding((ConstraintLayout) rootView, imgContentAdContent, imgContentAdLogo,
          llAppGpInfo, tvContentAdAction, txtContentAdDesc, txtContentAdTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
