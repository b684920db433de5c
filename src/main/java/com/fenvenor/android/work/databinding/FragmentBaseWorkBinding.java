/*
 * Binds the fragment_base_work layout, whose root is a NestedScrollView, to typed fields for its
 * text views, avatar image, containers and grid list. The inflate methods inflate the layout and
 * delegate to bind. bind resolves fourteen child IDs in order and reuses the root itself for
 * stateView instead of searching for it. It builds the holder only when every lookup has
 * succeeded; any absent ID ends binding with an exception that names it.
 */
package com.fenvenor.android.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.work.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every field is final and set once by the private constructor, which only bind calls after all
 * lookups have passed.
 */
public final class FragmentBaseWorkBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView about;

  @NonNull
  public final AppCompatTextView companyDetail;

  @NonNull
  public final AppCompatImageView icUserAvatar;

  @NonNull
  public final ConstraintLayout llVipContainer;

  @NonNull
  public final ConstraintLayout mainTop;

  @NonNull
  public final AppCompatTextView privacy;

  @NonNull
  public final RecyclerView rvGrid;

  @NonNull
  public final AppCompatTextView setting;

  /**
   * The same object as rootView, so getRoot() and stateView return one and the same scroll view.
   */
  @NonNull
  public final NestedScrollView stateView;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvExpiredTime;

  @NonNull
  public final AppCompatTextView tvUsername;

  @NonNull
  public final AppCompatTextView tvVipService;

  @NonNull
  public final AppCompatTextView tvVipStatus;

  @NonNull
  public final LinearLayout userCome;

  private FragmentBaseWorkBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView about, @NonNull AppCompatTextView companyDetail,
      @NonNull AppCompatImageView icUserAvatar, @NonNull ConstraintLayout llVipContainer,
      @NonNull ConstraintLayout mainTop, @NonNull AppCompatTextView privacy,
      @NonNull RecyclerView rvGrid, @NonNull AppCompatTextView setting,
      @NonNull NestedScrollView stateView, @NonNull AppCompatTextView tvCompanyName,
      @NonNull AppCompatTextView tvExpiredTime, @NonNull AppCompatTextView tvUsername,
      @NonNull AppCompatTextView tvVipService, @NonNull AppCompatTextView tvVipStatus,
      @NonNull LinearLayout userCome) {
    this.rootView = rootView;
    this.about = about;
    this.companyDetail = companyDetail;
    this.icUserAvatar = icUserAvatar;
    this.llVipContainer = llVipContainer;
    this.mainTop = mainTop;
    this.privacy = privacy;
    this.rvGrid = rvGrid;
    this.setting = setting;
    this.stateView = stateView;
    this.tvCompanyName = tvCompanyName;
    this.tvExpiredTime = tvExpiredTime;
    this.tvUsername = tvUsername;
    this.tvVipService = tvVipService;
    this.tvVipStatus = tvVipStatus;
    this.userCome = userCome;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only LayoutParams here. Attaching is done separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseWorkBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the absent ID. The
    // checks follow field order, so with both about and setting missing, about is the one
    // reported.
    missingId: {
      id = R.id.about;
      AppCompatTextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.company_detail;
      AppCompatTextView companyDetail = ViewBindings.findChildViewById(rootView, id);
      if (companyDetail == null) {
        break missingId;
      }

      id = R.id.ic_user_avatar;
      AppCompatImageView icUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (icUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_vip_container;
      ConstraintLayout llVipContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVipContainer == null) {
        break missingId;
      }

      id = R.id.main_top;
      ConstraintLayout mainTop = ViewBindings.findChildViewById(rootView, id);
      if (mainTop == null) {
        break missingId;
      }

      id = R.id.privacy;
      AppCompatTextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.rv_grid;
      RecyclerView rvGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvGrid == null) {
        break missingId;
      }

      id = R.id.setting;
      AppCompatTextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      // stateView is taken from the root instead of being looked up, so it can never be reported
      // missing. The cast throws ClassCastException here, before the remaining lookups run, if the
      // root is not a NestedScrollView.
      NestedScrollView stateView = (NestedScrollView) rootView;

      id = R.id.tv_company_name;
      AppCompatTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_expired_time;
      AppCompatTextView tvExpiredTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      AppCompatTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_vip_service;
      AppCompatTextView tvVipService = ViewBindings.findChildViewById(rootView, id);
      if (tvVipService == null) {
        break missingId;
      }

      id = R.id.tv_vip_status;
      AppCompatTextView tvVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVipStatus == null) {
        break missingId;
      }

      // This is the last check: if only user_come is absent, all thirteen earlier lookups succeed
      // before the error is raised.
      id = R.id.user_come;
      LinearLayout userCome = ViewBindings.findChildViewById(rootView, id);
      if (userCome == null) {
        break missingId;
      }

      // This cast cannot fail, because the same cast to NestedScrollView already succeeded for
      // stateView.
      return new FragmentBaseWorkBinding((NestedScrollView) rootView, about, companyDetail,
          icUserAvatar, llVipContainer, mainTop, privacy, rvGrid, setting, stateView, tvCompanyName,
          tvExpiredTime, tvUsername, tvVipService, tvVipStatus, userCome);
    }
    // Builds the message from the resource's full name, such as "<package>:id/user_come".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
