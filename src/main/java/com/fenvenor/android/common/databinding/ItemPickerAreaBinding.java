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
 * Typed view holder for item_picker_area. llAreaItem is the root, and ckbChecked and tvArea are
 * required children.
 */
public final class ItemPickerAreaBinding implements a_2 {
  @o0_2
  private final LinearLayoutCompat rootView;

  @o0_2
  public final AppCompatCheckBox ckbChecked;

  @o0_2
  public final LinearLayoutCompat llAreaItem;

  @o0_2
  public final AppCompatTextView tvArea;

  private ItemPickerAreaBinding(@o0_2 LinearLayoutCompat rootView,
      @o0_2 AppCompatCheckBox ckbChecked, @o0_2 LinearLayoutCompat llAreaItem,
      @o0_2 AppCompatTextView tvArea) {
    this.rootView = rootView;
    this.ckbChecked = ckbChecked;
    this.llAreaItem = llAreaItem;
    this.tvArea = tvArea;
  }

  @Override
  @o0_2
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @o0_2
  public static ItemPickerAreaBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ItemPickerAreaBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView needs it non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_picker_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ItemPickerAreaBinding bind(@o0_2 View rootView) {
    int id;
    // Order matters for the message: if both ckb_checked and tv_area are absent, only ckb_checked
    // is reported.
    missingId: {
      id = R.id.ckb_checked;
      AppCompatCheckBox ckbChecked = (AppCompatCheckBox) b_2.a(rootView, id);
      if (ckbChecked == null) {
        break missingId;
      }

      // Root alias taken between the two lookups. It needs no id and cannot be missing.
      LinearLayoutCompat llAreaItem = (LinearLayoutCompat) rootView;

      id = R.id.tv_area;
      AppCompatTextView tvArea = (AppCompatTextView) b_2.a(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      return new ItemPickerAreaBinding((LinearLayoutCompat) rootView, ckbChecked, llAreaItem,
          tvArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
