/*
 * Binds the views of the item_projectact_list layout: a RelativeLayout root with a RecyclerView
 * grid, a LinearLayoutCompat content area, a time text, two divider views, a TagTextView name,
 * text views for address, certificate, phone and type, and an image view for the recommended mark.
 * Both inflate methods end in bind, which resolves each child once and stores the references in
 * final fields. The root is kept twice, as rootView for getRoot and as the public itemView.
 */
package com.fenvenor.android.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.TagTextView;
import com.fenvenor.android.project.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 项目信息项
 */
public final class ItemProjectactListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView contentGrid;

  @NonNull
  public final LinearLayoutCompat contentLinear;

  @NonNull
  public final AppCompatTextView contentTime;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Same object as the root; bind casts it rather than looking it up.
   */
  @NonNull
  public final RelativeLayout itemView;

  /**
   * 地址
   */
  @NonNull
  public final AppCompatTextView tvChargeAddress;

  @NonNull
  public final AppCompatTextView tvChargeCertificate;

  @NonNull
  public final TagTextView tvChargeName;

  /**
   * 电话
   */
  @NonNull
  public final AppCompatTextView tvChargePhone;

  /**
   * 类型
   */
  @NonNull
  public final AppCompatTextView tvChargeType;

  /**
   * 是否推荐
   */
  @NonNull
  public final AppCompatImageView tvRecommended;

  /**
   * Private, so a binding exists only after bind has found all eleven children.
   */
  private ItemProjectactListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contentGrid, @NonNull LinearLayoutCompat contentLinear,
      @NonNull AppCompatTextView contentTime, @NonNull View divider1, @NonNull View divider2,
      @NonNull RelativeLayout itemView, @NonNull AppCompatTextView tvChargeAddress,
      @NonNull AppCompatTextView tvChargeCertificate, @NonNull TagTextView tvChargeName,
      @NonNull AppCompatTextView tvChargePhone, @NonNull AppCompatTextView tvChargeType,
      @NonNull AppCompatImageView tvRecommended) {
    this.rootView = rootView;
    this.contentGrid = contentGrid;
    this.contentLinear = contentLinear;
    this.contentTime = contentTime;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.itemView = itemView;
    this.tvChargeAddress = tvChargeAddress;
    this.tvChargeCertificate = tvChargeCertificate;
    this.tvChargeName = tvChargeName;
    this.tvChargePhone = tvChargePhone;
    this.tvChargeType = tvChargeType;
    this.tvRecommended = tvRecommended;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ItemProjectactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that the inflater returns the layout's own root, which
    // bind needs; attachment happens through addView below.
    View root = inflater.inflate(R.layout.item_projectact_list, parent, false);
    // attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eleven lookups run in field order and the first absent view decides the message; for example,
   * a layout lacking both divider2 and tvChargePhone reports divider2, since it is checked first.
   */
  @NonNull
  public static ItemProjectactListBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    missingId: {
      id = R.id.content_grid;
      // The result is cast to the declared type at assignment, so a view of another class under
      // this id throws ClassCastException rather than reaching the null check.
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

      // findChildViewById does not match the root itself, so the root is taken by cast; a root
      // that is not a RelativeLayout fails here.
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

      id = R.id.tv_recommended;
      AppCompatImageView tvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommended == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new ItemProjectactListBinding((RelativeLayout) rootView, contentGrid, contentLinear,
          contentTime, divider1, divider2, itemView, tvChargeAddress, tvChargeCertificate,
          tvChargeName, tvChargePhone, tvChargeType, tvRecommended);
    }
    // id holds the id of the view that was absent, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
