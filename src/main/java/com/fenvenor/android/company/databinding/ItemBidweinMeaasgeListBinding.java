/*
 * Holds typed references to the views of R.layout.item_bidwein_meaasge_list, a list item whose
 * root is a RelativeLayout. Both inflate methods build the view tree and hand it to bind, which
 * looks up eleven child views in a fixed order, takes the root itself as itemView, and only then
 * calls the private constructor. Every public field of a returned binding is therefore non-null,
 * and itemView and getRoot() return the same object. A missing child stops binding with a
 * NullPointerException that names its id.
 */
package com.fenvenor.android.company.databinding;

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

import com.fenvenor.android.company.R;

public final class ItemBidweinMeaasgeListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot(), which narrows the ViewBinding return type to
   * RelativeLayout.
   */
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
   * Not looked up: bind fills it by casting the root, so it is the same object as rootView.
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
   * A plain TextView, unlike the AppCompatTextView fields, so the layout view under
   * R.id.tvChargeName only has to be a TextView.
   */
  @NonNull
  public final TextView tvChargeName;

  @NonNull
  public final AppCompatTextView tvChargeType;

  @NonNull
  public final AppCompatTextView tvNewState;

  /**
   * Private, so bind is the only way to get an instance. Several parameters share a type, so
   * swapping two of them in the call from bind would still compile but bind the wrong views.
   */
  private ItemBidweinMeaasgeListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView area, @NonNull LinearLayoutCompat companyData,
      @NonNull LinearLayoutCompat companyName, @NonNull LinearLayoutCompat contentLayout,
      @NonNull View divider1, @NonNull RelativeLayout itemView, @NonNull AppCompatTextView money,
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
  public static ItemBidweinMeaasgeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no LayoutParams are built from the root's layout_ attributes, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidweinMeaasgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams. Attaching
    // happens below, and only when the flag asks for it.
    View root = inflater.inflate(R.layout.item_bidwein_meaasge_list, parent, false);
    // If the flag is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidweinMeaasgeListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // For example, if companyData and money are both absent, the break happens while id is still
    // R.id.companyData. The message names only companyData, and money is never looked up.
    missingId: {
      id = R.id.area;
      // findChildViewById is generic, so each assignment casts the view it finds. A view of
      // another class under this id throws a ClassCastException instead of taking the missing-view
      // path.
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

      // The root is cast rather than searched for, so it needs no null check. A root that is not a
      // RelativeLayout throws a ClassCastException here, once the first five lookups have passed.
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

      return new ItemBidweinMeaasgeListBinding((RelativeLayout) rootView, area, companyData,
          companyName, contentLayout, divider1, itemView, money, time, tvChargeCertificate,
          tvChargeName, tvChargeType, tvNewState);
    }
    // Turns the int id into its full resource name, of the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
