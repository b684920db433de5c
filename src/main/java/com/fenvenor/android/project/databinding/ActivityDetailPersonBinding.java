/*
 * Binds the views of the activity_detail_person layout to typed fields, so callers reach them
 * without repeated lookups. The inflate methods build the view tree from that layout and hand its
 * root to bind. bind searches the tree for each required child ID and passes what it finds to the
 * private constructor. The root must be a StateLayout; it is kept both as the binding root and as
 * listState. Once built, the object holds fixed references to those views, and none is looked up
 * again.
 */
package com.fenvenor.android.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvenor.android.common.view.TitleBar;
import com.fenvenor.android.project.R;
import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds one final reference per view in the layout. Instances are only created through bind, so no
 * field is ever null.
 */
public final class ActivityDetailPersonBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as listState, because bind passes the root view
   * into both constructor slots.
   */
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final AppBarLayout ablMain;

  @NonNull
  public final TabLayout chargeTab;

  @NonNull
  public final AppCompatTextView company;

  @NonNull
  public final AppCompatTextView firstName;

  @NonNull
  public final AppCompatTextView investmentAmount;

  /**
   * Not found by ID like the other fields. bind casts the root itself into this slot, so it and
   * rootView always refer to one StateLayout.
   */
  @NonNull
  public final StateLayout listState;

  @NonNull
  public final CoordinatorLayout mainSwipe;

  @NonNull
  public final LinearLayoutCompat markLayout;

  @NonNull
  public final AppCompatTextView markTxt;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LinearLayoutCompat phoneLayout;

  @NonNull
  public final RecyclerView phoneList;

  @NonNull
  public final AppCompatTextView phoneLooked;

  @NonNull
  public final AppCompatTextView phoneSave;

  @NonNull
  public final AppCompatTextView phoneTxt;

  @NonNull
  public final AppCompatTextView projectStage;

  @NonNull
  public final AppCompatTextView projectValue;

  @NonNull
  public final LinearLayoutCompat telLayout;

  @NonNull
  public final RecyclerView telList;

  @NonNull
  public final AppCompatTextView telLooked;

  @NonNull
  public final AppCompatTextView telTxt;

  @NonNull
  public final TitleBar tenderDetail;

  @NonNull
  public final AppCompatImageView trapImg;

  @NonNull
  public final ViewPager2 viewPagerCharge;

  /**
   * Only stores its arguments. Because bind is its sole caller and stops at the first missing
   * child, every argument has already been checked non-null.
   */
  private ActivityDetailPersonBinding(@NonNull StateLayout rootView,
      @NonNull AppBarLayout ablMain, @NonNull TabLayout chargeTab,
      @NonNull AppCompatTextView company, @NonNull AppCompatTextView firstName,
      @NonNull AppCompatTextView investmentAmount, @NonNull StateLayout listState,
      @NonNull CoordinatorLayout mainSwipe, @NonNull LinearLayoutCompat markLayout,
      @NonNull AppCompatTextView markTxt, @NonNull AppCompatTextView name,
      @NonNull LinearLayoutCompat phoneLayout, @NonNull RecyclerView phoneList,
      @NonNull AppCompatTextView phoneLooked, @NonNull AppCompatTextView phoneSave,
      @NonNull AppCompatTextView phoneTxt, @NonNull AppCompatTextView projectStage,
      @NonNull AppCompatTextView projectValue, @NonNull LinearLayoutCompat telLayout,
      @NonNull RecyclerView telList, @NonNull AppCompatTextView telLooked,
      @NonNull AppCompatTextView telTxt, @NonNull TitleBar tenderDetail,
      @NonNull AppCompatImageView trapImg, @NonNull ViewPager2 viewPagerCharge) {
    this.rootView = rootView;
    this.ablMain = ablMain;
    this.chargeTab = chargeTab;
    this.company = company;
    this.firstName = firstName;
    this.investmentAmount = investmentAmount;
    this.listState = listState;
    this.mainSwipe = mainSwipe;
    this.markLayout = markLayout;
    this.markTxt = markTxt;
    this.name = name;
    this.phoneLayout = phoneLayout;
    this.phoneList = phoneList;
    this.phoneLooked = phoneLooked;
    this.phoneSave = phoneSave;
    this.phoneTxt = phoneTxt;
    this.projectStage = projectStage;
    this.projectValue = projectValue;
    this.telLayout = telLayout;
    this.telList = telList;
    this.telLooked = telLooked;
    this.telTxt = telTxt;
    this.tenderDetail = tenderDetail;
    this.trapImg = trapImg;
    this.viewPagerCharge = viewPagerCharge;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, and nothing is
    // attached. The caller must add the returned root wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here regardless of attachToParent. LayoutInflater.inflate returns the parent
    // rather than the new root when it attaches, and bind needs the layout's own root. Attaching
    // is done separately by addView below.
    View root = inflater.inflate(R.layout.activity_detail_person, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailPersonBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // A labeled block. Any break skips the return and falls through to the throw. Each lookup
    // first stores its ID in id, so the ID of the view being searched is still held when the break
    // happens. For example, if company is absent, id equals R.id.company at the break, and the
    // error names that resource.
    missingId: {
      id = R.id.abl_main;
      // findChildViewById searches the views under rootView and returns null when the ID is not
      // there.
      AppBarLayout ablMain = ViewBindings.findChildViewById(rootView, id);
      if (ablMain == null) {
        break missingId;
      }

      id = R.id.chargeTab;
      TabLayout chargeTab = ViewBindings.findChildViewById(rootView, id);
      if (chargeTab == null) {
        break missingId;
      }

      id = R.id.company;
      AppCompatTextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.first_name;
      AppCompatTextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.investment_amount;
      AppCompatTextView investmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (investmentAmount == null) {
        break missingId;
      }

      // No ID lookup is needed for the root itself. If the inflated root is not a StateLayout,
      // this cast throws ClassCastException instead of the missing-view exception below.
      StateLayout listState = (StateLayout) rootView;

      id = R.id.main_swipe;
      CoordinatorLayout mainSwipe = ViewBindings.findChildViewById(rootView, id);
      if (mainSwipe == null) {
        break missingId;
      }

      id = R.id.mark_layout;
      LinearLayoutCompat markLayout = ViewBindings.findChildViewById(rootView, id);
      if (markLayout == null) {
        break missingId;
      }

      id = R.id.mark_txt;
      AppCompatTextView markTxt = ViewBindings.findChildViewById(rootView, id);
      if (markTxt == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayoutCompat phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      // The two lists are checked like any other child. A layout lacking phone_list fails here
      // even if every later view exists.
      id = R.id.phone_list;
      RecyclerView phoneList = ViewBindings.findChildViewById(rootView, id);
      if (phoneList == null) {
        break missingId;
      }

      id = R.id.phone_looked;
      AppCompatTextView phoneLooked = ViewBindings.findChildViewById(rootView, id);
      if (phoneLooked == null) {
        break missingId;
      }

      id = R.id.phone_save;
      AppCompatTextView phoneSave = ViewBindings.findChildViewById(rootView, id);
      if (phoneSave == null) {
        break missingId;
      }

      id = R.id.phone_txt;
      AppCompatTextView phoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (phoneTxt == null) {
        break missingId;
      }

      id = R.id.project_stage;
      AppCompatTextView projectStage = ViewBindings.findChildViewById(rootView, id);
      if (projectStage == null) {
        break missingId;
      }

      id = R.id.project_value;
      AppCompatTextView projectValue = ViewBindings.findChildViewById(rootView, id);
      if (projectValue == null) {
        break missingId;
      }

      id = R.id.tel_layout;
      LinearLayoutCompat telLayout = ViewBindings.findChildViewById(rootView, id);
      if (telLayout == null) {
        break missingId;
      }

      // The checks run in field order, so only the first absent view is reported, even when
      // several are missing.
      id = R.id.tel_list;
      RecyclerView telList = ViewBindings.findChildViewById(rootView, id);
      if (telList == null) {
        break missingId;
      }

      id = R.id.tel_looked;
      AppCompatTextView telLooked = ViewBindings.findChildViewById(rootView, id);
      if (telLooked == null) {
        break missingId;
      }

      id = R.id.tel_txt;
      AppCompatTextView telTxt = ViewBindings.findChildViewById(rootView, id);
      if (telTxt == null) {
        break missingId;
      }

      id = R.id.tender_detail;
      TitleBar tenderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tenderDetail == null) {
        break missingId;
      }

      id = R.id.trap_img;
      AppCompatImageView trapImg = ViewBindings.findChildViewById(rootView, id);
      if (trapImg == null) {
        break missingId;
      }

      // The last required child. Reaching the return below means all the looked-up views were
      // found.
      id = R.id.viewPagerCharge;
      ViewPager2 viewPagerCharge = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCharge == null) {
        break missingId;
      }

      // The root is cast again for the rootView slot. This is the same object as listState, so
      // both fields share one instance.
      return new ActivityDetailPersonBinding((StateLayout) rootView, ablMain, chargeTab, company,
          firstName, investmentAmount, listState, mainSwipe, markLayout, markTxt, name,
          phoneLayout, phoneList, phoneLooked, phoneSave, phoneTxt, projectStage, projectValue,
          telLayout, telList, telLooked, telTxt, tenderDetail, trapImg, viewPagerCharge);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing R.id.name is
    // reported as com.fenvenor.android.project:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing child by resource name. A layout file that drops or renames any of
    // these IDs fails here at bind time rather than later at the first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
