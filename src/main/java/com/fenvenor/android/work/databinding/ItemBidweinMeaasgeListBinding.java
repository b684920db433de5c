/*
 * Wraps the item_bidwein_meaasge_list layout, whose root is a RelativeLayout, and exposes its text
 * views, three LinearLayoutCompat containers and a divider as final fields. The inflate methods
 * create the tree and hand it to bind, which checks each child id in turn and throws naming the
 * first one it can't find. An instance therefore has no null fields. The root is both returned by
 * getRoot and stored as itemView.
 */
package com.fenvenor.android.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.work.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemBidweinMeaasgeListBinding implements ViewBinding {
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

  /**
   * Typed as plain View, so a view of any class carrying the divider1 id satisfies the lookup.
   */
  @NonNull
  public final View divider1;

  /**
   * The root itself, assigned in bind without a search, so it matches getRoot.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final AppCompatTextView moneyTotal;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView tvChargeCertificate;

  /**
   * Typed as TextView, not AppCompatTextView; a view with this id whose class is not a TextView
   * fails with ClassCastException at the lookup, not with the missing-view error.
   */
  @NonNull
  public final TextView tvChargeName;

  @NonNull
  public final AppCompatTextView tvChargeType;

  @NonNull
  public final AppCompatTextView tvNewState;

  private ItemBidweinMeaasgeListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView area, @NonNull LinearLayoutCompat companyData,
      @NonNull LinearLayoutCompat companyName, @NonNull LinearLayoutCompat contentLayout,
      @NonNull View divider1, @NonNull RelativeLayout itemView,
      @NonNull AppCompatTextView moneyTotal, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView tvChargeCertificate, @NonNull TextView tvChargeName,
      @NonNull AppCompatTextView tvChargeType, @NonNull AppCompatTextView tvNewState) {
    this.rootView = rootView;
    this.area = area;
    this.companyData = companyData;
    this.companyName = companyName;
    this.contentLayout = contentLayout;
    this.divider1 = divider1;
    this.itemView = itemView;
    this.moneyTotal = moneyTotal;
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
  public static ItemBidweinMeaasgeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached, with its root layout attributes unresolved because no parent is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidweinMeaasgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflated row comes back rather than the parent; addView below
    // performs the attach when it is asked for.
    View root = inflater.inflate(R.layout.item_bidwein_meaasge_list, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidweinMeaasgeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id of each view is recorded before its lookup, so breaking out leaves it available; e.g.
    // if companyName is missing, id holds R.id.companyName and the exception names it, while
    // content_layout and the rest are never searched.
    missingId: {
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

      // The root is cast, not searched for, and id keeps the previous value; a root that isn't a
      // RelativeLayout throws ClassCastException.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.money_total;
      AppCompatTextView moneyTotal = ViewBindings.findChildViewById(rootView, id);
      if (moneyTotal == null) {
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

      // Reached only after all eleven lookups found their views.
      return new ItemBidweinMeaasgeListBinding((RelativeLayout) rootView, area, companyData,
          companyName, contentLayout, divider1, itemView, moneyTotal, time, tvChargeCertificate,
          tvChargeName, tvChargeType, tvNewState);
    }
    // The id is turned into its resource name so that the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
