/*
 * Binds vip_region_tag, a LinearLayoutCompat root holding a delete image and a region text view.
 * Both inflate overloads end in bind, which resolves iv_delete and then tv_region. bind builds the
 * binding only when both exist, so a returned object has non-null public fields.
 */
package com.fenvenor.android.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.work.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VipRegionTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tvRegion;

  private VipRegionTagBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatTextView tvRegion) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VipRegionTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipRegionTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params without attaching; the addView below runs only for
    // attachToParent true and needs a non-null parent then.
    View root = inflater.inflate(R.layout.vip_region_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipRegionTagBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // If iv_delete resolves and tv_region does not, id is left at R.id.tv_region when the block
      // exits, and the thrown message names that entry.
      id = R.id.tv_region;
      AppCompatTextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException.
      return new VipRegionTagBinding((LinearLayoutCompat) rootView, ivDelete, tvRegion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
