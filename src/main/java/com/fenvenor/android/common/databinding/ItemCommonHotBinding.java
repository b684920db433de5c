/*
 * Wraps an inflated item_common_hot row in typed references: two text views looked up by ID, and
 * the root layout, which is exposed both as the root and as searchHot. inflate builds the view
 * tree and passes it to bind. bind checks each required child in turn and throws with the resource
 * name of the first one missing.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemCommonHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView itemView;

  @NonNull
  public final AppCompatTextView numberTxt;

  /**
   * Same object as the root view; bind casts rootView rather than looking up a child.
   */
  @NonNull
  public final LinearLayoutCompat searchHot;

  private ItemCommonHotBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView itemView, @NonNull AppCompatTextView numberTxt,
      @NonNull LinearLayoutCompat searchHot) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.numberTxt = numberTxt;
    this.searchHot = searchHot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. When attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_common_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonHotBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id at the missing view. item_view
    // is checked before number_txt, so if both are absent the message names item_view.
    missingId: {
      id = R.id.item_view;
      AppCompatTextView itemView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.number_txt;
      AppCompatTextView numberTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (numberTxt == null) {
        break missingId;
      }

      LinearLayoutCompat searchHot = (LinearLayoutCompat) rootView;

      return new ItemCommonHotBinding((LinearLayoutCompat) rootView, itemView, numberTxt,
          searchHot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
