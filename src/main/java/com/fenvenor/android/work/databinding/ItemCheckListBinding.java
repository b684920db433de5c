/*
 * Wraps the item_check_list layout: a LinearLayoutCompat root holding a TagTextView and an
 * AppCompatTextView. inflate builds the tree and hands it to bind, which finds both children by id
 * and throws naming whichever is absent first. The root is returned by getRoot and also stored as
 * itemView.
 */
package com.fenvenor.android.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.TagTextView;
import com.fenvenor.android.work.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemCheckListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TagTextView companyName;

  /**
   * The root itself, cast in bind with no search, so it is the same object as getRoot.
   */
  @NonNull
  public final LinearLayoutCompat itemView;

  @NonNull
  public final AppCompatTextView tvChargeName;

  private ItemCheckListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TagTextView companyName, @NonNull LinearLayoutCompat itemView,
      @NonNull AppCompatTextView tvChargeName) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.itemView = itemView;
    this.tvChargeName = tvChargeName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Two lookups: if company_name is missing, id holds R.id.company_name and tvChargeName is
    // never searched; otherwise a missing tvChargeName is named instead.
    missingId: {
      id = R.id.company_name;
      TagTextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      // A root that isn't a LinearLayoutCompat throws ClassCastException here, not the
      // missing-view error.
      LinearLayoutCompat itemView = (LinearLayoutCompat) rootView;

      id = R.id.tvChargeName;
      AppCompatTextView tvChargeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeName == null) {
        break missingId;
      }

      return new ItemCheckListBinding((LinearLayoutCompat) rootView, companyName, itemView,
          tvChargeName);
    }
    // The id is converted to its resource name so that the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
