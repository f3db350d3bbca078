/*
 * Binds the loading_dialog layout, whose LinearLayout root holds a Lottie animation view. inflate
 * creates the view and passes it to bind. bind needs only one lookup, because the second field is
 * the root itself.
 */
package com.lorvidor.vpn.common.AtopLegibleTranslates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvidor.vpn.common.R;

/**
 * 加载弹框布局 loading_dialog 的视图绑定, 包含加载动画.
 */
public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  /**
   * Same object as rootView and getRoot; it is never looked up, so it cannot cause the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout loadingDialog;

  private LoadingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView loadingAnimation, @NonNull LinearLayout loadingDialog) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.loadingDialog = loadingDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so only the parent's layout params apply; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = rootView.findViewById(id);
      if (loadingAnimation == null) {
        break missingId;
      }

      // The root is reused for this field instead of a findViewById call, so loading_animation is
      // the only ID that can be reported missing.
      LinearLayout loadingDialog = (LinearLayout) rootView;

      return new LoadingDialogBinding((LinearLayout) rootView, loadingAnimation, loadingDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
