/*
 * Binds the fragment_base_charge_list layout, a PageRefreshLayout root, to typed fields for the
 * views inside it. The inflate methods inflate the layout and pass the result to bind, which
 * checks each required child in a fixed sequence. The first one not found causes a
 * NullPointerException naming its resource, so a returned binding never has a null field. getRoot
 * and swipeLayout both give the same root view.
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

public final class FragmentBaseChargeListBinding implements ViewBinding {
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
   * The root itself, obtained by casting in bind rather than by a child lookup.
   */
  @NonNull
  public final PageRefreshLayout swipeLayout;

  @NonNull
  public final AppCompatImageView trapImg;

  private FragmentBaseChargeListBinding(@NonNull PageRefreshLayout rootView,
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
  public static FragmentBaseChargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseChargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create the root's layout params. Attaching is done below by
    // addView, so attachToParent true with a null parent is not supported.
    View root = inflater.inflate(R.layout.fragment_base_charge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseChargeListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Order matters for error reporting: authority_layout is checked first, so if it and
    // ic_permission are both missing, only authority_layout is named.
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

      // Throws ClassCastException if the root is not a PageRefreshLayout. This happens only after
      // the preceding five children were found, since the cast sits between lookups.
      PageRefreshLayout swipeLayout = (PageRefreshLayout) rootView;

      id = R.id.trap_img;
      AppCompatImageView trapImg = ViewBindings.findChildViewById(rootView, id);
      if (trapImg == null) {
        break missingId;
      }

      return new FragmentBaseChargeListBinding((PageRefreshLayout) rootView, authorityLayout,
          contactManager, icPermission, listState, rvChargeList, swipeLayout, trapImg);
    }
    // Reached only via break with id set to the lookup that failed. For example, a missing
    // R.id.rvChargeList yields a message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
