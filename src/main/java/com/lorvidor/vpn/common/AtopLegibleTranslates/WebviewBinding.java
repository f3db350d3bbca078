/*
 * Binds the webview screen layout, which is a LinearLayout root holding one required CustomWebView
 * exposed through a public field. The inflate methods inflate the layout and pass its root to
 * bind. bind finds the webview by ID and throws a NullPointerException naming that ID when it is
 * missing.
 */
package com.lorvidor.vpn.common.AtopLegibleTranslates;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvidor.vpn.common.R;
import com.lorvidor.vpn.common.webview.CustomWebView;

/**
 * A view binding for {@code activity_webview.xml}
 */
@SuppressWarnings("unused")
public final class WebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomWebView wvCommonWebviewWebview;

  private WebviewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomWebView wvCommonWebviewWebview) {
    this.rootView = rootView;
    this.wvCommonWebviewWebview = wvCommonWebviewWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is passed as false so the call returns the new root itself. When attachToParent is
    // true, the root is added to parent here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewBinding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing.
    int id;
    missingId: {
      id = R.id.wv_common_webview_webview;
      CustomWebView wvCommonWebviewWebview = rootView.findViewById(id);
      if (wvCommonWebviewWebview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of any other type throws a
      // ClassCastException.
      return new WebviewBinding((LinearLayout) rootView, wvCommonWebviewWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
