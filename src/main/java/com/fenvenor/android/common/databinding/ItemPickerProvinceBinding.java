/*
 * Binds the item_picker_province layout, whose root is itself the single text view, so the root
 * and tvProvince are the same object. inflate builds the view and calls bind, which needs no ID
 * lookups and only casts the root.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import com.fenvenor.android.common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemPickerProvinceBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvProvince;

  private ItemPickerProvinceBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvProvince) {
    this.rootView = rootView;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickerProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickerProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_picker_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickerProvinceBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path; a null root is the only case rejected
    // explicitly, with its own message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    AppCompatTextView tvProvince = (AppCompatTextView) rootView;

    return new ItemPickerProvinceBinding((AppCompatTextView) rootView, tvProvince);
  }
}
