/*
 * Holds typed references to the six child views of the follow_fragment layout, whose root must be
 * a LinearLayoutCompat. Either inflate overload creates the view tree and hands it to bind, which
 * looks up each child by id in a fixed order and builds an instance only when all are found.
 * Callers that already have the root view can call bind directly. All fields are final and set
 * once in the private constructor, so an instance keeps referring to the views it was bound with.
 */
package com.fenvenor.android.follow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.SearchView;
import com.fenvenor.android.follow.R;
import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FollowFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView companyList;

  @NonNull
  public final StateLayout listState;

  @NonNull
  public final PageRefreshLayout refreshCompany;

  @NonNull
  public final SearchView search;

  @NonNull
  public final View showPop;

  @NonNull
  public final TabLayout tabSel;

  private FollowFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView companyList, @NonNull StateLayout listState,
      @NonNull PageRefreshLayout refreshCompany, @NonNull SearchView search,
      @NonNull View showPop, @NonNull TabLayout tabSel) {
    this.rootView = rootView;
    this.companyList = companyList;
    this.listState = listState;
    this.refreshCompany = refreshCompany;
    this.search = search;
    this.showPop = showPop;
    this.tabSel = tabSel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent for the root's
    // layout params, while attaching happens separately below. When attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.follow_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowFragmentBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported if that view is missing.
    int id;
    // Each lookup that finds nothing breaks out of this block to the error path, so control
    // reaches the constructor only when all six children exist. For example, if both list_state
    // and search are absent, id is R.id.list_state at the break, since that lookup comes first.
    missingId: {
      id = R.id.company_list;
      RecyclerView companyList = ViewBindings.findChildViewById(rootView, id);
      if (companyList == null) {
        break missingId;
      }

      id = R.id.list_state;
      StateLayout listState = ViewBindings.findChildViewById(rootView, id);
      if (listState == null) {
        break missingId;
      }

      id = R.id.refresh_company;
      PageRefreshLayout refreshCompany = ViewBindings.findChildViewById(rootView, id);
      if (refreshCompany == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.show_pop;
      View showPop = ViewBindings.findChildViewById(rootView, id);
      if (showPop == null) {
        break missingId;
      }

      id = R.id.tab_sel;
      TabLayout tabSel = ViewBindings.findChildViewById(rootView, id);
      if (tabSel == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayoutCompat; any other type throws
      // ClassCastException here even when every child is present.
      return new FollowFragmentBinding((LinearLayoutCompat) rootView, companyList, listState,
          refreshCompany, search, showPop, tabSel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
