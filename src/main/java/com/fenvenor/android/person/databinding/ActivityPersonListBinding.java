/*
 * Produces one object exposing the root and eleven named child views of the person list screen,
 * either by inflating the layout or by wrapping a tree the caller already built. Both inflate
 * paths end in bind. bind checks the ids in a fixed order and stops at the first absent one,
 * reporting it by resource name. On success every field is assigned once and never changes
 * afterward.
 */
package com.fenvenor.android.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.SearchView;
import com.fenvenor.android.common.view.TitleBar;
import com.fenvenor.android.person.R;
import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the views of R.layout.activity_person_list. The ids come from com.fenvenor.android.person.R,
 * so both layout and ids resolve in that package.
 */
public final class ActivityPersonListBinding implements ViewBinding {
  /**
   * Set to the view passed to bind, not found by id; getRoot returns it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView areaPlat;

  @NonNull
  public final LinearLayout authorityLayout;

  @NonNull
  public final RecyclerView companyList;

  @NonNull
  public final AppCompatTextView companyPlat;

  @NonNull
  public final AppCompatImageView contactManager;

  @NonNull
  public final StateLayout listState;

  @NonNull
  public final AppCompatTextView morePlat;

  @NonNull
  public final PageRefreshLayout refreshCompany;

  @NonNull
  public final TitleBar searchCompany;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final View showPop;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has passed.
   */
  private ActivityPersonListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView areaPlat, @NonNull LinearLayout authorityLayout,
      @NonNull RecyclerView companyList, @NonNull AppCompatTextView companyPlat,
      @NonNull AppCompatImageView contactManager, @NonNull StateLayout listState,
      @NonNull AppCompatTextView morePlat, @NonNull PageRefreshLayout refreshCompany,
      @NonNull TitleBar searchCompany, @NonNull SearchView searchView, @NonNull View showPop) {
    this.rootView = rootView;
    this.areaPlat = areaPlat;
    this.authorityLayout = authorityLayout;
    this.companyList = companyList;
    this.companyPlat = companyPlat;
    this.contactManager = contactManager;
    this.listState = listState;
    this.morePlat = morePlat;
    this.refreshCompany = refreshCompany;
    this.searchCompany = searchCompany;
    this.searchView = searchView;
    this.showPop = showPop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against a container, and the
    // tree stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; attachment is done separately below.
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built even when the root was just attached, so a missing id throws with the
    // root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id still naming it.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the view that failed. If
    // more_plat and show_pop are both absent, the loop breaks at more_plat and the message names
    // only it.
    missingId: {
      id = R.id.area_plat;
      AppCompatTextView areaPlat = ViewBindings.findChildViewById(rootView, id);
      if (areaPlat == null) {
        break missingId;
      }

      id = R.id.authority_layout;
      LinearLayout authorityLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorityLayout == null) {
        break missingId;
      }

      id = R.id.company_list;
      RecyclerView companyList = ViewBindings.findChildViewById(rootView, id);
      if (companyList == null) {
        break missingId;
      }

      id = R.id.company_plat;
      AppCompatTextView companyPlat = ViewBindings.findChildViewById(rootView, id);
      if (companyPlat == null) {
        break missingId;
      }

      id = R.id.contact_manager;
      AppCompatImageView contactManager = ViewBindings.findChildViewById(rootView, id);
      if (contactManager == null) {
        break missingId;
      }

      id = R.id.list_state;
      StateLayout listState = ViewBindings.findChildViewById(rootView, id);
      if (listState == null) {
        break missingId;
      }

      id = R.id.more_plat;
      AppCompatTextView morePlat = ViewBindings.findChildViewById(rootView, id);
      if (morePlat == null) {
        break missingId;
      }

      id = R.id.refresh_company;
      PageRefreshLayout refreshCompany = ViewBindings.findChildViewById(rootView, id);
      if (refreshCompany == null) {
        break missingId;
      }

      id = R.id.search_company;
      TitleBar searchCompany = ViewBindings.findChildViewById(rootView, id);
      if (searchCompany == null) {
        break missingId;
      }

      // This id is camelCase in the R class, unlike most ids here, so renaming it in the layout
      // must keep this reference in step.
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.show_pop;
      View showPop = ViewBindings.findChildViewById(rootView, id);
      if (showPop == null) {
        break missingId;
      }

      // Every local here is non-null at this point, matching the NonNull fields.
      return new ActivityPersonListBinding((LinearLayoutCompat) rootView, areaPlat, authorityLayout,
          companyList, companyPlat, contactManager, listState, morePlat, refreshCompany,
          searchCompany, searchView, showPop);
    }
    // The integer id is turned into readable package:type/entry text so the exception shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
