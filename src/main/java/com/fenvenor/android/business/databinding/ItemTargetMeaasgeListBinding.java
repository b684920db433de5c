/*
 * Binds the item_target_meaasge_list layout to typed fields: inflate builds the view tree from the
 * layout and passes its root to bind, which looks up each required child by ID and builds one
 * immutable holder. The root must be a RelativeLayout, and every listed child must exist with a
 * matching view type, or bind fails instead of returning a partly filled binding.
 */
package com.fenvenor.android.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.business.R;

public final class ItemTargetMeaasgeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView area;

  @NonNull
  public final LinearLayoutCompat companyData;

  @NonNull
  public final LinearLayoutCompat companyName;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final View divider1;

  /**
   * itemView is the root itself, not a child, so this field and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final AppCompatTextView money;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView tvChargeCertificate;

  /**
   * Declared as a plain TextView, unlike its siblings, so bind accepts any TextView subclass under
   * this ID.
   */
  @NonNull
  public final TextView tvChargeName;

  @NonNull
  public final AppCompatTextView tvChargeType;

  @NonNull
  public final AppCompatTextView tvNewState;

  private ItemTargetMeaasgeListBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView area,
      @NonNull LinearLayoutCompat companyData, @NonNull LinearLayoutCompat companyName,
      @NonNull LinearLayoutCompat contentLayout, @NonNull View divider1,
      @NonNull RelativeLayout itemView, @NonNull AppCompatTextView money,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView tvChargeCertificate,
      @NonNull TextView tvChargeName, @NonNull AppCompatTextView tvChargeType,
      @NonNull AppCompatTextView tvNewState) {
    this.rootView = rootView;
    this.area = area;
    this.companyData = companyData;
    this.companyName = companyName;
    this.contentLayout = contentLayout;
    this.divider1 = divider1;
    this.itemView = itemView;
    this.money = money;
    this.time = time;
    this.tvChargeCertificate = tvChargeCertificate;
    this.tvChargeName = tvChargeName;
    this.tvChargeType = tvChargeType;
    this.tvNewState = tvNewState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetMeaasgeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetMeaasgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater apply the parent's
    // layout params while still returning the inflated root. Adding it through addView afterwards
    // keeps the returned view as the item rather than the parent. Passing attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_target_meaasge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetMeaasgeListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the first
      // one, area before companyData and so on.
      id = R.id.area;
      AppCompatTextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.companyData;
      LinearLayoutCompat companyData = ViewBindings.findChildViewById(rootView, id);
      if (companyData == null) {
        break missingId;
      }

      id = R.id.companyName;
      LinearLayoutCompat companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // itemView needs no lookup because it is the root cast; a root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view error.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.money;
      AppCompatTextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvChargeCertificate;
      AppCompatTextView tvChargeCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeCertificate == null) {
        break missingId;
      }

      id = R.id.tvChargeName;
      TextView tvChargeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeName == null) {
        break missingId;
      }

      id = R.id.tvChargeType;
      AppCompatTextView tvChargeType = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeType == null) {
        break missingId;
      }

      id = R.id.tv_new_state;
      AppCompatTextView tvNewState = ViewBindings.findChildViewById(rootView, id);
      if (tvNewState == null) {
        break missingId;
      }

      return new ItemTargetMeaasgeListBinding((RelativeLayout) rootView, area, companyData,
          companyName, contentLayout, divider1, itemView, money, time, tvChargeCertificate,
          tvChargeName, tvChargeType, tvNewState);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the message says
    // which view the layout lacks rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
