/*
 * Binds the activity_search_bid layout: a LinearLayoutCompat root with twelve required children,
 * among them a PageRefreshLayout, a StateLayout, a RecyclerView, a SearchView and a TitleBar.
 * Either inflate overload inflates the layout and hands the root to bind, and bind can also be
 * called directly on a root that is already inflated. bind resolves each child in a fixed order
 * and throws at the first missing id. Otherwise it passes all references to the private
 * constructor, after which they stay fixed.
 */
package com.fenvenor.android.bid.databinding;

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

import com.fenvenor.android.bid.R;
import com.fenvenor.android.common.view.SearchView;
import com.fenvenor.android.common.view.TitleBar;
import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivitySearchBidBinding implements ViewBinding {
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
   * Typed as the StateLayout library class, so the cast in bind requires the view under list_state
   * in this layout to be one.
   */
  @NonNull
  public final StateLayout listState;

  @NonNull
  public final AppCompatTextView moneyPlat;

  @NonNull
  public final AppCompatTextView morePlat;

  /**
   * Held separately from companyList even if that list sits inside it, because bind looks each id
   * up on its own, regardless of nesting.
   */
  @NonNull
  public final PageRefreshLayout refreshCompany;

  @NonNull
  public final TitleBar searchCompany;

  @NonNull
  public final SearchView searchView;

  /**
   * Plain View, so any view class under show_pop satisfies bind.
   */
  @NonNull
  public final View showPop;

  @NonNull
  public final AppCompatTextView timePlat;

  /**
   * Called only from bind after every lookup and cast has succeeded, so all twelve references are
   * non-null.
   */
  private ActivitySearchBidBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView areaPlat, @NonNull LinearLayout authorityLayout,
      @NonNull RecyclerView companyList, @NonNull AppCompatImageView contactManager,
      @NonNull StateLayout listState, @NonNull AppCompatTextView moneyPlat,
      @NonNull AppCompatTextView morePlat, @NonNull PageRefreshLayout refreshCompany,
      @NonNull TitleBar searchCompany, @NonNull SearchView searchView, @NonNull View showPop,
      @NonNull AppCompatTextView timePlat) {
    this.rootView = rootView;
    this.areaPlat = areaPlat;
    this.authorityLayout = authorityLayout;
    this.companyList = companyList;
    this.contactManager = contactManager;
    this.listState = listState;
    this.moneyPlat = moneyPlat;
    this.morePlat = morePlat;
    this.refreshCompany = refreshCompany;
    this.searchCompany = searchCompany;
    this.searchView = searchView;
    this.showPop = showPop;
    this.timePlat = timePlat;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBidBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the inflated root and not the parent;
    // parent still decides which layout params are generated.
    View root = inflater.inflate(R.layout.activity_search_bid, parent, false);
    // Manual attach: true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBidBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Every break leaves the block for the throw, with id naming the view that was not found; the
    // success path exits only through the return inside.
    missingId: {
      id = R.id.area_plat;
      // findChildViewById checks the root's descendants, not the root itself; null means the id is
      // absent from the inflated tree.
      AppCompatTextView areaPlat = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (areaPlat == null) {
        break missingId;
      }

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

      id = R.id.list_state;
      // A view of another class under list_state or refresh_company makes the cast throw
      // ClassCastException rather than the missing-view exception.
      StateLayout listState = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (listState == null) {
        break missingId;
      }

      id = R.id.money_plat;
      AppCompatTextView moneyPlat = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (moneyPlat == null) {
        break missingId;
      }

      id = R.id.more_plat;
      AppCompatTextView morePlat = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (morePlat == null) {
        break missingId;
      }

      id = R.id.refresh_company;
      PageRefreshLayout refreshCompany = (PageRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshCompany == null) {
        break missingId;
      }

      id = R.id.search_company;
      TitleBar searchCompany = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (searchCompany == null) {
        break missingId;
      }

      id = R.id.searchView;
      // R.id.searchView is the same constant used in ActivityBidSearchBinding, but the lookup only
      // searches this root's tree.
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.show_pop;
      View showPop = ViewBindings.findChildViewById(rootView, id);
      if (showPop == null) {
        break missingId;
      }

      id = R.id.time_plat;
      AppCompatTextView timePlat = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timePlat == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only here, after all lookups; a root of another
      // class fails with ClassCastException.
      return new ActivitySearchBidBinding((LinearLayoutCompat) rootView, areaPlat, authorityLayout,
          companyList, contactManager, listState, moneyPlat, morePlat, refreshCompany, searchCompany,
          searchView, showPop, timePlat);
    }
    // Converts the failing id into its full resource name, for example one ending in id/time_plat
    // if only that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
