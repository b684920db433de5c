/*
 * Binds the item_follow_list layout, whose RelativeLayout root contains a RecyclerView, a
 * LinearLayoutCompat, three AppCompatTextViews and a plain View. inflate creates the tree and
 * calls bind, which looks up six child ids in order and throws on the first one that is absent.
 * Besides rootView, the root is also exposed as the public itemView field, so callers can reach it
 * without getRoot.
 */
package com.fenvenor.android.follow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.follow.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemFollowListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView contentGrid;

  @NonNull
  public final LinearLayoutCompat contentLinear;

  @NonNull
  public final AppCompatTextView contentTime;

  @NonNull
  public final View divider1;

  /**
   * This is the same object as rootView; bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final AppCompatTextView tvChargeName;

  @NonNull
  public final AppCompatTextView tvChargeType;

  private ItemFollowListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contentGrid, @NonNull LinearLayoutCompat contentLinear,
      @NonNull AppCompatTextView contentTime, @NonNull View divider1,
      @NonNull RelativeLayout itemView, @NonNull AppCompatTextView tvChargeName,
      @NonNull AppCompatTextView tvChargeType) {
    this.rootView = rootView;
    this.contentGrid = contentGrid;
    this.contentLinear = contentLinear;
    this.contentTime = contentTime;
    this.divider1 = divider1;
    this.itemView = itemView;
    this.tvChargeName = tvChargeName;
    this.tvChargeType = tvChargeType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from the
    // parent. addView then attaches it only when requested, and needs a non-null parent in that
    // case.
    View root = inflater.inflate(R.layout.item_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported if that view is missing.
    int id;
    // Seven views come from six lookups, because itemView needs none. If divider1 is missing, id
    // is R.id.divider1 at the break and the message names it, while tvChargeName and tvChargeType
    // are never searched.
    missingId: {
      id = R.id.content_grid;
      RecyclerView contentGrid = ViewBindings.findChildViewById(rootView, id);
      if (contentGrid == null) {
        break missingId;
      }

      id = R.id.content_linear;
      LinearLayoutCompat contentLinear = ViewBindings.findChildViewById(rootView, id);
      if (contentLinear == null) {
        break missingId;
      }

      id = R.id.content_time;
      AppCompatTextView contentTime = ViewBindings.findChildViewById(rootView, id);
      if (contentTime == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // The root's own id is not searched for, since the child lookup starts below the root. This
      // cast throws ClassCastException if the root is not a RelativeLayout, before the remaining
      // ids are checked.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.tvChargeName;
      AppCompatTextView tvChargeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeName == null) {
        break missingId;
      }

      id = R.id.tvChargeType;
      AppCompatTextView tvChargeType = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeType == null) {
        break missingId;
      }

      return new ItemFollowListBinding((RelativeLayout) rootView, contentGrid, contentLinear,
          contentTime, divider1, itemView, tvChargeName, tvChargeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
