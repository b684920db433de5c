/*
 * Binds the item_coo_detail row: one layout and six leaf views are found by ID under the root,
 * while contentLayout is the root itself. Callers either call inflate, which creates the tree and
 * forwards it to bind, or call bind on an existing view. bind checks the IDs in a fixed order and
 * stops at the first absent one, throwing a NullPointerException that carries its resource name. A
 * binding object therefore exists only when every view was found.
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

public final class ItemCooDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat companyData;

  /**
   * Refers to the same view as getRoot(), not to a separate child.
   */
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final AppCompatTextView cooName;

  /**
   * Typed as plain View, so bind stores it without a cast and accepts any view type with this ID.
   */
  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final AppCompatTextView moneyTotal;

  @NonNull
  public final AppCompatTextView tenderArea;

  @NonNull
  public final AppCompatTextView tenderTime;

  @NonNull
  public final AppCompatTextView tvNewState;

  private ItemCooDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat companyData, @NonNull LinearLayoutCompat contentLayout,
      @NonNull AppCompatTextView cooName, @NonNull View dividerFirst, @NonNull View dividerSecond,
      @NonNull AppCompatTextView moneyTotal, @NonNull AppCompatTextView tenderArea,
      @NonNull AppCompatTextView tenderTime, @NonNull AppCompatTextView tvNewState) {
    this.rootView = rootView;
    this.companyData = companyData;
    this.contentLayout = contentLayout;
    this.cooName = cooName;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.moneyTotal = moneyTotal;
    this.tenderArea = tenderArea;
    this.tenderTime = tenderTime;
    this.tvNewState = tvNewState;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCooDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCooDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the layout. parent, when given, only shapes the layout
    // params, and addView below attaches the view if asked.
    View root = inflater.inflate(R.layout.item_coo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCooDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup: each break jumps past the
    // constructor call to the error path.
    missingId: {
      id = R.id.companyData;
      LinearLayoutCompat companyData = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (companyData == null) {
        break missingId;
      }

      // A failed cast here, or in any lookup below, raises ClassCastException rather than the
      // missing-ID error.
      LinearLayoutCompat contentLayout = (LinearLayoutCompat) rootView;

      id = R.id.coo_name;
      AppCompatTextView cooName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cooName == null) {
        break missingId;
      }

      id = R.id.divider_first;
      View dividerFirst = ViewBindings.findChildViewById(rootView, id);
      if (dividerFirst == null) {
        break missingId;
      }

      id = R.id.divider_second;
      View dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.moneyTotal;
      AppCompatTextView moneyTotal = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (moneyTotal == null) {
        break missingId;
      }

      id = R.id.tenderArea;
      AppCompatTextView tenderArea = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tenderArea == null) {
        break missingId;
      }

      id = R.id.tenderTime;
      AppCompatTextView tenderTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tenderTime == null) {
        break missingId;
      }

      id = R.id.tv_new_state;
      AppCompatTextView tvNewState = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewState == null) {
        break missingId;
      }

      return new ItemCooDetailBinding((LinearLayoutCompat) rootView, companyData, contentLayout,
          cooName, dividerFirst, dividerSecond, moneyTotal, tenderArea, tenderTime, tvNewState);
    }
    // For example, if every view up to tenderTime is present but tv_new_state is not, id is
    // R.id.tv_new_state at this point and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
