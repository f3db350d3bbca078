/*
 * Binds layout R.layout.dialog_vpn_running_hint to typed fields for its two text views, a
 * background LinearLayout and a plain divider View. The inflate overloads create the tree and
 * delegate to bind. bind checks the four ids in order and casts the root to ConstraintLayout. The
 * first id that findViewById cannot resolve is turned into a resource name and thrown as a
 * NullPointerException.
 */
package com.lorvidor.vpn.common.AtopLegibleTranslates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvidor.vpn.common.R;

public final class DialogVpnRunningHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogVpnRunningStatusStartBtn;

  @NonNull
  public final TextView dialogVpnRunningStatusStartMsg;

  @NonNull
  public final LinearLayout llBg;

  /**
   * Typed only as View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private DialogVpnRunningHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogVpnRunningStatusStartBtn,
      @NonNull TextView dialogVpnRunningStatusStartMsg, @NonNull LinearLayout llBg,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.dialogVpnRunningStatusStartBtn = dialogVpnRunningStatusStartBtn;
    this.dialogVpnRunningStatusStartMsg = dialogVpnRunningStatusStartMsg;
    this.llBg = llBg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVpnRunningHintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container LayoutParams and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVpnRunningHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so the returned root is the inflated
    // layout and not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_vpn_running_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVpnRunningHintBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below jumps past the return to the error path with id naming the
    // failed lookup.
    missingId: {
      id = R.id.dialog_vpn_running_status_start_btn;
      TextView dialogVpnRunningStatusStartBtn = rootView.findViewById(id);
      if (dialogVpnRunningStatusStartBtn == null) {
        break missingId;
      }

      id = R.id.dialog_vpn_running_status_start_msg;
      TextView dialogVpnRunningStatusStartMsg = rootView.findViewById(id);
      if (dialogVpnRunningStatusStartMsg == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout, even when all four
      // children were found.
      return new DialogVpnRunningHintBinding((ConstraintLayout) rootView,
          dialogVpnRunningStatusStartBtn, dialogVpnRunningStatusStartMsg, llBg, viewLine);
    }
    // If ll_bg were missing, id would still hold R.id.ll_bg and the message would end with its
    // "package:id/ll_bg" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
