/*
 * Binds the views of the pop_project_nearly layout to typed final fields, including two plain View
 * dividers, a RecyclerView and a TagTextView. The inflate overloads inflate the layout and forward
 * its root to bind, which also works on a hierarchy inflated elsewhere. bind resolves thirteen
 * children by id in order and treats the root itself as one more field, itemView. A missing child
 * aborts binding with an exception naming its id; otherwise the private constructor stores
 * everything and getRoot returns the root layout.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;
import com.fenvenor.android.common.view.TagTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopProjectNearlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RecyclerView contentGrid;

  @NonNull
  public final LinearLayoutCompat contentLinear;

  @NonNull
  public final AppCompatTextView contentTime;

  /**
   * Typed as plain View, so the layout can use any view class for the two dividers without
   * breaking the lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayoutCompat itemView;

  @NonNull
  public final AppCompatTextView tvChargeAddress;

  @NonNull
  public final AppCompatTextView tvChargeCertificate;

  @NonNull
  public final TagTextView tvChargeName;

  @NonNull
  public final AppCompatTextView tvChargePhone;

  @NonNull
  public final AppCompatTextView tvChargeType;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvNavigation;

  private PopProjectNearlyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView close, @NonNull RecyclerView contentGrid,
      @NonNull LinearLayoutCompat contentLinear, @NonNull AppCompatTextView contentTime,
      @NonNull View divider1, @NonNull View divider2, @NonNull LinearLayoutCompat itemView,
      @NonNull AppCompatTextView tvChargeAddress, @NonNull AppCompatTextView tvChargeCertificate,
      @NonNull TagTextView tvChargeName, @NonNull AppCompatTextView tvChargePhone,
      @NonNull AppCompatTextView tvChargeType, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvNavigation) {
    this.rootView = rootView;
    this.close = close;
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
    this.tvConfirm = tvConfirm;
    this.tvNavigation = tvNavigation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller decides where the root goes.
   */
  @NonNull
  public static PopProjectNearlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopProjectNearlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflation never attaches; a non-null parent only provides layout params,
    // and the addView below runs only when attachToParent is true, which then requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.pop_project_nearly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopProjectNearlyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // On the first null lookup control breaks out with id set to that child's id; the remaining
    // lookups are skipped and no binding is built.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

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

      // The root layout itself is exposed as itemView.
      LinearLayoutCompat itemView = (LinearLayoutCompat) rootView;

      // These five ids are written in camelCase, unlike the snake_case ids above and below, so
      // they must match the layout exactly as spelled.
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

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_navigation;
      AppCompatTextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      // The cast repeats the one done for itemView, so rootView and itemView receive the same
      // instance.
      return new PopProjectNearlyBinding((LinearLayoutCompat) rootView, close, contentGrid,
          contentLinear, contentTime, divider1, divider2, itemView, tvChargeAddress,
          tvChargeCertificate, tvChargeName, tvChargePhone, tvChargeType, tvConfirm, tvNavigation);
    }
    // Maps the int id of the missing child to its package:type/entry resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
