/*
 * Gives typed access to the item_project_list layout, a RelativeLayout root holding a
 * RecyclerView, a LinearLayoutCompat, two divider Views, five AppCompatTextViews and a
 * TagTextView. inflate builds the view unattached and then calls bind. bind resolves ten children
 * by id in declaration order and stops at the first missing one with a NullPointerException naming
 * it. The root is also exposed as itemView, so itemView and getRoot() return the same object.
 */
package com.fenvenor.android.nearly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.TagTextView;
import com.fenvenor.android.nearly.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemProjectListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView contentGrid;

  @NonNull
  public final LinearLayoutCompat contentLinear;

  @NonNull
  public final AppCompatTextView contentTime;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Not a child view: bind assigns the root view itself here. It needs no id lookup and cannot
   * trigger the missing-view exception.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final AppCompatTextView tvChargeAddress;

  @NonNull
  public final AppCompatTextView tvChargeCertificate;

  @NonNull
  public final TagTextView tvChargeName;

  @NonNull
  public final AppCompatTextView tvChargePhone;

  @NonNull
  public final AppCompatTextView tvChargeType;

  /**
   * Private, so instances come only from bind once every field is resolved.
   */
  private ItemProjectListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contentGrid, @NonNull LinearLayoutCompat contentLinear,
      @NonNull AppCompatTextView contentTime, @NonNull View divider1, @NonNull View divider2,
      @NonNull RelativeLayout itemView, @NonNull AppCompatTextView tvChargeAddress,
      @NonNull AppCompatTextView tvChargeCertificate, @NonNull TagTextView tvChargeName,
      @NonNull AppCompatTextView tvChargePhone, @NonNull AppCompatTextView tvChargeType) {
    this.rootView = rootView;
    this.contentGrid = contentGrid;
    this.contentLinear = contentLinear;
    this.contentTime = contentTime;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.itemView = itemView;
    this.tvChargeAddress = tvChargeAddress;
    this.tvChargeCertificate = tvChargeCertificate;
    this.tvChargeName = tvChargeName;
    this.tvChargePhone = tvChargePhone;
    this.tvChargeType = tvChargeType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says, so parent, when given, only lets the
    // inflater build layout params. Attaching happens through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. For example, if divider2 and tvChargeName are both missing, id
    // holds the divider2 id when the break runs, so only divider2 is named.
    missingId: {
      id = R.id.content_grid;
      RecyclerView contentGrid = ViewBindings.findChildViewById(rootView, id);
      if (contentGrid == null) {
        break missingId;
      }

      id = R.id.content_linear;
      LinearLayoutCompat contentLinear = ViewBindings.findChildViewById(rootView, id);
      if (contentLinear == null) {
        break missingId;
      }

      id = R.id.content_time;
      AppCompatTextView contentTime = ViewBindings.findChildViewById(rootView, id);
      if (contentTime == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a RelativeLayout throws
      // ClassCastException only after the first five children were found, and a missing one of
      // those five is reported first.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.tvChargeAddress;
      AppCompatTextView tvChargeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeAddress == null) {
        break missingId;
      }

      id = R.id.tvChargeCertificate;
      AppCompatTextView tvChargeCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeCertificate == null) {
        break missingId;
      }

      id = R.id.tvChargeName;
      TagTextView tvChargeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeName == null) {
        break missingId;
      }

      id = R.id.tvChargePhone;
      AppCompatTextView tvChargePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvChargePhone == null) {
        break missingId;
      }

      id = R.id.tvChargeType;
      AppCompatTextView tvChargeType = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeType == null) {
        break missingId;
      }

      return new ItemProjectListBinding((RelativeLayout) rootView, contentGrid, contentLinear,
          contentTime, divider1, divider2, itemView, tvChargeAddress, tvChargeCertificate,
          tvChargeName, tvChargePhone, tvChargeType);
    }
    // id still holds the value from the step that broke out, giving a name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
