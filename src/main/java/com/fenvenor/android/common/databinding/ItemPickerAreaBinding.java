/*
 * Wraps an item_picker_area row in typed references: a checkbox and a text view found by ID, plus
 * the root layout, exposed again as llAreaItem. inflate creates the row and hands it to bind. bind
 * looks up ckb_checked first and tv_area second, and stops with a NullPointerException naming the
 * first absent ID.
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

public final class ItemPickerAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox ckbChecked;

  /**
   * The root layout itself, assigned in bind between the two child lookups.
   */
  @NonNull
  public final LinearLayoutCompat llAreaItem;

  @NonNull
  public final AppCompatTextView tvArea;

  private ItemPickerAreaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox ckbChecked, @NonNull LinearLayoutCompat llAreaItem,
      @NonNull AppCompatTextView tvArea) {
    this.rootView = rootView;
    this.ckbChecked = ckbChecked;
    this.llAreaItem = llAreaItem;
    this.tvArea = tvArea;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickerAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickerAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_picker_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickerAreaBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each lookup, a row lacking both children reports ckb_checked,
    // the first one checked.
    missingId: {
      id = R.id.ckb_checked;
      AppCompatCheckBox ckbChecked = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (ckbChecked == null) {
        break missingId;
      }

      // Casting the root can throw ClassCastException, which bypasses the missing-ID message.
      LinearLayoutCompat llAreaItem = (LinearLayoutCompat) rootView;

      id = R.id.tv_area;
      AppCompatTextView tvArea = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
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
