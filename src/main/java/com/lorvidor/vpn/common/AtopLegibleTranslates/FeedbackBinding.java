/*
 * Binds the activity_feedback layout, exposing its two EditText inputs and one TextView as typed
 * fields on a RelativeLayout root. inflate produces the view and delegates to bind. bind resolves
 * each ID under the root in a fixed order, then either returns a complete binding or throws for
 * the first ID it cannot find.
 */
package com.lorvidor.vpn.common.AtopLegibleTranslates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvidor.vpn.common.R;

/**
 * 它是反馈 Activity 的模板, 允许用户撰写反馈消息.
 */
public final class FeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText contentFeedbackEditText;

  @NonNull
  public final EditText emailFeedbackEditText;

  @NonNull
  public final TextView numberAboutTextView;

  private FeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText contentFeedbackEditText, @NonNull EditText emailFeedbackEditText,
      @NonNull TextView numberAboutTextView) {
    this.rootView = rootView;
    this.contentFeedbackEditText = contentFeedbackEditText;
    this.emailFeedbackEditText = emailFeedbackEditText;
    this.numberAboutTextView = numberAboutTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used here only for layout params; attaching happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in this order, so if both EditText views are absent the error names
      // content_feedback_editText, the first one checked.
      id = R.id.content_feedback_editText;
      EditText contentFeedbackEditText = rootView.findViewById(id);
      if (contentFeedbackEditText == null) {
        break missingId;
      }

      id = R.id.email_feedback_editText;
      EditText emailFeedbackEditText = rootView.findViewById(id);
      if (emailFeedbackEditText == null) {
        break missingId;
      }

      id = R.id.number_about_textView;
      TextView numberAboutTextView = rootView.findViewById(id);
      if (numberAboutTextView == null) {
        break missingId;
      }

      return new FeedbackBinding((RelativeLayout) rootView, contentFeedbackEditText, emailFeedbackEditText,
          numberAboutTextView);
    }
    // getResourceName turns the numeric ID held in id into a readable package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
