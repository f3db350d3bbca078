/*
 * Gives typed access to the three option rows in layout R.layout.dialog_proxy_option. The inflate
 * overloads build the view tree and hand it to bind, which resolves each row by id and casts the
 * root to ConstraintLayout. bind throws on the first row it cannot find.
 */
package com.lorvidor.vpn.common.AtopLegibleTranslates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvidor.vpn.common.R;

public final class DialogProxyOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout rlProxyOptionCancel;

  @NonNull
  public final LinearLayout rlProxyOptionImport;

  /**
   * Unlike the other two rows this one is a RelativeLayout; if the layout changes its view type,
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlProxyOptionOutput;

  private DialogProxyOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout rlProxyOptionCancel, @NonNull LinearLayout rlProxyOptionImport,
      @NonNull RelativeLayout rlProxyOptionOutput) {
    this.rootView = rootView;
    this.rlProxyOptionCancel = rlProxyOptionCancel;
    this.rlProxyOptionImport = rlProxyOptionImport;
    this.rlProxyOptionOutput = rlProxyOptionOutput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProxyOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProxyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is left to addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_proxy_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProxyOptionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error path can name the view that was missing.
    int id;
    missingId: {
      id = R.id.rl_proxy_option_cancel;
      LinearLayout rlProxyOptionCancel = rootView.findViewById(id);
      if (rlProxyOptionCancel == null) {
        break missingId;
      }

      id = R.id.rl_proxy_option_import;
      LinearLayout rlProxyOptionImport = rootView.findViewById(id);
      if (rlProxyOptionImport == null) {
        break missingId;
      }

      id = R.id.rl_proxy_option_output;
      RelativeLayout rlProxyOptionOutput = rootView.findViewById(id);
      if (rlProxyOptionOutput == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast to succeed.
      return new DialogProxyOptionBinding((ConstraintLayout) rootView, rlProxyOptionCancel,
          rlProxyOptionImport, rlProxyOptionOutput);
    }
    // Reached only by a break, with id still set to the absent row, for example the
    // "package:id/rl_proxy_option_import" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
