/*
 * Wraps the fragment_individual_member layout, whose root is a StateLayout, and exposes its
 * payment buttons, product list, region tags and order texts as final fields. The inflate methods
 * build the view tree and pass it to bind; bind can also be called on a tree that already exists.
 * bind looks up each child by id and throws before construction if any is absent, so every public
 * field of an instance is non-null. The root is returned by getRoot and is also stored as
 * stateView.
 */
package com.fenvenor.android.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.TagFlowLayout;
import com.fenvenor.android.work.R;
import com.drake.statelayout.StateLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Only holds view references and sets none of their content, so whoever uses it reads and updates
 * the views through these fields.
 */
public final class FragmentIndividualMemberBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root through getRoot; it is the same object as stateView.
   */
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final AppCompatRadioButton btnAlipay;

  @NonNull
  public final AppCompatTextView btnPay;

  @NonNull
  public final AppCompatRadioButton btnWechat;

  @NonNull
  public final ConstraintLayout clBottomOrderContainer;

  @NonNull
  public final AppCompatImageView grVIP;

  @NonNull
  public final AppCompatCheckBox rCheckbox;

  @NonNull
  public final RadioGroup rgPayMethod;

  @NonNull
  public final RecyclerView rvProduct;

  /**
   * Not found by id: bind fills this with the root itself, so stateView and getRoot give one
   * object.
   */
  @NonNull
  public final StateLayout stateView;

  @NonNull
  public final TagFlowLayout tagRegion;

  @NonNull
  public final AppCompatTextView tvOpenBeforeRead;

  @NonNull
  public final AppCompatTextView tvOrderPrice;

  @NonNull
  public final AppCompatTextView tvViewVipDetail;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentIndividualMemberBinding(@NonNull StateLayout rootView,
      @NonNull AppCompatRadioButton btnAlipay, @NonNull AppCompatTextView btnPay,
      @NonNull AppCompatRadioButton btnWechat, @NonNull ConstraintLayout clBottomOrderContainer,
      @NonNull AppCompatImageView grVIP, @NonNull AppCompatCheckBox rCheckbox,
      @NonNull RadioGroup rgPayMethod, @NonNull RecyclerView rvProduct,
      @NonNull StateLayout stateView, @NonNull TagFlowLayout tagRegion,
      @NonNull AppCompatTextView tvOpenBeforeRead, @NonNull AppCompatTextView tvOrderPrice,
      @NonNull AppCompatTextView tvViewVipDetail) {
    this.rootView = rootView;
    this.btnAlipay = btnAlipay;
    this.btnPay = btnPay;
    this.btnWechat = btnWechat;
    this.clBottomOrderContainer = clBottomOrderContainer;
    this.grVIP = grVIP;
    this.rCheckbox = rCheckbox;
    this.rgPayMethod = rgPayMethod;
    this.rvProduct = rvProduct;
    this.stateView = stateView;
    this.tagRegion = tagRegion;
    this.tvOpenBeforeRead = tvOpenBeforeRead;
    this.tvOrderPrice = tvOrderPrice;
    this.tvViewVipDetail = tvViewVipDetail;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndividualMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to resolve against, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndividualMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the parent's type, while false
    // keeps the return value the inflated root rather than the parent; the attach is done
    // separately by addView.
    View root = inflater.inflate(R.layout.fragment_individual_member, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndividualMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id first, so a null result that breaks out of this labelled block
    // leaves the culprit in id; e.g. if btn_pay is absent, id holds R.id.btn_pay and btn_wechat
    // and the later views are never searched.
    missingId: {
      id = R.id.btn_alipay;
      // findChildViewById searches the root's descendants; a null result means the inflated tree
      // has no view with this id.
      AppCompatRadioButton btnAlipay = ViewBindings.findChildViewById(rootView, id);
      if (btnAlipay == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      AppCompatTextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      AppCompatRadioButton btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.cl_bottom_order_container;
      ConstraintLayout clBottomOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (clBottomOrderContainer == null) {
        break missingId;
      }

      id = R.id.grVIP;
      AppCompatImageView grVIP = ViewBindings.findChildViewById(rootView, id);
      if (grVIP == null) {
        break missingId;
      }

      id = R.id.r_checkbox;
      AppCompatCheckBox rCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rCheckbox == null) {
        break missingId;
      }

      id = R.id.rg_pay_method;
      RadioGroup rgPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (rgPayMethod == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      // Cast rather than looked up, so id is not updated here; a root that is not a StateLayout
      // fails with ClassCastException instead of the missing-view error.
      StateLayout stateView = (StateLayout) rootView;

      id = R.id.tag_region;
      TagFlowLayout tagRegion = ViewBindings.findChildViewById(rootView, id);
      if (tagRegion == null) {
        break missingId;
      }

      id = R.id.tv_open_before_read;
      AppCompatTextView tvOpenBeforeRead = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBeforeRead == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      AppCompatTextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_view_vip_detail;
      AppCompatTextView tvViewVipDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvViewVipDetail == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new FragmentIndividualMemberBinding((StateLayout) rootView, btnAlipay, btnPay,
          btnWechat, clBottomOrderContainer, grVIP, rCheckbox, rgPayMethod, rvProduct, stateView,
          tagRegion, tvOpenBeforeRead, tvOrderPrice, tvViewVipDetail);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout that doesn't match this binding must catch
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
