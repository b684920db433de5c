package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import b3.a_2;
import b3.b_2;

import com.fenvenor.android.common.R;

import g.o0_2;
import g.q0_2;

/**
 * Typed view holder for item_coo_detail. contentLayout is the root itself. The other eight views
 * are looked up as children, and all of them are required.
 */
public final class ItemCooDetailBinding implements a_2 {
  @o0_2
  private final LinearLayoutCompat rootView;

  @o0_2
  public final LinearLayoutCompat companyData;

  @o0_2
  public final LinearLayoutCompat contentLayout;

  @o0_2
  public final AppCompatTextView cooName;

  @o0_2
  public final View dividerFirst;

  @o0_2
  public final View dividerSecond;

  @o0_2
  public final AppCompatTextView moneyTotal;

  @o0_2
  public final AppCompatTextView tenderArea;

  @o0_2
  public final AppCompatTextView tenderTime;

  @o0_2
  public final AppCompatTextView tvNewState;

  private ItemCooDetailBinding(@o0_2 LinearLayoutCompat rootView,
      @o0_2 LinearLayoutCompat companyData, @o0_2 LinearLayoutCompat contentLayout,
      @o0_2 AppCompatTextView cooName, @o0_2 View dividerFirst, @o0_2 View dividerSecond,
      @o0_2 AppCompatTextView moneyTotal, @o0_2 AppCompatTextView tenderArea,
      @o0_2 AppCompatTextView tenderTime, @o0_2 AppCompatTextView tvNewState) {
    this.rootView = rootView;
    this.companyData = companyData;
    this.contentLayout = contentLayout;
    this.cooName = cooName;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.moneyTotal = moneyTotal;
    this.tenderArea = tenderArea;
    this.tenderTime = tenderTime;
    this.tvNewState = tvNewState;
  }

  @Override
  @o0_2
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @o0_2
  public static ItemCooDetailBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ItemCooDetailBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_coo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ItemCooDetailBinding bind(@o0_2 View rootView) {
    int id;
    // Each lookup sets id first, so only the first missing view in this order is reported. If both
    // coo_name and tenderArea are absent, the message names coo_name.
    missingId: {
      id = R.id.companyData;
      LinearLayoutCompat companyData = (LinearLayoutCompat) b_2.a(rootView, id);
      if (companyData == null) {
        break missingId;
      }

      // Same object as the root. A root that is not a LinearLayoutCompat throws ClassCastException
      // here rather than the missing-view error.
      LinearLayoutCompat contentLayout = (LinearLayoutCompat) rootView;

      id = R.id.coo_name;
      AppCompatTextView cooName = (AppCompatTextView) b_2.a(rootView, id);
      if (cooName == null) {
        break missingId;
      }

      id = R.id.divider_first;
      // The dividers stay plain View, so any widget type with this id is accepted without a cast.
      View dividerFirst = b_2.a(rootView, id);
      if (dividerFirst == null) {
        break missingId;
      }

      id = R.id.divider_second;
      View dividerSecond = b_2.a(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.moneyTotal;
      AppCompatTextView moneyTotal = (AppCompatTextView) b_2.a(rootView, id);
      if (moneyTotal == null) {
        break missingId;
      }

      id = R.id.tenderArea;
      AppCompatTextView tenderArea = (AppCompatTextView) b_2.a(rootView, id);
      if (tenderArea == null) {
        break missingId;
      }

      id = R.id.tenderTime;
      AppCompatTextView tenderTime = (AppCompatTextView) b_2.a(rootView, id);
      if (tenderTime == null) {
        break missingId;
      }

      id = R.id.tv_new_state;
      AppCompatTextView tvNewState = (AppCompatTextView) b_2.a(rootView, id);
      if (tvNewState == null) {
        break missingId;
      }

      return new ItemCooDetailBinding((LinearLayoutCompat) rootView, companyData, contentLayout,
          cooName, dividerFirst, dividerSecond, moneyTotal, tenderArea, tenderTime, tvNewState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
