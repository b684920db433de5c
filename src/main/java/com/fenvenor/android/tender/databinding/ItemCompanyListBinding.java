/*
 * Binds the item_company_list layout to typed fields: a RelativeLayout root over nine text views,
 * two LinearLayoutCompat containers and a plain View divider. bind finds each child id below the
 * root and takes itemView directly from the root by cast. It builds the binding once all twelve
 * children are found; any absent child stops the search with a NullPointerException naming its id.
 * The inflate overloads only create the tree and delegate to bind, so a binding can equally be
 * built over a view inflated elsewhere.
 */
package com.fenvenor.android.tender.databinding;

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

import com.fenvenor.android.tender.R;

public final class ItemCompanyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView bidTotal;

  @NonNull
  public final AppCompatTextView cooperateTotal;

  /**
   * divider1 is an AppCompatTextView while divider2 is a plain View, so only divider1 offers text
   * methods.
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
   * The same object as rootView; the layout's root is exposed both here and through getRoot.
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
   * rootView and itemView receive the same reference from bind, so changes through either field
   * affect one view.
   */
  private ItemCompanyListBinding(@NonNull RelativeLayout rootView,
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
  public static ItemCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent but attachToRoot false gives the root layout params for that parent while
   * returning the root itself for bind; addView then attaches it when asked, which requires parent
   * to be non-null.
   */
  @NonNull
  public static ItemCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_company_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyListBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    // id records each id just before its search, so the exception below reports the first child
    // missing in this order.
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

      // Not looked up, because findChildViewById searches only below rootView and itemView is
      // rootView itself; the cast throws ClassCastException if the root is not a RelativeLayout,
      // before peopleTotal and later ids are searched.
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

      // This RelativeLayout cast repeats the one on itemView, so both constructor arguments are
      // the same root.
      return new ItemCompanyListBinding((RelativeLayout) rootView, bidTotal, cooperateTotal,
          divider1, divider2, itemCount, itemName, itemView, peopleTotal, projectTotal,
          tvChargeCertificate, tvChargeName, tvChargeType, tvNewState);
    }
    // For example, if tvChargeName is missing, bidTotal through tvChargeCertificate have all been
    // found, id equals R.id.tvChargeName, and the message ends in id/tvChargeName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
