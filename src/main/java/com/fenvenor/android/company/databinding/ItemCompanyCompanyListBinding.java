/*
 * Holds typed references to the views of R.layout.item_company_company_list, whose root is a
 * RelativeLayout. inflate creates the tree and passes it to bind, which looks up twelve children
 * in a fixed order, takes the root as itemView, and only then calls the private constructor. Every
 * field of a returned instance is therefore non-null. A missing child ends binding with a
 * NullPointerException naming its id. A child of the wrong class ends it with a ClassCastException
 * at the assignment that casts it.
 */
package com.fenvenor.android.company.databinding;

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

import com.fenvenor.android.company.R;

public final class ItemCompanyCompanyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView bidTotal;

  @NonNull
  public final AppCompatTextView cooperateTotal;

  /**
   * Typed AppCompatTextView, while divider2 is any View. The view under R.id.divider1 in this
   * layout must therefore be a text view, or bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayoutCompat itemCount;

  @NonNull
  public final LinearLayoutCompat itemName;

  /**
   * The root itself, cast in bind. It is the same object that getRoot() returns.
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
   * Most parameters are AppCompatTextView, so swapping two of them in the call from bind would
   * compile and quietly bind the wrong views. Keep the argument order matched to the field list.
   */
  private ItemCompanyCompanyListBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static ItemCompanyCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no LayoutParams from the layout, and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is returned rather than the parent, which bind needs.
    // The optional addView below does the attaching.
    View root = inflater.inflate(R.layout.item_company_company_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, such as a recycled row, not only one from
   * inflate. It never inflates anything itself.
   */
  @NonNull
  public static ItemCompanyCompanyListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // For example, with bidTotal present and cooperateTotal absent, id is R.id.cooperateTotal at
    // the break, and the remaining ten ids are never searched.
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

      // Layout ids mix underscore and camel-case styles (item_count here, peopleTotal below). Each
      // R.id constant must exist exactly as written for this class to compile.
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

      // A root that is not a RelativeLayout throws a ClassCastException here, after the first six
      // lookups have succeeded.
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

      return new ItemCompanyCompanyListBinding((RelativeLayout) rootView, bidTotal, cooperateTotal,
          divider1, divider2, itemCount, itemName, itemView, peopleTotal, projectTotal,
          tvChargeCertificate, tvChargeName, tvChargeType, tvNewState);
    }
    // The message carries the full resource name of the first missing id, of the form
    // package:id/entry, for example ending in id/bidTotal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
