/*
 * Exposes the pop_company_type_picker layout through typed references to its LinearLayoutCompat
 * root and to the child views the code uses, including two StateLayout containers and two
 * RecyclerViews. inflate builds the view tree and hands its root to bind. bind looks up each
 * required child beneath that root in a fixed order and builds the instance only when all are
 * present. Otherwise it throws, naming the first missing ID.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;
import com.drake.statelayout.StateLayout;

public final class PopCompanyTypePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * cState and pState keep the StateLayout type, so callers can use its API without casting.
   */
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

  /**
   * Here tv_cancel is typed as a text view, while PopCallStageBinding types the same ID as an
   * image view. Each bind searches only under its own root, so the two do not conflict.
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  /**
   * A plain TextView rather than the compat type of the other text fields; the typed assignment in
   * bind enforces whichever class is declared.
   */
  @NonNull
  public final TextView tvReset;

  private PopCompanyTypePickerBinding(@NonNull LinearLayoutCompat rootView,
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
  public static PopCompanyTypePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCompanyTypePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params. With attachToParent false, inflate returns the layout
    // root that bind expects. With attachToParent true, a null parent fails on addView.
    View root = inflater.inflate(R.layout.pop_company_type_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCompanyTypePickerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // For example, if p_state is absent, c_state and ll_province_city_container have already
    // passed. id then equals R.id.p_state, and the later IDs are never checked.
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

      return new PopCompanyTypePickerBinding((LinearLayoutCompat) rootView, cState,
          llProvinceCityContainer, pState, rvCity, rvProvince, selType, tvCancel, tvConfirm,
          tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
