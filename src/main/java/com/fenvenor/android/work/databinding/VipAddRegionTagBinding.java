/*
 * Wraps vip_add_region_tag, whose root is itself an AppCompatTextView. bind does no id lookups,
 * only a null check and casts, so it never throws the missing-view exception the other bindings
 * use. It does throw a NullPointerException naming rootView for a null root.
 */
package com.fenvenor.android.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import com.fenvenor.android.work.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VipAddRegionTagBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvRegion;

  private VipAddRegionTagBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvRegion) {
    this.rootView = rootView;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VipAddRegionTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipAddRegionTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_add_region_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipAddRegionTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvRegion is the root view itself, not a child found by id. getRoot() and tvRegion therefore
    // return the same object, and a change made through either one affects that single view.
    AppCompatTextView tvRegion = (AppCompatTextView) rootView;

    return new VipAddRegionTagBinding((AppCompatTextView) rootView, tvRegion);
  }
}
