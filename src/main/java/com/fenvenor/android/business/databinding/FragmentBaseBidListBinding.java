/*
 * Binds the fragment_base_bid_list layout, rooted at a PageRefreshLayout, to typed fields for its
 * state layout, list, image views and a linear layout. The inflate overloads build the tree and
 * hand it to bind, which looks up each required child by id in a fixed order. The first missing
 * child aborts the bind with a NullPointerException naming its resource, so a returned binding
 * always has every field set. getRoot returns the same PageRefreshLayout that swipeLayout holds.
 */
package com.fenvenor.android.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.business.R;
import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentBaseBidListBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final LinearLayout authorityLayout;

  @NonNull
  public final AppCompatImageView contactManager;

  @NonNull
  public final AppCompatImageView icPermission;

  @NonNull
  public final StateLayout listState;

  @NonNull
  public final RecyclerView rvChargeList;

  /**
   * Not looked up: bind casts the root itself and stores it here as well as in rootView.
   */
  @NonNull
  public final PageRefreshLayout swipeLayout;

  @NonNull
  public final AppCompatImageView trapImg;

  private FragmentBaseBidListBinding(@NonNull PageRefreshLayout rootView,
      @NonNull LinearLayout authorityLayout, @NonNull AppCompatImageView contactManager,
      @NonNull AppCompatImageView icPermission, @NonNull StateLayout listState,
      @NonNull RecyclerView rvChargeList, @NonNull PageRefreshLayout swipeLayout,
      @NonNull AppCompatImageView trapImg) {
    this.rootView = rootView;
    this.authorityLayout = authorityLayout;
    this.contactManager = contactManager;
    this.icPermission = icPermission;
    this.listState = listState;
    this.rvChargeList = rvChargeList;
    this.swipeLayout = swipeLayout;
    this.trapImg = trapImg;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBidListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBidListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens separately below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base_bid_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBidListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in field order. If both list_state and trap_img were absent, only list_state
    // would be reported, because it is checked first.
    missingId: {
      id = R.id.authority_layout;
      LinearLayout authorityLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorityLayout == null) {
        break missingId;
      }

      id = R.id.contact_manager;
      AppCompatImageView contactManager = ViewBindings.findChildViewById(rootView, id);
      if (contactManager == null) {
        break missingId;
      }

      id = R.id.ic_permission;
      AppCompatImageView icPermission = ViewBindings.findChildViewById(rootView, id);
      if (icPermission == null) {
        break missingId;
      }

      id = R.id.list_state;
      StateLayout listState = ViewBindings.findChildViewById(rootView, id);
      if (listState == null) {
        break missingId;
      }

      id = R.id.rvChargeList;
      RecyclerView rvChargeList = ViewBindings.findChildViewById(rootView, id);
      if (rvChargeList == null) {
        break missingId;
      }

      // The cast happens after five lookups have succeeded. A root that is not a PageRefreshLayout
      // therefore fails with ClassCastException only when those children exist.
      PageRefreshLayout swipeLayout = (PageRefreshLayout) rootView;

      id = R.id.trap_img;
      AppCompatImageView trapImg = ViewBindings.findChildViewById(rootView, id);
      if (trapImg == null) {
        break missingId;
      }

      return new FragmentBaseBidListBinding((PageRefreshLayout) rootView, authorityLayout,
          contactManager, icPermission, listState, rvChargeList, swipeLayout, trapImg);
    }
    // Reached only through a break. For a missing R.id.trap_img, the message reads "Missing
    // required view with ID: " followed by the name getResourceName returns for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
