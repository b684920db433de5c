/*
 * Wraps the pop_industry_city_picker layout: two StateLayout wrappers, province and city
 * RecyclerViews, a container, a label and three action text views under a LinearLayoutCompat root.
 * Both inflate overloads end in bind, which resolves all nine views in a fixed order and hands
 * them to the private constructor. Each public field is therefore set once and is never null. If
 * any ID is absent, bind throws and no binding is returned. Callers keep the instance, reach views
 * through its fields and show the view returned by getRoot.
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

public final class PopIndustryCityPickerBinding implements ViewBinding {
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

  /**
   * Typed as a plain TextView, unlike the other action views, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView tvReset;

  /**
   * Stores the ten references exactly as given; only bind calls this, after every lookup has
   * succeeded.
   */
  private PopIndustryCityPickerBinding(@NonNull LinearLayoutCompat rootView,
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
  public static PopIndustryCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes are not turned into LayoutParams, so
    // whoever adds this view must set them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopIndustryCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root here; attachment happens in the next step,
    // which calls addView on parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_industry_city_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopIndustryCityPickerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure, so if both c_state and tv_reset
      // were missing, only c_state would be named in the exception.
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

      // The cast requires a LinearLayoutCompat at the top of the layout; another root type throws
      // ClassCastException here instead of the missing-view error.
      return new PopIndustryCityPickerBinding((LinearLayoutCompat) rootView, cState,
          llProvinceCityContainer, pState, rvCity, rvProvince, selType, tvCancel, tvConfirm,
          tvReset);
    }
    // id is the ID that broke out of the block; getResourceName turns it into its full resource
    // name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
