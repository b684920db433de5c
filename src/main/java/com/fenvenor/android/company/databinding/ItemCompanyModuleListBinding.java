/*
 * Holds typed references for R.layout.item_company_module_list, a RelativeLayout item that
 * contains a nested RecyclerView, a TagTextView for the name and several text and image views.
 * inflate builds the tree and passes it to bind, which looks up twelve children one after another
 * and takes the root as itemView. Only then does it construct the binding, so every public field
 * of a returned instance is non-null and itemView is the same object as getRoot(). The first
 * missing child ends binding with a NullPointerException naming its id.
 */
package com.fenvenor.android.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.TagTextView;
import com.fenvenor.android.company.R;

public final class ItemCompanyModuleListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RecyclerView nested inside the row. bind only locates it; no adapter or layout manager is
   * set here.
   */
  @NonNull
  public final RecyclerView contentGrid;

  @NonNull
  public final LinearLayoutCompat contentLinear;

  @NonNull
  public final AppCompatTextView contentTime;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * An image view: bind casts the view under R.id.isUpdate to AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView isUpdate;

  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final AppCompatTextView tvChargeAddress;

  @NonNull
  public final AppCompatTextView tvChargeCertificate;

  /**
   * Comes from the common view package. The view under R.id.tvChargeName must be this class or a
   * subclass, or the cast in bind throws.
   */
  @NonNull
  public final TagTextView tvChargeName;

  /**
   * The container around tvChargeName. Each is looked up separately and both are required, so
   * removing either from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout tvChargeNameLayout;

  @NonNull
  public final AppCompatTextView tvChargePhone;

  @NonNull
  public final AppCompatTextView tvChargeType;

  /**
   * Private, so bind is the only way to get an instance. Many parameters are AppCompatTextView or
   * View, so reordering arguments in the call from bind would compile but swap views.
   */
  private ItemCompanyModuleListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contentGrid, @NonNull LinearLayoutCompat contentLinear,
      @NonNull AppCompatTextView contentTime, @NonNull View divider1, @NonNull View divider2,
      @NonNull AppCompatImageView isUpdate, @NonNull RelativeLayout itemView,
      @NonNull AppCompatTextView tvChargeAddress, @NonNull AppCompatTextView tvChargeCertificate,
      @NonNull TagTextView tvChargeName, @NonNull LinearLayout tvChargeNameLayout,
      @NonNull AppCompatTextView tvChargePhone, @NonNull AppCompatTextView tvChargeType) {
    this.rootView = rootView;
    this.contentGrid = contentGrid;
    this.contentLinear = contentLinear;
    this.contentTime = contentTime;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.isUpdate = isUpdate;
    this.itemView = itemView;
    this.tvChargeAddress = tvChargeAddress;
    this.tvChargeCertificate = tvChargeCertificate;
    this.tvChargeName = tvChargeName;
    this.tvChargeNameLayout = tvChargeNameLayout;
    this.tvChargePhone = tvChargePhone;
    this.tvChargeType = tvChargeType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyModuleListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams, and the caller
    // must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyModuleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root, not the parent, which bind
    // needs. Attaching happens separately below.
    View root = inflater.inflate(R.layout.item_company_module_list, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout that contains every id below with a compatible
   * class.
   */
  @NonNull
  public static ItemCompanyModuleListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // For example, if content_grid is absent, the break happens at once with id set to
    // R.id.content_grid. No other id is searched, and the message names content_grid even if later
    // views are also missing.
    missingId: {
      id = R.id.content_grid;
      RecyclerView contentGrid = ViewBindings.findChildViewById(rootView, id);
      if (contentGrid == null) {
        break missingId;
      }

      id = R.id.content_linear;
      LinearLayoutCompat contentLinear = ViewBindings.findChildViewById(rootView, id);
      if (contentLinear == null) {
        break missingId;
      }

      id = R.id.content_time;
      AppCompatTextView contentTime = ViewBindings.findChildViewById(rootView, id);
      if (contentTime == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.isUpdate;
      AppCompatImageView isUpdate = ViewBindings.findChildViewById(rootView, id);
      if (isUpdate == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no null check. A root of another class
      // throws a ClassCastException here, after six successful lookups.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.tvChargeAddress;
      AppCompatTextView tvChargeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeAddress == null) {
        break missingId;
      }

      id = R.id.tvChargeCertificate;
      AppCompatTextView tvChargeCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeCertificate == null) {
        break missingId;
      }

      id = R.id.tvChargeName;
      TagTextView tvChargeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeName == null) {
        break missingId;
      }

      // The id tvChargeName_layout becomes the field tvChargeNameLayout. Its lookup does not
      // depend on the one for tvChargeName above.
      id = R.id.tvChargeName_layout;
      LinearLayout tvChargeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeNameLayout == null) {
        break missingId;
      }

      id = R.id.tvChargePhone;
      AppCompatTextView tvChargePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvChargePhone == null) {
        break missingId;
      }

      id = R.id.tvChargeType;
      AppCompatTextView tvChargeType = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeType == null) {
        break missingId;
      }

      return new ItemCompanyModuleListBinding((RelativeLayout) rootView, contentGrid, contentLinear,
          contentTime, divider1, divider2, isUpdate, itemView, tvChargeAddress, tvChargeCertificate,
          tvChargeName, tvChargeNameLayout, tvChargePhone, tvChargeType);
    }
    // Resolves the int id to its full name, of the form package:id/entry, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
