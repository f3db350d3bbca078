/*
 * Binds the activity_splash_hot layout using the same five child ids and view types as
 * SplashBinding; only the inflated layout resource differs. inflate creates the view and passes it
 * to bind. bind resolves the children once, in field order, and stores them through the private
 * constructor in final fields. The first null lookup ends the search, and that id's resource name
 * goes into the thrown exception, so a returned binding has no null fields.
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

public final class SplashHotBinding implements ViewBinding {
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

  private SplashHotBinding(@NonNull RelativeLayout rootView,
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
  public static SplashHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params to the inflater. The view is added by hand below when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_splash_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashHotBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // These are the same ids SplashBinding looks up, and bind searches only the view passed in.
      // It therefore succeeds on a view from either splash layout, as long as the view types
      // match.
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

      id = R.id.tv_sw_loading_info;
      TextSwitcher tvSwLoadingInfo = rootView.findViewById(id);
      if (tvSwLoadingInfo == null) {
        break missingId;
      }

      // This line is reached only when all five children were found. The cast then requires a
      // RelativeLayout root, or a ClassCastException is thrown.
      return new SplashHotBinding((RelativeLayout) rootView, llSplashLoading,
          splashLoadingProgressBar, splashLottieView, tvSplashSlogan, tvSwLoadingInfo);
    }
    // The name reported is the id of the first failed lookup. For example, if only the loading
    // container is absent, the message names ll_splash_loading even when later children are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
