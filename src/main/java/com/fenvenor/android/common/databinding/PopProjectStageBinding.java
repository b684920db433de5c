/*
 * Binds the pop_project_stage layout: a LinearLayoutCompat root holding a nested
 * LinearLayoutCompat container, an AppCompatTextView selType, a RecyclerView stageList and an
 * AppCompatImageView tvCancel. Both inflate overloads delegate to bind. bind looks up the four
 * children in a fixed order and builds the binding only when all exist; otherwise it throws,
 * naming the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

public final class PopProjectStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested LinearLayoutCompat found by ID, a different object from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayoutCompat llProvinceCityContainer;

  @NonNull
  public final AppCompatTextView selType;

  @NonNull
  public final RecyclerView stageList;

  @NonNull
  public final AppCompatImageView tvCancel;

  private PopProjectStageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llProvinceCityContainer, @NonNull AppCompatTextView selType,
      @NonNull RecyclerView stageList, @NonNull AppCompatImageView tvCancel) {
    this.rootView = rootView;
    this.llProvinceCityContainer = llProvinceCityContainer;
    this.selType = selType;
    this.stageList = stageList;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopProjectStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the root and is attached to only when attachToParent is
   * true. It must not be null in that case.
   */
  @NonNull
  public static PopProjectStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_project_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopProjectStageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order. For example, if stage_list is missing, the first two lookups
    // succeed, id stays R.id.stage_list, tv_cancel is never searched, and the error names
    // stage_list.
    missingId: {
      id = R.id.ll_province_city_container;
      LinearLayoutCompat llProvinceCityContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProvinceCityContainer == null) {
        break missingId;
      }

      id = R.id.sel_type;
      AppCompatTextView selType = ViewBindings.findChildViewById(rootView, id);
      if (selType == null) {
        break missingId;
      }

      id = R.id.stage_list;
      RecyclerView stageList = ViewBindings.findChildViewById(rootView, id);
      if (stageList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when all four children are non-null. The root cast throws ClassCastException
      // if the root is of any other type.
      return new PopProjectStageBinding((LinearLayoutCompat) rootView, llProvinceCityContainer,
          selType, stageList, tvCancel);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
