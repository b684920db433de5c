/*
 * Binds the item_bid_win_meaasge_list row layout, a RelativeLayout root with thirteen looked-up
 * children, into final fields for use by list code. The inflate methods build the row, optionally
 * add it to a parent, and hand it to bind. bind fills every field or throws on the first ID it
 * cannot find. The field set and lookup order are identical to ItemBidnewMeaasgeListBinding; only
 * the inflated layout resource differs.
 */
package com.fenvenor.android.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.company.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemBidWinMeaasgeListBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so that view must be a RelativeLayout or bind throws a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat companyData;

  @NonNull
  public final LinearLayoutCompat companyName;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final AppCompatImageView isUpdate;

  /**
   * Refers to the same object as rootView, so getRoot() and itemView are interchangeable.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final AppCompatTextView moneyTotal;

  @NonNull
  public final AppCompatTextView tenderArea;

  @NonNull
  public final AppCompatTextView tenderTime;

  @NonNull
  public final AppCompatTextView tvChargeCertificate;

  @NonNull
  public final TextView tvChargeName;

  @NonNull
  public final LinearLayout tvChargeNameLayout;

  @NonNull
  public final AppCompatTextView tvChargeType;

  @NonNull
  public final AppCompatTextView tvNewState;

  /**
   * Reached only from bind once all thirteen lookups succeed, so every field is non-null by
   * construction.
   */
  private ItemBidWinMeaasgeListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat companyData, @NonNull LinearLayoutCompat companyName,
      @NonNull LinearLayoutCompat contentLayout, @NonNull View divider1,
      @NonNull AppCompatImageView isUpdate, @NonNull RelativeLayout itemView,
      @NonNull AppCompatTextView moneyTotal, @NonNull AppCompatTextView tenderArea,
      @NonNull AppCompatTextView tenderTime, @NonNull AppCompatTextView tvChargeCertificate,
      @NonNull TextView tvChargeName, @NonNull LinearLayout tvChargeNameLayout,
      @NonNull AppCompatTextView tvChargeType, @NonNull AppCompatTextView tvNewState) {
    this.rootView = rootView;
    this.companyData = companyData;
    this.companyName = companyName;
    this.contentLayout = contentLayout;
    this.divider1 = divider1;
    this.isUpdate = isUpdate;
    this.itemView = itemView;
    this.moneyTotal = moneyTotal;
    this.tenderArea = tenderArea;
    this.tenderTime = tenderTime;
    this.tvChargeCertificate = tvChargeCertificate;
    this.tvChargeName = tvChargeName;
    this.tvChargeNameLayout = tvChargeNameLayout;
    this.tvChargeType = tvChargeType;
    this.tvNewState = tvNewState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBidWinMeaasgeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row detached. A list adapter would normally use the three-argument form with its
    // parent, so that the row gets the parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidWinMeaasgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off and adds the view afterwards if asked. Passing
    // attachToParent true with a null parent is not supported.
    View root = inflater.inflate(R.layout.item_bid_win_meaasge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidWinMeaasgeListBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported.
    int id;
    // Lookups run in the order listed, and each one records its ID in id before searching. The
    // first null result jumps past the constructor call to the error path.
    missingId: {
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

      id = R.id.isUpdate;
      AppCompatImageView isUpdate = ViewBindings.findChildViewById(rootView, id);
      if (isUpdate == null) {
        break missingId;
      }

      // No ID is set here because the root is taken directly. id keeps R.id.isUpdate, which no
      // later check can report unless a subsequent lookup overwrites it.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.moneyTotal;
      AppCompatTextView moneyTotal = ViewBindings.findChildViewById(rootView, id);
      if (moneyTotal == null) {
        break missingId;
      }

      id = R.id.tenderArea;
      AppCompatTextView tenderArea = ViewBindings.findChildViewById(rootView, id);
      if (tenderArea == null) {
        break missingId;
      }

      id = R.id.tenderTime;
      AppCompatTextView tenderTime = ViewBindings.findChildViewById(rootView, id);
      if (tenderTime == null) {
        break missingId;
      }

      id = R.id.tvChargeCertificate;
      AppCompatTextView tvChargeCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeCertificate == null) {
        break missingId;
      }

      id = R.id.tvChargeName;
      // Typed as TextView, unlike its AppCompatTextView neighbours. The generic lookup casts to
      // the declared type, so this type must match the element in the layout or the assignment
      // throws a ClassCastException.
      TextView tvChargeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeName == null) {
        break missingId;
      }

      id = R.id.tvChargeName_layout;
      LinearLayout tvChargeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeNameLayout == null) {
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

      // Arguments follow the constructor's parameter order, and itemView is passed separately even
      // though it is the same view as the root.
      return new ItemBidWinMeaasgeListBinding((RelativeLayout) rootView, companyData, companyName,
          contentLayout, divider1, isUpdate, itemView, moneyTotal, tenderArea, tenderTime,
          tvChargeCertificate, tvChargeName, tvChargeNameLayout, tvChargeType, tvNewState);
    }
    // Example: with tenderTime absent, the first eight lookups stop there, id is R.id.tenderTime,
    // and the NullPointerException message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
