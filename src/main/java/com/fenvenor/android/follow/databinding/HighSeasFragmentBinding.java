/*
 * Gives typed access to the six child views of the high_seas_fragment layout under a
 * LinearLayoutCompat root: a RecyclerView, a StateLayout, a PageRefreshLayout, a SearchView, an
 * AppCompatTextView and a plain View. inflate builds the tree and passes it to bind, which checks
 * each id in turn and constructs the binding only when none is missing. The same bind also works
 * on a root inflated elsewhere, provided it has the same ids and root type.
 */
package com.fenvenor.android.follow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.SearchView;
import com.fenvenor.android.follow.R;
import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class HighSeasFragmentBinding implements ViewBinding {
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
  public final AppCompatTextView selOrg;

  @NonNull
  public final View showPop;

  /**
   * Private, so instances come only from bind, after every view has been confirmed non-null.
   */
  private HighSeasFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView companyList, @NonNull StateLayout listState,
      @NonNull PageRefreshLayout refreshCompany, @NonNull SearchView search,
      @NonNull AppCompatTextView selOrg, @NonNull View showPop) {
    this.rootView = rootView;
    this.companyList = companyList;
    this.listState = listState;
    this.refreshCompany = refreshCompany;
    this.search = search;
    this.selOrg = selOrg;
    this.showPop = showPop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HighSeasFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighSeasFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.high_seas_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighSeasFragmentBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported if that view is missing.
    int id;
    // Lookups run in field order, so on a layout missing several ids the error names the earliest.
    // With both sel_org and show_pop absent, the block exits at sel_org.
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

      id = R.id.sel_org;
      AppCompatTextView selOrg = ViewBindings.findChildViewById(rootView, id);
      if (selOrg == null) {
        break missingId;
      }

      id = R.id.show_pop;
      View showPop = ViewBindings.findChildViewById(rootView, id);
      if (showPop == null) {
        break missingId;
      }

      // Reached only when all six lookups are non-null. The root cast throws ClassCastException if
      // the layout's root is not a LinearLayoutCompat.
      return new HighSeasFragmentBinding((LinearLayoutCompat) rootView, companyList, listState,
          refreshCompany, search, selOrg, showPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A failure to bind surfaces as a NullPointerException carrying the resource name, never as a
    // null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
