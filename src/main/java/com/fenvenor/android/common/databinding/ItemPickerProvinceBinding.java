package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import b3.a_2;

import com.fenvenor.android.common.R;

import g.o0_2;
import g.q0_2;

/**
 * The whole item_picker_province layout is one AppCompatTextView, so the root and tvProvince are
 * the same view.
 */
public final class ItemPickerProvinceBinding implements a_2 {
  @o0_2
  private final AppCompatTextView rootView;

  @o0_2
  public final AppCompatTextView tvProvince;

  private ItemPickerProvinceBinding(@o0_2 AppCompatTextView rootView,
      @o0_2 AppCompatTextView tvProvince) {
    this.rootView = rootView;
    this.tvProvince = tvProvince;
  }

  @Override
  @o0_2
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @o0_2
  public static ItemPickerProvinceBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ItemPickerProvinceBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_picker_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ItemPickerProvinceBinding bind(@o0_2 View rootView) {
    // There are no child lookups, so a null root is the one case given its own message. A root of
    // another type throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvProvince = (AppCompatTextView) rootView;

    return new ItemPickerProvinceBinding((AppCompatTextView) rootView, tvProvince);
  }
}
