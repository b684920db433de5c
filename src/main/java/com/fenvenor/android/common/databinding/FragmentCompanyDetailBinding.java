/*
 * Binds the fragment_company_detail layout, whose root is a StateLayout, to typed fields. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up seven children by
 * id, reuses the root itself as listState, and calls the private constructor only when every
 * lookup succeeds. Otherwise it throws, naming the first absent id.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;
import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentCompanyDetailBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final LinearLayout authorityLayout;

  @NonNull
  public final RecyclerView companyList;

  @NonNull
  public final AppCompatImageView contactManager;

  @NonNull
  public final RecyclerView cooperateContent;

  @NonNull
  public final AppCompatImageView icPermission;

  /**
   * Holds the same StateLayout as rootView, so listState and getRoot return one object.
   */
  @NonNull
  public final StateLayout listState;

  @NonNull
  public final LinearLayout noData;

  /**
   * bind casts the view under swipeLayout to PageRefreshLayout, so the layout must declare that
   * class or a subclass there.
   */
  @NonNull
  public final PageRefreshLayout swipeLayout;

  private FragmentCompanyDetailBinding(@NonNull StateLayout rootView,
      @NonNull LinearLayout authorityLayout, @NonNull RecyclerView companyList,
      @NonNull AppCompatImageView contactManager, @NonNull RecyclerView cooperateContent,
      @NonNull AppCompatImageView icPermission, @NonNull StateLayout listState,
      @NonNull LinearLayout noData, @NonNull PageRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.authorityLayout = authorityLayout;
    this.companyList = companyList;
    this.contactManager = contactManager;
    this.cooperateContent = cooperateContent;
    this.icPermission = icPermission;
    this.listState = listState;
    this.noData = noData;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params here; attaching, if asked, happens in
    // the next step, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_company_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks to the throw with id still holding the id just tried: if
    // authority_layout and company_list exist but contact_manager does not, the message names
    // contact_manager.
    missingId: {
      id = R.id.authority_layout;
      LinearLayout authorityLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (authorityLayout == null) {
        break missingId;
      }

      id = R.id.company_list;
      RecyclerView companyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (companyList == null) {
        break missingId;
      }

      id = R.id.contact_manager;
      AppCompatImageView contactManager = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (contactManager == null) {
        break missingId;
      }

      id = R.id.cooperate_content;
      RecyclerView cooperateContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cooperateContent == null) {
        break missingId;
      }

      id = R.id.ic_permission;
      AppCompatImageView icPermission = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icPermission == null) {
        break missingId;
      }

      // Taken from rootView instead of looked up, since findChildViewById searches only below the
      // root. This step cannot report a missing id, and the cast throws ClassCastException if the
      // root is not a StateLayout.
      StateLayout listState = (StateLayout) rootView;

      id = R.id.no_data;
      LinearLayout noData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      PageRefreshLayout swipeLayout = (PageRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new FragmentCompanyDetailBinding((StateLayout) rootView, authorityLayout, companyList,
          contactManager, cooperateContent, icPermission, listState, noData, swipeLayout);
    }
    // Since lookups stop at the first failure, this names exactly one id even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
