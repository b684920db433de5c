/*
 * Binds the views of the pop_province_city_region_picker layout, with three StateLayouts, four
 * RecyclerViews and two text views, into final fields. Inflating through either inflate overload
 * ends in bind, which resolves each child by id and only constructs the binding once all ten
 * lookups succeed. Any absent child aborts with a NullPointerException carrying the resource name
 * of the first id not found. The result is read-only: fields are set once in the private
 * constructor and never reassigned.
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

public final class PopProvinceCityRegionPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final StateLayout aState;

  @NonNull
  public final StateLayout cState;

  @NonNull
  public final LinearLayoutCompat llProvinceCityContainer;

  @NonNull
  public final StateLayout pState;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvProvince;

  @NonNull
  public final RecyclerView rvRegion;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private PopProvinceCityRegionPickerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StateLayout aState, @NonNull StateLayout cState,
      @NonNull LinearLayoutCompat llProvinceCityContainer, @NonNull StateLayout pState,
      @NonNull RecyclerView rvArea, @NonNull RecyclerView rvCity, @NonNull RecyclerView rvProvince,
      @NonNull RecyclerView rvRegion, @NonNull AppCompatTextView tvConfirm,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.aState = aState;
    this.cState = cState;
    this.llProvinceCityContainer = llProvinceCityContainer;
    this.pState = pState;
    this.rvArea = rvArea;
    this.rvCity = rvCity;
    this.rvProvince = rvProvince;
    this.rvRegion = rvRegion;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopProvinceCityRegionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopProvinceCityRegionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, because the conditional addView below
    // performs the attach.
    View root = inflater.inflate(R.layout.pop_province_city_region_picker, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopProvinceCityRegionPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go a_state, c_state, ll_province_city_container, p_state, then the four lists and
    // two text views; if a_state and rv_area were both absent, the first check breaks out and only
    // a_state is reported.
    missingId: {
      id = R.id.a_state;
      StateLayout aState = ViewBindings.findChildViewById(rootView, id);
      if (aState == null) {
        break missingId;
      }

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

      id = R.id.rv_area;
      RecyclerView rvArea = ViewBindings.findChildViewById(rootView, id);
      if (rvArea == null) {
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

      id = R.id.rv_region;
      RecyclerView rvRegion = ViewBindings.findChildViewById(rootView, id);
      if (rvRegion == null) {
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

      // The root itself must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new PopProvinceCityRegionPickerBinding((LinearLayoutCompat) rootView, aState, cState,
          llProvinceCityContainer, pState, rvArea, rvCity, rvProvince, rvRegion, tvConfirm,
          tvReset);
    }
    // id still holds the value from the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
