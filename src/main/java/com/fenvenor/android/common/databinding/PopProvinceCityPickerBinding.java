/*
 * Binds the views of the pop_province_city_picker layout into typed final fields so callers reach
 * them without their own lookups. Either inflate overload inflates the layout and hands its root
 * to bind. bind looks up each required child by id in a fixed order and builds the instance only
 * when all nine are found. A missing child makes bind throw a NullPointerException naming the
 * first absent id, so a binding that exists always holds every view, and its fields never change
 * afterwards.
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

public final class PopProvinceCityPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateLayout cState;

  @NonNull
  public final LinearLayoutCompat llProvinceCityContainer;

  @NonNull
  public final StateLayout pState;

  @NonNull
  public final RecyclerView rvCity;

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
   * Private, so bind is the only way to build an instance, which keeps every field non-null.
   */
  private PopProvinceCityPickerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateLayout cState, @NonNull LinearLayoutCompat llProvinceCityContainer,
      @NonNull StateLayout pState, @NonNull RecyclerView rvCity, @NonNull RecyclerView rvProvince,
      @NonNull AppCompatTextView selType, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.cState = cState;
    this.llProvinceCityContainer = llProvinceCityContainer;
    this.pState = pState;
    this.rvCity = rvCity;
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
  public static PopProvinceCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopProvinceCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always done separately below, hence false.
    View root = inflater.inflate(R.layout.pop_province_city_picker, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopProvinceCityPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in a fixed order, so if only rv_city were absent, c_state,
    // ll_province_city_container and p_state would pass, id would hold rv_city's id, and the
    // exception would name rv_city.
    missingId: {
      id = R.id.c_state;
      StateLayout cState = ViewBindings.findChildViewById(rootView, id);
      if (cState == null) {
        break missingId;
      }

      id = R.id.ll_province_city_container;
      LinearLayoutCompat llProvinceCityContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProvinceCityContainer == null) {
        break missingId;
      }

      id = R.id.p_state;
      StateLayout pState = ViewBindings.findChildViewById(rootView, id);
      if (pState == null) {
        break missingId;
      }

      id = R.id.rv_city;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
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

      // Reached only when all nine lookups succeed; the cast fails with ClassCastException if the
      // root view is not a LinearLayoutCompat.
      return new PopProvinceCityPickerBinding((LinearLayoutCompat) rootView, cState,
          llProvinceCityContainer, pState, rvCity, rvProvince, selType, tvCancel, tvConfirm,
          tvReset);
    }
    // Reached only through a break; this converts the numeric id left in id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
