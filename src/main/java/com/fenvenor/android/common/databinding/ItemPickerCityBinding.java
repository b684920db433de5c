/*
 * Wraps an item_picker_city row: a checkbox and a city text view found by ID, with the root layout
 * exposed a second time as llCityItem. inflate builds the row and forwards it to bind. bind checks
 * ckb_checked, then tv_city, and throws a NullPointerException naming the first one absent, so no
 * binding exists with a missing view.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemPickerCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox ckbChecked;

  /**
   * Same view as getRoot(); bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayoutCompat llCityItem;

  @NonNull
  public final AppCompatTextView tvCity;

  private ItemPickerCityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox ckbChecked, @NonNull LinearLayoutCompat llCityItem,
      @NonNull AppCompatTextView tvCity) {
    this.rootView = rootView;
    this.ckbChecked = ckbChecked;
    this.llCityItem = llCityItem;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickerCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickerCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params. addView below is called on it when attachToParent is true,
    // so it must be non-null then.
    View root = inflater.inflate(R.layout.item_picker_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickerCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ckb_checked;
      AppCompatCheckBox ckbChecked = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (ckbChecked == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, outside the
      // missing-ID reporting.
      LinearLayoutCompat llCityItem = (LinearLayoutCompat) rootView;

      id = R.id.tv_city;
      AppCompatTextView tvCity = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      return new ItemPickerCityBinding((LinearLayoutCompat) rootView, ckbChecked, llCityItem,
          tvCity);
    }
    // id holds whichever lookup broke out: R.id.ckb_checked or R.id.tv_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
