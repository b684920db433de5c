package com.fenvenor.android.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import b3.a_2;
import b3.b_2;

import com.fenvenor.android.bid.R;

import g.o0_2;
import g.q0_2;

/**
 * Typed references to the views of the item_bid_meaasge_list layout, with a RelativeLayout root.
 * itemView is that same root object, not a separate child.
 */
public final class ItemBidMeaasgeListBinding implements a_2 {
  @o0_2
  private final RelativeLayout rootView;

  @o0_2
  public final AppCompatTextView area;

  @o0_2
  public final LinearLayoutCompat companyData;

  @o0_2
  public final LinearLayoutCompat companyName;

  @o0_2
  public final LinearLayoutCompat contentLayout;

  @o0_2
  public final View divider1;

  @o0_2
  public final RelativeLayout itemView;

  @o0_2
  public final AppCompatTextView moneyTotal;

  @o0_2
  public final AppCompatTextView time;

  @o0_2
  public final AppCompatTextView tvChargeCertificate;

  @o0_2
  public final TextView tvChargeName;

  @o0_2
  public final AppCompatTextView tvChargeType;

  @o0_2
  public final AppCompatTextView tvNewState;

  /**
   * rootView and itemView receive the same object. The other arguments bind by position, and six
   * of them are AppCompatTextView, so reordering those compiles but crosses the fields.
   */
  private ItemBidMeaasgeListBinding(@o0_2 RelativeLayout rootView,
      @o0_2 AppCompatTextView area, @o0_2 LinearLayoutCompat companyData,
      @o0_2 LinearLayoutCompat companyName, @o0_2 LinearLayoutCompat contentLayout,
      @o0_2 View divider1, @o0_2 RelativeLayout itemView,
      @o0_2 AppCompatTextView moneyTotal, @o0_2 AppCompatTextView time,
      @o0_2 AppCompatTextView tvChargeCertificate, @o0_2 TextView tvChargeName,
      @o0_2 AppCompatTextView tvChargeType, @o0_2 AppCompatTextView tvNewState) {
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
  @o0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ItemBidMeaasgeListBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ItemBidMeaasgeListBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind; the parent only supplies layout
    // params until addView below.
    View root = inflater.inflate(R.layout.item_bid_meaasge_list, parent, false);
    // With attachToParent true and a null parent, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ItemBidMeaasgeListBinding bind(@o0_2 View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.Id.area;
      AppCompatTextView area = (AppCompatTextView) b_2.a(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.Id.companyData;
      LinearLayoutCompat companyData = (LinearLayoutCompat) b_2.a(rootView, id);
      if (companyData == null) {
        break missingId;
      }

      id = R.Id.companyName;
      LinearLayoutCompat companyName = (LinearLayoutCompat) b_2.a(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.Id.content_layout;
      LinearLayoutCompat contentLayout = (LinearLayoutCompat) b_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.Id.divider1;
      View divider1 = b_2.a(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // itemView is the root itself rather than a lookup, so it needs no null check. Its cast runs
      // mid-sequence: a non-RelativeLayout root throws ClassCastException here, after area through
      // divider1 were found but before money_total is checked.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.Id.money_total;
      AppCompatTextView moneyTotal = (AppCompatTextView) b_2.a(rootView, id);
      if (moneyTotal == null) {
        break missingId;
      }

      id = R.Id.time;
      AppCompatTextView time = (AppCompatTextView) b_2.a(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.Id.tvChargeCertificate;
      AppCompatTextView tvChargeCertificate = (AppCompatTextView) b_2.a(rootView, id);
      if (tvChargeCertificate == null) {
        break missingId;
      }

      id = R.Id.tvChargeName;
      // Cast to plain TextView, so the layout may use any TextView here; the other text fields
      // require AppCompatTextView or a subclass.
      TextView tvChargeName = (TextView) b_2.a(rootView, id);
      if (tvChargeName == null) {
        break missingId;
      }

      id = R.Id.tvChargeType;
      AppCompatTextView tvChargeType = (AppCompatTextView) b_2.a(rootView, id);
      if (tvChargeType == null) {
        break missingId;
      }

      id = R.Id.tv_new_state;
      AppCompatTextView tvNewState = (AppCompatTextView) b_2.a(rootView, id);
      if (tvNewState == null) {
        break missingId;
      }

      // The root is cast again here; once the itemView cast has passed, this one cannot fail.
      return new ItemBidMeaasgeListBinding((RelativeLayout) rootView, area, companyData,
          companyName, contentLayout, divider1, itemView, moneyTotal, time, tvChargeCertificate,
          tvChargeName, tvChargeType, tvNewState);
    }
    // The message carries the resource name, package:id/entry, of the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
