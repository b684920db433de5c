/*
 * Collects the views of the item_company_work_list layout into one object of final fields. The
 * layout has a RelativeLayout root holding text views, two LinearLayoutCompat groups and two
 * dividers. Both inflate overloads build the view tree and pass it to bind. bind finds every
 * required child by id and either returns a fully populated binding or throws, naming the first id
 * it could not find. Each field is set once in the private constructor and never changes
 * afterwards.
 */
package com.fenvenor.android.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.work.R;

public final class ItemCompanyWorkListBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot to meet the ViewBinding contract; it holds the same
   * object as itemView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView bidTotal;

  @NonNull
  public final AppCompatTextView cooperateTotal;

  @NonNull
  public final AppCompatTextView divider1;

  /**
   * Declared as a plain View, unlike divider1, so only View members are usable on it without a
   * cast.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayoutCompat itemCount;

  @NonNull
  public final LinearLayoutCompat itemName;

  /**
   * Never looked up by id: bind casts the root itself to RelativeLayout, so this field and getRoot
   * return the same view.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final AppCompatTextView peopleTotal;

  @NonNull
  public final AppCompatTextView projectTotal;

  @NonNull
  public final AppCompatTextView tvChargeCertificate;

  @NonNull
  public final AppCompatTextView tvChargeName;

  @NonNull
  public final AppCompatTextView tvChargeType;

  @NonNull
  public final AppCompatTextView tvNewState;

  /**
   * Private, so every instance comes from bind, which has already null-checked every child view
   * passed in.
   */
  private ItemCompanyWorkListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView bidTotal, @NonNull AppCompatTextView cooperateTotal,
      @NonNull AppCompatTextView divider1, @NonNull View divider2,
      @NonNull LinearLayoutCompat itemCount, @NonNull LinearLayoutCompat itemName,
      @NonNull RelativeLayout itemView, @NonNull AppCompatTextView peopleTotal,
      @NonNull AppCompatTextView projectTotal, @NonNull AppCompatTextView tvChargeCertificate,
      @NonNull AppCompatTextView tvChargeName, @NonNull AppCompatTextView tvChargeType,
      @NonNull AppCompatTextView tvNewState) {
    this.rootView = rootView;
    this.bidTotal = bidTotal;
    this.cooperateTotal = cooperateTotal;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.itemCount = itemCount;
    this.itemName = itemName;
    this.itemView = itemView;
    this.peopleTotal = peopleTotal;
    this.projectTotal = projectTotal;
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

  /**
   * With no parent, the root's layout_ attributes are ignored, because there is no container to
   * create layout params from.
   */
  @NonNull
  public static ItemCompanyWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params from it, but the root is always inflated
    // detached. Attaching is done by the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_company_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyWorkListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a failed one breaks out with the missing id.
    int id;
    // Lookups run in the order of the field names, so the reported id is the first missing one in
    // that order. If both divider2 and tvNewState are absent, the message names divider2.
    missingId: {
      id = R.id.bidTotal;
      AppCompatTextView bidTotal = ViewBindings.findChildViewById(rootView, id);
      if (bidTotal == null) {
        break missingId;
      }

      id = R.id.cooperateTotal;
      AppCompatTextView cooperateTotal = ViewBindings.findChildViewById(rootView, id);
      if (cooperateTotal == null) {
        break missingId;
      }

      id = R.id.divider1;
      AppCompatTextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.item_count;
      LinearLayoutCompat itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.item_name;
      LinearLayoutCompat itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it has no null check to fail. A root of any other type
      // throws ClassCastException here, after the six lookups above have already passed.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.peopleTotal;
      AppCompatTextView peopleTotal = ViewBindings.findChildViewById(rootView, id);
      if (peopleTotal == null) {
        break missingId;
      }

      id = R.id.projectTotal;
      AppCompatTextView projectTotal = ViewBindings.findChildViewById(rootView, id);
      if (projectTotal == null) {
        break missingId;
      }

      id = R.id.tvChargeCertificate;
      AppCompatTextView tvChargeCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeCertificate == null) {
        break missingId;
      }

      id = R.id.tvChargeName;
      AppCompatTextView tvChargeName = ViewBindings.findChildViewById(rootView, id);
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

      return new ItemCompanyWorkListBinding((RelativeLayout) rootView, bidTotal, cooperateTotal,
          divider1, divider2, itemCount, itemName, itemView, peopleTotal, projectTotal,
          tvChargeCertificate, tvChargeName, tvChargeType, tvNewState);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // it into a string of the form package:id/entry, for example ending in id/divider2, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
