/*
 * Binds one person list item layout to typed references. inflate builds a view tree from
 * R.layout.item_person_list, and bind resolves twelve required children by ID into public final
 * fields around a RelativeLayout root. itemView is never looked up; it is the root itself, so
 * itemView and getRoot() return the same object. Any missing child stops binding with a
 * NullPointerException that names its ID, so a returned instance has every field set.
 */
package com.fenvenor.android.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.person.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemPersonListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView bidTotal;

  @NonNull
  public final AppCompatTextView cooperateTotal;

  /**
   * Typed as a text view, unlike divider2, so text calls work on it without a cast.
   */
  @NonNull
  public final AppCompatTextView divider1;

  /**
   * Only a plain View; any subtype behaviour needs a cast.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayoutCompat itemCount;

  @NonNull
  public final LinearLayoutCompat itemName;

  /**
   * Same object as rootView, so a change made through either reference affects the one root view.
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
   * Private so that only bind creates instances, and only after every lookup succeeded.
   */
  private ItemPersonListBinding(@NonNull RelativeLayout rootView,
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
  public static ItemPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the item's own root comes back. A non-null parent still
    // lends its layout params, which a list container can use when it attaches the item itself.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // id is set before every lookup, so on a break it still names the view that failed.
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

      // No lookup here: the root itself is cast. A root that is not a RelativeLayout throws
      // ClassCastException partway through, before the remaining six IDs are checked.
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

      // rootView receives the same reference already stored as itemView.
      return new ItemPersonListBinding((RelativeLayout) rootView, bidTotal, cooperateTotal,
          divider1, divider2, itemCount, itemName, itemView, peopleTotal, projectTotal,
          tvChargeCertificate, tvChargeName, tvChargeType, tvNewState);
    }
    // Reached only by a break. The numeric ID is turned into its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
