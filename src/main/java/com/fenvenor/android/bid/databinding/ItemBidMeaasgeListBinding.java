/*
 * Binds the item_bid_meaasge_list layout, whose RelativeLayout root carries eleven required
 * descendants and is also exposed a second time as itemView. The inflate overloads inflate the
 * layout and pass it to bind. With a parent and attachToParent false, the root gets that parent's
 * layout params without being added to it. bind finds each child in order, throws naming the first
 * missing id, and otherwise builds the binding, whose references then stay fixed.
 */
package com.fenvenor.android.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.bid.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemBidMeaasgeListBinding implements ViewBinding {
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
   * Plain View, so divider1 may be any view class; only its absence fails bind.
   */
  @NonNull
  public final View divider1;

  /**
   * The same object as rootView, which getRoot also returns; it is not looked up by id.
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
   * Typed as TextView, so the cast in bind accepts any TextView subclass, AppCompatTextView
   * included.
   */
  @NonNull
  public final TextView tvChargeName;

  @NonNull
  public final AppCompatTextView tvChargeType;

  @NonNull
  public final AppCompatTextView tvNewState;

  /**
   * Called only from bind; rootView and itemView arrive as the same object.
   */
  private ItemBidMeaasgeListBinding(@NonNull RelativeLayout rootView,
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
  public static ItemBidMeaasgeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidMeaasgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row's own root instead of the parent; parent
    // is passed only so matching layout params are generated.
    View root = inflater.inflate(R.layout.item_bid_meaasge_list, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidMeaasgeListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // A break at any lookup skips the return and reaches the throw; id still holds the id of the
    // view that was not found.
    missingId: {
      id = R.id.area;
      // findChildViewById searches only below the root, so a null here means no descendant has
      // this id.
      AppCompatTextView area = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.companyData;
      LinearLayoutCompat companyData = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (companyData == null) {
        break missingId;
      }

      id = R.id.companyName;
      LinearLayoutCompat companyName = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayoutCompat contentLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // itemView is the root itself, taken without a lookup, since a child search could not return
      // the root. This cast throws ClassCastException before the remaining lookups if the root is
      // not a RelativeLayout.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.money_total;
      AppCompatTextView moneyTotal = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (moneyTotal == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvChargeCertificate;
      AppCompatTextView tvChargeCertificate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChargeCertificate == null) {
        break missingId;
      }

      id = R.id.tvChargeName;
      // Any TextView passes this cast; a view of another class under this id throws
      // ClassCastException instead of the missing-view exception.
      TextView tvChargeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChargeName == null) {
        break missingId;
      }

      id = R.id.tvChargeType;
      AppCompatTextView tvChargeType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChargeType == null) {
        break missingId;
      }

      id = R.id.tv_new_state;
      AppCompatTextView tvNewState = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewState == null) {
        break missingId;
      }

      // rootView goes in twice, as the private root and again as itemView; this cast cannot fail
      // once the itemView cast has passed.
      return new ItemBidMeaasgeListBinding((RelativeLayout) rootView, area, companyData,
          companyName, contentLayout, divider1, itemView, moneyTotal, time, tvChargeCertificate,
          tvChargeName, tvChargeType, tvNewState);
    }
    // Resolves the failing id to its full resource name, for example one ending in id/tv_new_state
    // when only that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
