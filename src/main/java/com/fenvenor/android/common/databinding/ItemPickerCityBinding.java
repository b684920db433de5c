package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import b3.a_2;
import b3.b_2;

import com.fenvenor.android.common.R;

import g.o0_2;
import g.q0_2;

/**
 * Typed view holder for item_picker_city. llCityItem is the root, and ckbChecked and tvCity are
 * required children.
 */
public final class ItemPickerCityBinding implements a_2 {
  @o0_2
  private final LinearLayoutCompat rootView;

  @o0_2
  public final AppCompatCheckBox ckbChecked;

  @o0_2
  public final LinearLayoutCompat llCityItem;

  @o0_2
  public final AppCompatTextView tvCity;

  private ItemPickerCityBinding(@o0_2 LinearLayoutCompat rootView,
      @o0_2 AppCompatCheckBox ckbChecked, @o0_2 LinearLayoutCompat llCityItem,
      @o0_2 AppCompatTextView tvCity) {
    this.rootView = rootView;
    this.ckbChecked = ckbChecked;
    this.llCityItem = llCityItem;
    this.tvCity = tvCity;
  }

  @Override
  @o0_2
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @o0_2
  public static ItemPickerCityBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ItemPickerCityBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView needs it non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_picker_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ItemPickerCityBinding bind(@o0_2 View rootView) {
    int id;
    // If both ckb_checked and tv_city are absent, only ckb_checked is reported, since it is looked
    // up first.
    missingId: {
      id = R.id.ckb_checked;
      AppCompatCheckBox ckbChecked = (AppCompatCheckBox) b_2.a(rootView, id);
      if (ckbChecked == null) {
        break missingId;
      }

      // Same object as the root, so there is no id lookup. A root of another type throws
      // ClassCastException.
      LinearLayoutCompat llCityItem = (LinearLayoutCompat) rootView;

      id = R.id.tv_city;
      AppCompatTextView tvCity = (AppCompatTextView) b_2.a(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      return new ItemPickerCityBinding((LinearLayoutCompat) rootView, ckbChecked, llCityItem,
          tvCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
