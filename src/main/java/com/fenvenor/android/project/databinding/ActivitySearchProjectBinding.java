/*
 * Binds the views of the activity_search_project layout to typed, final fields. The inflate
 * overloads inflate that layout and pass the root to bind. bind resolves thirteen required
 * children by ID, one after another, and builds the binding only when all of them are found. Two
 * fields use library container types, a StateLayout and a PageRefreshLayout, and the root must be
 * a LinearLayoutCompat. A missing child ends bind with a NullPointerException naming the resource,
 * so a layout change that drops or renames one of these IDs fails at bind time rather than later.
 */
package com.fenvenor.android.project.databinding;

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

import com.fenvenor.android.common.view.TitleBar;
import com.fenvenor.android.project.R;
import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivitySearchProjectBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object passed to bind, cast to LinearLayoutCompat.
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
  public final AppCompatImageView contactManager;

  /**
   * Here the list_state view must be a StateLayout. The cast happens when bind assigns the lookup
   * result, so a view of another class under that ID fails with ClassCastException.
   */
  @NonNull
  public final StateLayout listState;

  @NonNull
  public final AppCompatTextView moneyPlat;

  @NonNull
  public final AppCompatTextView morePlat;

  /**
   * Typed as the paging refresh container from the BRV library, so its paging methods can be
   * called without a cast.
   */
  @NonNull
  public final PageRefreshLayout refreshCompany;

  @NonNull
  public final RecyclerView rvTemplate;

  @NonNull
  public final TitleBar searchCompany;

  /**
   * Only a plain View is bound here, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View showPop;

  @NonNull
  public final AppCompatTextView timePlat;

  @NonNull
  public final AppCompatImageView trapImg;

  /**
   * Private; every argument comes from a successful lookup in bind, so none is null.
   */
  private ActivitySearchProjectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView areaPlat, @NonNull LinearLayout authorityLayout,
      @NonNull RecyclerView companyList, @NonNull AppCompatImageView contactManager,
      @NonNull StateLayout listState, @NonNull AppCompatTextView moneyPlat,
      @NonNull AppCompatTextView morePlat, @NonNull PageRefreshLayout refreshCompany,
      @NonNull RecyclerView rvTemplate, @NonNull TitleBar searchCompany, @NonNull View showPop,
      @NonNull AppCompatTextView timePlat, @NonNull AppCompatImageView trapImg) {
    this.rootView = rootView;
    this.areaPlat = areaPlat;
    this.authorityLayout = authorityLayout;
    this.companyList = companyList;
    this.contactManager = contactManager;
    this.listState = listState;
    this.moneyPlat = moneyPlat;
    this.morePlat = morePlat;
    this.refreshCompany = refreshCompany;
    this.rvTemplate = rvTemplate;
    this.searchCompany = searchCompany;
    this.showPop = showPop;
    this.timePlat = timePlat;
    this.trapImg = trapImg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_search_project, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchProjectBinding bind(@NonNull View rootView) {
    // Breaks out on the first required view that is missing and reports its resource name.
    int id;
    // Thirteen lookups in declaration order; the first null stops the rest. For example, if only
    // show_pop is missing, the first ten succeed, the eleventh returns null, and id is left as
    // R.id.show_pop for the message.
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

      id = R.id.money_plat;
      AppCompatTextView moneyPlat = ViewBindings.findChildViewById(rootView, id);
      if (moneyPlat == null) {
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

      id = R.id.rv_template;
      RecyclerView rvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplate == null) {
        break missingId;
      }

      id = R.id.search_company;
      TitleBar searchCompany = ViewBindings.findChildViewById(rootView, id);
      if (searchCompany == null) {
        break missingId;
      }

      id = R.id.show_pop;
      View showPop = ViewBindings.findChildViewById(rootView, id);
      if (showPop == null) {
        break missingId;
      }

      id = R.id.time_plat;
      AppCompatTextView timePlat = ViewBindings.findChildViewById(rootView, id);
      if (timePlat == null) {
        break missingId;
      }

      id = R.id.trap_img;
      AppCompatImageView trapImg = ViewBindings.findChildViewById(rootView, id);
      if (trapImg == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ActivitySearchProjectBinding((LinearLayoutCompat) rootView, areaPlat,
          authorityLayout, companyList, contactManager, listState, moneyPlat, morePlat,
          refreshCompany, rvTemplate, searchCompany, showPop, timePlat, trapImg);
    }
    // id still holds the failing lookup, so the resource name in the message is always the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
