/*
 * Binds the activity_faq layout, whose RelativeLayout root holds a LinearLayout, a
 * BaseRecyclerView and a ProgressBar. Either inflate overload ends in bind, which can also take an
 * already inflated view. bind resolves the three children once, in field order, and stops at the
 * first absent one, throwing with that id's resource name. A returned binding therefore has every
 * field set.
 */
package com.lorvidor.vpn.common.AtopLegibleTranslates;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.lorvidor.vpn.common.R;
import com.bribeza.base.widget.baserecyclerview.BaseRecyclerView;

public final class FaqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout moreQuestionLayout;

  @NonNull
  public final BaseRecyclerView recylerFqaList;

  @NonNull
  public final ProgressBar wlLoading;

  private FaqBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout moreQuestionLayout,
      @NonNull BaseRecyclerView recylerFqaList,
      @NonNull ProgressBar wlLoading) {
    this.rootView = rootView;
    this.moreQuestionLayout = moreQuestionLayout;
    this.recylerFqaList = recylerFqaList;
    this.wlLoading = wlLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Adding happens below and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.more_question_layout;
      LinearLayout moreQuestionLayout = rootView.findViewById(id);
      if (moreQuestionLayout == null) {
        break missingId;
      }

      id = R.id.recyler_fqa_list;
      BaseRecyclerView recylerFqaList = rootView.findViewById(id);
      if (recylerFqaList == null) {
        break missingId;
      }

      id = R.id.wl_loading;
      ProgressBar wlLoading = rootView.findViewById(id);
      if (wlLoading == null) {
        break missingId;
      }

      // Because of this cast, bind accepts only a RelativeLayout root; any other root type fails
      // with a ClassCastException even when all three children exist.
      return new FaqBinding((RelativeLayout) rootView, moreQuestionLayout, recylerFqaList,
          wlLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
