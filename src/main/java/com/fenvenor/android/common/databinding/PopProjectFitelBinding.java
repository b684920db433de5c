/*
 * Gives typed access to the views of the pop_project_fitel layout: text views, two
 * LinearLayoutCompat containers and a RecyclerView. The inflate overloads inflate that layout and
 * pass its root to bind; bind can also be called on an existing hierarchy. bind looks up ten
 * children by id in a fixed order, stops at the first one missing, and otherwise builds the
 * instance through the private constructor. getRoot returns the LinearLayoutCompat the whole
 * hierarchy hangs from.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopProjectFitelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView areaSel;

  @NonNull
  public final LinearLayoutCompat confirmLayout;

  @NonNull
  public final LinearLayoutCompat llProvinceCityContainer;

  @NonNull
  public final AppCompatTextView selType;

  @NonNull
  public final RecyclerView stageList;

  @NonNull
  public final AppCompatTextView stageSel;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final AppCompatTextView typeSel;

  private PopProjectFitelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView areaSel, @NonNull LinearLayoutCompat confirmLayout,
      @NonNull LinearLayoutCompat llProvinceCityContainer, @NonNull AppCompatTextView selType,
      @NonNull RecyclerView stageList, @NonNull AppCompatTextView stageSel,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
      @NonNull TextView tvReset, @NonNull AppCompatTextView typeSel) {
    this.rootView = rootView;
    this.areaSel = areaSel;
    this.confirmLayout = confirmLayout;
    this.llProvinceCityContainer = llProvinceCityContainer;
    this.selType = selType;
    this.stageList = stageList;
    this.stageSel = stageSel;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.typeSel = typeSel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopProjectFitelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopProjectFitelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when a parent is given it only supplies layout params, and
    // the view is added below only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_project_fitel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopProjectFitelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out, id names
    // that child; for example a missing stage_list leaves id at R.id.stage_list and skips the
    // later six lookups.
    missingId: {
      id = R.id.area_sel;
      AppCompatTextView areaSel = ViewBindings.findChildViewById(rootView, id);
      if (areaSel == null) {
        break missingId;
      }

      id = R.id.confirm_layout;
      LinearLayoutCompat confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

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

      id = R.id.stage_sel;
      AppCompatTextView stageSel = ViewBindings.findChildViewById(rootView, id);
      if (stageSel == null) {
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

      id = R.id.type_sel;
      AppCompatTextView typeSel = ViewBindings.findChildViewById(rootView, id);
      if (typeSel == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every argument is non-null as the
      // constructor's annotations require.
      return new PopProjectFitelBinding((LinearLayoutCompat) rootView, areaSel, confirmLayout,
          llProvinceCityContainer, selType, stageList, stageSel, tvCancel, tvConfirm, tvReset,
          typeSel);
    }
    // getResourceName converts the int id to its package:type/entry name for the message; the
    // failure surfaces as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
