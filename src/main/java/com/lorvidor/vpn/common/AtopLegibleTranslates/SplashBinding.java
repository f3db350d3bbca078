/*
 * Binds the activity_splash layout: a RelativeLayout root with a LinearLayout, a ProgressBar, a
 * LottieAnimationView, a TextView and a TextSwitcher. inflate creates the view and hands it to
 * bind, which also works on a view inflated elsewhere. bind resolves the five children once, in
 * the order the fields are declared, and the private constructor stores them in final fields. If
 * any lookup returns null, bind throws with the resource name of that first missing id, so callers
 * never get a binding with a null field.
 */
package com.lorvidor.vpn.common.AtopLegibleTranslates;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvidor.vpn.common.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSplashLoading;

  @NonNull
  public final ProgressBar splashLoadingProgressBar;

  @NonNull
  public final LottieAnimationView splashLottieView;

  @NonNull
  public final TextView tvSplashSlogan;

  @NonNull
  public final TextSwitcher tvSwLoadingInfo;

  private SplashBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSplashLoading,
      @NonNull ProgressBar splashLoadingProgressBar,
      @NonNull LottieAnimationView splashLottieView,
      @NonNull TextView tvSplashSlogan,
      @NonNull TextSwitcher tvSwLoadingInfo) {
    this.rootView = rootView;
    this.llSplashLoading = llSplashLoading;
    this.splashLoadingProgressBar = splashLoadingProgressBar;
    this.splashLottieView = splashLottieView;
    this.tvSplashSlogan = tvSplashSlogan;
    this.tvSwLoadingInfo = tvSwLoadingInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is done by hand below when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_splash_loading;
      LinearLayout llSplashLoading = rootView.findViewById(id);
      if (llSplashLoading == null) {
        break missingId;
      }

      id = R.id.splash_loading_progress_bar;
      ProgressBar splashLoadingProgressBar = rootView.findViewById(id);
      if (splashLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.splash_lottie_view;
      LottieAnimationView splashLottieView = rootView.findViewById(id);
      if (splashLottieView == null) {
        break missingId;
      }

      id = R.id.tv_splash_slogan;
      TextView tvSplashSlogan = rootView.findViewById(id);
      if (tvSplashSlogan == null) {
        break missingId;
      }

      // This lookup is checked last, so when the switcher and an earlier child are both missing,
      // the error names the earlier child.
      id = R.id.tv_sw_loading_info;
      TextSwitcher tvSwLoadingInfo = rootView.findViewById(id);
      if (tvSwLoadingInfo == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails with a ClassCastException here, after all five
      // lookups have succeeded.
      return new SplashBinding((RelativeLayout) rootView, llSplashLoading, splashLoadingProgressBar,
          splashLottieView, tvSplashSlogan, tvSwLoadingInfo);
    }
    // getResourceName turns the numeric id left in id into its readable resource name. For
    // example, if the first three lookups succeed and the slogan view is absent, the name is
    // tv_splash_slogan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
