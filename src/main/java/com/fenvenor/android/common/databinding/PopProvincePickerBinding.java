/*
 * Binds the views of the pop_province_picker layout, one StateLayout, one RecyclerView and four
 * text views, into final fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind resolves the six children by id one after another and builds the binding only if none
 * is missing. Otherwise it throws a NullPointerException naming the first id not found, so no
 * instance exists with a null view.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;
import com.drake.statelayout.StateLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopProvincePickerBinding implements ViewBinding {
  /**
   * Same object for the whole life of the binding; getRoot hands it out unchanged.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateLayout pState;

  @NonNull
  public final RecyclerView rvProvince;

  @NonNull
  public final AppCompatTextView selType;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  /**
   * Private constructor; bind performs the null checks before calling it.
   */
  private PopProvincePickerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateLayout pState, @NonNull RecyclerView rvProvince,
      @NonNull AppCompatTextView selType, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.pState = pState;
    this.rvProvince = rvProvince;
    this.selType = selType;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopProvincePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Root is created detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopProvincePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching stays under the explicit addView below.
    View root = inflater.inflate(R.layout.pop_province_picker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopProvincePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is p_state, rv_province, sel_type, tv_cancel, tv_confirm, tv_reset; if sel_type and
    // tv_reset are both absent, the exception names sel_type.
    missingId: {
      id = R.id.p_state;
      StateLayout pState = ViewBindings.findChildViewById(rootView, id);
      if (pState == null) {
        break missingId;
      }

      id = R.id.rv_province;
      RecyclerView rvProvince = ViewBindings.findChildViewById(rootView, id);
      if (rvProvince == null) {
        break missingId;
      }

      id = R.id.sel_type;
      AppCompatTextView selType = ViewBindings.findChildViewById(rootView, id);
      if (selType == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // Cast throws ClassCastException for a root that is not a LinearLayoutCompat.
      return new PopProvincePickerBinding((LinearLayoutCompat) rootView, pState, rvProvince,
          selType, tvCancel, tvConfirm, tvReset);
    }
    // Only reachable via break, with id set to the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
