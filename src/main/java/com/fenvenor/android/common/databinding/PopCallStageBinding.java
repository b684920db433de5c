/*
 * Binds the pop_call_stage resource to an object that holds its LinearLayoutCompat root and typed
 * references to the child views the code needs. Callers reach bind either directly, with a view
 * they already hold, or through inflate. bind builds the instance only after it finds every
 * required child beneath the root, so all fields stay non-null for the life of the object.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

public final class PopCallStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llProvinceCityContainer;

  @NonNull
  public final AppCompatTextView searchCompany;

  @NonNull
  public final AppCompatTextView selType;

  @NonNull
  public final AppCompatTextView tel;

  @NonNull
  public final AppCompatImageView tvCancel;

  private PopCallStageBinding(@NonNull LinearLayoutCompat rootView, @NonNull View line,
      @NonNull LinearLayoutCompat llProvinceCityContainer,
      @NonNull AppCompatTextView searchCompany, @NonNull AppCompatTextView selType,
      @NonNull AppCompatTextView tel, @NonNull AppCompatImageView tvCancel) {
    this.rootView = rootView;
    this.line = line;
    this.llProvinceCityContainer = llProvinceCityContainer;
    this.searchCompany = searchCompany;
    this.selType = selType;
    this.tel = tel;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCallStageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCallStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the layout root and not the
    // parent. Attaching, when asked for, is done afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_call_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCallStageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each step stores the ID before looking it up, so breaking out of the block leaves id naming
    // the view that was not found.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_province_city_container;
      LinearLayoutCompat llProvinceCityContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProvinceCityContainer == null) {
        break missingId;
      }

      id = R.id.searchCompany;
      AppCompatTextView searchCompany = ViewBindings.findChildViewById(rootView, id);
      if (searchCompany == null) {
        break missingId;
      }

      id = R.id.sel_type;
      AppCompatTextView selType = ViewBindings.findChildViewById(rootView, id);
      if (selType == null) {
        break missingId;
      }

      id = R.id.tel;
      AppCompatTextView tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new PopCallStageBinding((LinearLayoutCompat) rootView, line, llProvinceCityContainer,
          searchCompany, selType, tel, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
