/*
 * Binds the views of activity_share. inflate builds the layout and passes its root to bind. bind
 * looks up each required view by ID and either returns a binding holding them or throws, naming
 * the first view not found.
 */
package com.lorvidor.vpn.common.AtopLegibleTranslates;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvidor.vpn.common.R;

/**
 * A view binding for {@code activity_share.xml}
 */
@SuppressWarnings("unused")
public final class ShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView faqList;

  @NonNull
  public final ProgressBar faqProgressbar;

  private ShareBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView faqList,
      @NonNull ProgressBar faqProgressbar) {
    this.rootView = rootView;
    this.faqList = faqList;
    this.faqProgressbar = faqProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false builds the root's layout params from it but leaves attaching
    // to attachToParent. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ShareBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it holds the ID of the view that was
      // missing.
      id = R.id.faq_list;
      RecyclerView faqList = rootView.findViewById(id);
      if (faqList == null) {
        break missingId;
      }

      id = R.id.faq_progressbar;
      ProgressBar faqProgressbar = rootView.findViewById(id);
      if (faqProgressbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ShareBinding((LinearLayout) rootView, faqList, faqProgressbar);
    }
    // getResourceName turns the numeric ID into its resource name for the message, and throws if
    // the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without faq_list or faq_progressbar fails here at bind time rather than later on a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
