/*
 * Binds the activity_toolbar_base layout, exposing an AppBarLayout, a Toolbar, an ImageView, a
 * TextView and a second FrameLayout, all found under a FrameLayout root. inflate produces the
 * view, and bind resolves the five IDs in order. bind returns a binding whose fields are all
 * non-null, or throws a NullPointerException naming the first missing ID.
 */
package com.lorvidor.vpn.common.AtopLegibleTranslates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvidor.vpn.common.R;

/**
 * 带有工具栏的基础布局 activity_toolbar_base 的视图绑定.
 */
public final class ToolbarBaseBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind gets it by cast rather than by lookup.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * contentWrapperView(内容包装视图)
   */
  @NonNull
  public final FrameLayout contentWrapperView;

  /**
   * toolbarBackIv(工具栏后退按钮)
   */
  @NonNull
  public final ImageView toolbarBackIv;

  /**
   * toolbarContainer(工具栏容器)
   */
  @NonNull
  public final AppBarLayout toolbarContainer;

  /**
   * toolbarTitleTv(工具栏标题)
   */
  @NonNull
  public final TextView toolbarTitleTv;

  /**
   * toolbarView(工具栏)
   */
  @NonNull
  public final Toolbar toolbarView;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ToolbarBaseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentWrapperView, @NonNull ImageView toolbarBackIv,
      @NonNull AppBarLayout toolbarContainer, @NonNull TextView toolbarTitleTv,
      @NonNull Toolbar toolbarView) {
    this.rootView = rootView;
    this.contentWrapperView = contentWrapperView;
    this.toolbarBackIv = toolbarBackIv;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitleTv = toolbarTitleTv;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only provides layout params, and the add below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_toolbar_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBaseBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.content_wrapper_view;
      FrameLayout contentWrapperView = rootView.findViewById(id);
      if (contentWrapperView == null) {
        break missingId;
      }

      // If content_wrapper_view was found but toolbar_back_iv is not, the block breaks here with
      // id set to toolbar_back_iv, and that name appears in the exception.
      id = R.id.toolbar_back_iv;
      ImageView toolbarBackIv = rootView.findViewById(id);
      if (toolbarBackIv == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      TextView toolbarTitleTv = rootView.findViewById(id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      Toolbar toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a FrameLayout, even when every
      // child lookup succeeded.
      return new ToolbarBaseBinding((FrameLayout) rootView, contentWrapperView, toolbarBackIv,
          toolbarContainer, toolbarTitleTv, toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
