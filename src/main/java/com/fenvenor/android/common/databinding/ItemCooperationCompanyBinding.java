/*
 * Holds typed references into the item_cooperation_company layout: two text views and a
 * RecyclerView found by ID, and the root CoordinatorLayout exposed again as itemView. inflate
 * builds the layout and calls bind. bind checks company_name, coo_list and cooperate_number in
 * that order and throws with the name of the first one missing. The RecyclerView is stored as
 * found; bind sets no adapter or layout manager on it.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemCooperationCompanyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView companyName;

  @NonNull
  public final RecyclerView cooList;

  @NonNull
  public final AppCompatTextView cooperateNumber;

  /**
   * The root itself, cast in bind after all three lookups succeed.
   */
  @NonNull
  public final CoordinatorLayout itemView;

  private ItemCooperationCompanyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView companyName, @NonNull RecyclerView cooList,
      @NonNull AppCompatTextView cooperateNumber, @NonNull CoordinatorLayout itemView) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.cooList = cooList;
    this.cooperateNumber = cooperateNumber;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCooperationCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCooperationCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent the row gets no layout params from a parent. Pass the container it will
    // live in to keep its layout attributes.
    View root = inflater.inflate(R.layout.item_cooperation_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCooperationCompanyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the error path can report which one failed. For example, a
    // layout without coo_list throws with coo_list's name even if cooperate_number is also absent.
    missingId: {
      id = R.id.company_name;
      AppCompatTextView companyName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.coo_list;
      RecyclerView cooList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cooList == null) {
        break missingId;
      }

      id = R.id.cooperate_number;
      AppCompatTextView cooperateNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cooperateNumber == null) {
        break missingId;
      }

      CoordinatorLayout itemView = (CoordinatorLayout) rootView;

      return new ItemCooperationCompanyBinding((CoordinatorLayout) rootView, companyName, cooList,
          cooperateNumber, itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
