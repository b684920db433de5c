/*
 * Binds the fragment_companies_member layout, rooted in a ConstraintLayout, to typed fields for
 * its image views, text views, a bottom container and a tag flow layout. inflate inflates the
 * layout and delegates to bind. bind looks up the six children by ID and builds the holder only if
 * all of them are present; the first absent ID stops binding with an exception that names it.
 */
package com.fenvenor.android.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.TagFlowLayout;
import com.fenvenor.android.work.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every field is final and filled once by the private constructor, so a holder keeps the same
 * views for its whole life.
 */
public final class FragmentCompaniesMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bntApplyOpen;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final LinearLayoutCompat llBottomPayContainer;

  @NonNull
  public final AppCompatImageView qyVIP;

  @NonNull
  public final TagFlowLayout tagRegion;

  @NonNull
  public final AppCompatTextView tvViewVipDetail;

  /**
   * Called only from bind, after each of the six lookups has returned a non-null view.
   */
  private FragmentCompaniesMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bntApplyOpen, @NonNull AppCompatImageView ivBanner,
      @NonNull LinearLayoutCompat llBottomPayContainer, @NonNull AppCompatImageView qyVIP,
      @NonNull TagFlowLayout tagRegion, @NonNull AppCompatTextView tvViewVipDetail) {
    this.rootView = rootView;
    this.bntApplyOpen = bntApplyOpen;
    this.ivBanner = ivBanner;
    this.llBottomPayContainer = llBottomPayContainer;
    this.qyVIP = qyVIP;
    this.tagRegion = tagRegion;
    this.tvViewVipDetail = tvViewVipDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompaniesMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach the returned root itself, and no LayoutParams come
    // from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompaniesMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams. Attaching happens below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_companies_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompaniesMemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The checks run from bnt_apply_open to tv_view_vip_detail. If iv_banner and tag_region were
    // both missing, the error would name iv_banner. A view found with the wrong class throws
    // ClassCastException at its assignment instead.
    missingId: {
      id = R.id.bnt_apply_open;
      AppCompatTextView bntApplyOpen = ViewBindings.findChildViewById(rootView, id);
      if (bntApplyOpen == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ll_bottom_pay_container;
      LinearLayoutCompat llBottomPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPayContainer == null) {
        break missingId;
      }

      id = R.id.qyVIP;
      AppCompatImageView qyVIP = ViewBindings.findChildViewById(rootView, id);
      if (qyVIP == null) {
        break missingId;
      }

      id = R.id.tag_region;
      TagFlowLayout tagRegion = ViewBindings.findChildViewById(rootView, id);
      if (tagRegion == null) {
        break missingId;
      }

      id = R.id.tv_view_vip_detail;
      AppCompatTextView tvViewVipDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvViewVipDetail == null) {
        break missingId;
      }

      // Reached only after all six children are found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentCompaniesMemberBinding((ConstraintLayout) rootView, bntApplyOpen, ivBanner,
          llBottomPayContainer, qyVIP, tagRegion, tvViewVipDetail);
    }
    // The ID still held from the failed check is turned into its full name, such as
    // "<package>:id/tag_region".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
