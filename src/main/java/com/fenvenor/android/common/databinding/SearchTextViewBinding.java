/*
 * Binds the search_text_view layout to typed, final fields for six child views, with a
 * RelativeLayout as the root. The inflate overloads build the view hierarchy and pass its root to
 * bind. bind resolves each child by ID and hands them all to the private constructor, so an
 * instance exists only when every child was found. getRoot returns the root, which callers attach
 * or display.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;
import com.fenvenor.android.search.view.DeleteEditText;

/**
 * 带搜索图标的文本输入框
 */
public final class SearchTextViewBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts the given view to RelativeLayout, so a root of another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView endSearch;

  @NonNull
  public final DeleteEditText etSearchView;

  @NonNull
  public final AppCompatImageView ivIconSearch;

  @NonNull
  public final LinearLayoutCompat llSearch;

  /**
   * Found by ID beneath the root, so it is a separate view from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout searchRoot;

  @NonNull
  public final AppCompatTextView tvSearch;

  private SearchTextViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView endSearch, @NonNull DeleteEditText etSearchView,
      @NonNull AppCompatImageView ivIconSearch, @NonNull LinearLayoutCompat llSearch,
      @NonNull RelativeLayout searchRoot, @NonNull AppCompatTextView tvSearch) {
    this.rootView = rootView;
    this.endSearch = endSearch;
    this.etSearchView = etSearchView;
    this.ivIconSearch = ivIconSearch;
    this.llSearch = llSearch;
    this.searchRoot = searchRoot;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to generate layout params from,
    // and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without
    // attaching. Attachment happens only in the branch below, so the view is added at most once.
    View root = inflater.inflate(R.layout.search_text_view, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTextViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    // id always holds the ID of the latest lookup, so after a break it names the view that was
    // absent. For example, if both iv_icon_search and tv_search are missing, the message names
    // iv_icon_search because it is checked first.
    missingId: {
      id = R.id.end_search;
      AppCompatImageView endSearch = ViewBindings.findChildViewById(rootView, id);
      if (endSearch == null) {
        break missingId;
      }

      id = R.id.et_search_view;
      DeleteEditText etSearchView = ViewBindings.findChildViewById(rootView, id);
      if (etSearchView == null) {
        break missingId;
      }

      id = R.id.iv_icon_search;
      AppCompatImageView ivIconSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayoutCompat llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.search_root;
      RelativeLayout searchRoot = ViewBindings.findChildViewById(rootView, id);
      if (searchRoot == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new SearchTextViewBinding((RelativeLayout) rootView, endSearch, etSearchView,
          ivIconSearch, llSearch, searchRoot, tvSearch);
    }
    // getResourceName yields the full name in package:id/entry form, which becomes the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
