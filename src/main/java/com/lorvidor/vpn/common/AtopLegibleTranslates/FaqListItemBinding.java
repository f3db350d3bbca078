/*
 * Holds typed references to the views of the faq_list_item layout, so callers avoid repeated
 * lookups. Both inflate overloads create the layout, optionally attach it, and pass it to bind.
 * bind looks up each child view by ID and builds the instance through the private constructor.
 * Calling bind directly works on a view that is already inflated. A missing child ends binding
 * with a NullPointerException naming that resource, so an instance never holds a null field.
 */
package com.lorvidor.vpn.common.AtopLegibleTranslates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvidor.vpn.common.R;

/**
 * 它是FAQ列表项(常见问题项)的模板.
 */
public final class FaqListItemBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot; bind takes it from the given view by cast, not by ID
   * lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout diaryTitleLayout;

  @NonNull
  public final ImageView imgFaq;

  @NonNull
  public final ImageView ivFaqForward;

  /**
   * 常见的问题答案.
   */
  @NonNull
  public final TextView tvFaqAnswer;

  /**
   * 常见的问题.
   */
  @NonNull
  public final TextView tvFaqQuestion;

  private FaqListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout diaryTitleLayout, @NonNull ImageView imgFaq,
      @NonNull ImageView ivFaqForward, @NonNull TextView tvFaqAnswer,
      @NonNull TextView tvFaqQuestion) {
    this.rootView = rootView;
    this.diaryTitleLayout = diaryTitleLayout;
    this.imgFaq = imgFaq;
    this.ivFaqForward = ivFaqForward;
    this.tvFaqAnswer = tvFaqAnswer;
    this.tvFaqQuestion = tvFaqQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent, so the root gets no layout params from a container and
   * is not attached.
   */
  @NonNull
  public static FaqListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params; the
    // view is added by hand below, and the parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.faq_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqListItemBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.diary_title_layout;
      RelativeLayout diaryTitleLayout = rootView.findViewById(id);
      if (diaryTitleLayout == null) {
        break missingId;
      }

      id = R.id.img_faq;
      ImageView imgFaq = rootView.findViewById(id);
      if (imgFaq == null) {
        break missingId;
      }

      id = R.id.iv_faq_forward;
      ImageView ivFaqForward = rootView.findViewById(id);
      if (ivFaqForward == null) {
        break missingId;
      }

      id = R.id.tv_faq_answer;
      TextView tvFaqAnswer = rootView.findViewById(id);
      if (tvFaqAnswer == null) {
        break missingId;
      }

      id = R.id.tv_faq_question;
      TextView tvFaqQuestion = rootView.findViewById(id);
      if (tvFaqQuestion == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new FaqListItemBinding((LinearLayout) rootView, diaryTitleLayout, imgFaq, ivFaqForward,
          tvFaqAnswer, tvFaqQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
