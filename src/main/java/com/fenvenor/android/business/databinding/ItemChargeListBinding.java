/*
 * Gives typed access to the views of the item_charge_list layout, whose RelativeLayout root also
 * appears as the itemView field. Both inflate methods inflate the layout and pass it to bind, and
 * bind also accepts a view inflated elsewhere. bind finds each required child by id in a fixed
 * order and, on the first miss, throws NullPointerException carrying that id's resource name, so
 * callers either get every field filled or no binding at all.
 */
package com.fenvenor.android.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.business.R;
import com.fenvenor.android.common.view.TagTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemChargeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the reference is held; the binding sets no adapter or layout manager on this nested list.
   */
  @NonNull
  public final RecyclerView contentGrid;

  @NonNull
  public final LinearLayoutCompat contentLinear;

  @NonNull
  public final AppCompatTextView contentTime;

  /**
   * Both dividers are typed as plain View, so any widget under these ids passes the lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final AppCompatTextView tvChargeAddress;

  @NonNull
  public final AppCompatTextView tvChargeCertificate;

  /**
   * TagTextView comes from the common view package. The lookup result is cast to it, so the layout
   * must declare that class or a subclass under tvChargeName, or a ClassCastException follows.
   */
  @NonNull
  public final TagTextView tvChargeName;

  @NonNull
  public final AppCompatTextView tvChargePhone;

  @NonNull
  public final AppCompatTextView tvChargeType;

  /**
   * Reached only from bind once every lookup has returned non-null.
   */
  private ItemChargeListBinding(@NonNull RelativeLayout rootView,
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
  public static ItemChargeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters are generated and nothing is attached, so the caller
    // adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeListBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent,  boolean attachToParent) {
    // Passing false keeps the returned view as the item root for bind, while the parent still
    // shapes its layout parameters. The addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_charge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run top to bottom, so the first absent id wins. For example, with both content_time
    // and tvChargePhone missing, the message names content_time.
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

      // The root is cast instead of looked up, so itemView and rootView are the same object. A
      // non-RelativeLayout root throws ClassCastException here.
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

      // The root is cast a second time for the private field returned by getRoot.
      return new ItemChargeListBinding((RelativeLayout) rootView, contentGrid, contentLinear,
          contentTime, divider1, divider2, itemView, tvChargeAddress, tvChargeCertificate,
          tvChargeName, tvChargePhone, tvChargeType);
    }
    // Converts the int id into its package:type/entry name so the failure names the exact layout
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
