/*
 * Holds direct references to the children of the activity_about layout, so callers reach them as
 * fields instead of repeating findViewById calls. Both inflate overloads end in bind, which can
 * also be handed a view inflated elsewhere. bind looks up each child once, in field order, and
 * passes them to the private constructor, whose final fields never change afterwards. A binding is
 * returned only when all four children are found; otherwise bind throws rather than yield a
 * partial object.
 */
package com.lorvidor.vpn.common.AtopLegibleTranslates;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.lorvidor.vpn.common.R;

public final class AboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutAppNameTv;

  @NonNull
  public final TextView aboutAppVersionTv;

  @NonNull
  public final RelativeLayout aboutCheckForUpdatesLayout;

  @NonNull
  public final RelativeLayout aboutPrivacyPolicyLayout;

  private AboutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutAppNameTv,
      @NonNull TextView aboutAppVersionTv,
      @NonNull RelativeLayout aboutCheckForUpdatesLayout,
      @NonNull RelativeLayout aboutPrivacyPolicyLayout) {
    this.rootView = rootView;
    this.aboutAppNameTv = aboutAppNameTv;
    this.aboutAppVersionTv = aboutAppVersionTv;
    this.aboutCheckForUpdatesLayout = aboutCheckForUpdatesLayout;
    this.aboutPrivacyPolicyLayout = aboutPrivacyPolicyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view. The view is added below only on request, so a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.about_app_name_tv;
      TextView aboutAppNameTv = rootView.findViewById(id);
      if (aboutAppNameTv == null) {
        break missingId;
      }

      id = R.id.about_app_version_tv;
      TextView aboutAppVersionTv = rootView.findViewById(id);
      if (aboutAppVersionTv == null) {
        break missingId;
      }

      id = R.id.about_check_for_updates_layout;
      RelativeLayout aboutCheckForUpdatesLayout = rootView.findViewById(id);
      if (aboutCheckForUpdatesLayout == null) {
        break missingId;
      }

      id = R.id.about_privacy_policy_layout;
      RelativeLayout aboutPrivacyPolicyLayout = rootView.findViewById(id);
      if (aboutPrivacyPolicyLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type fails here with a
      // ClassCastException even after all four lookups succeed.
      return new AboutBinding((LinearLayout) rootView, aboutAppNameTv, aboutAppVersionTv,
          aboutCheckForUpdatesLayout, aboutPrivacyPolicyLayout);
    }
    // getResourceName turns the numeric id of the first missing child into its readable resource
    // name. For example, if the name view exists but the version view does not, the name is
    // about_app_version_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
