package com.fenvenor.android.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import b3.a_2;
import b3.b_2;

import com.fenvenor.android.bid.R;
import com.fenvenor.android.common.view.SearchView;
import com.fenvenor.android.common.view.TitleBar;
import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;

import g.o0_2;
import g.q0_2;

/**
 * Typed references to the views of the activity_search_bid layout. Only bind builds an instance,
 * so each field is non-null after construction.
 */
public final class ActivitySearchBidBinding implements a_2 {
  @o0_2
  private final LinearLayoutCompat rootView;

  @o0_2
  public final AppCompatTextView areaPlat;

  @o0_2
  public final LinearLayout authorityLayout;

  @o0_2
  public final RecyclerView companyList;

  @o0_2
  public final AppCompatImageView contactManager;

  @o0_2
  public final StateLayout listState;

  @o0_2
  public final AppCompatTextView moneyPlat;

  @o0_2
  public final AppCompatTextView morePlat;

  @o0_2
  public final PageRefreshLayout refreshCompany;

  @o0_2
  public final TitleBar searchCompany;

  @o0_2
  public final SearchView searchView;

  @o0_2
  public final View showPop;

  @o0_2
  public final AppCompatTextView timePlat;

  /**
   * Positional arguments: areaPlat, moneyPlat, morePlat and timePlat are all AppCompatTextView, so
   * any reorder among them compiles and crosses the fields.
   */
  private ActivitySearchBidBinding(@o0_2 LinearLayoutCompat rootView,
      @o0_2 AppCompatTextView areaPlat, @o0_2 LinearLayout authorityLayout,
      @o0_2 RecyclerView companyList, @o0_2 AppCompatImageView contactManager,
      @o0_2 StateLayout listState, @o0_2 AppCompatTextView moneyPlat,
      @o0_2 AppCompatTextView morePlat, @o0_2 PageRefreshLayout refreshCompany,
      @o0_2 TitleBar searchCompany, @o0_2 SearchView searchView, @o0_2 View showPop,
      @o0_2 AppCompatTextView timePlat) {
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
  @o0_2
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @o0_2
  public static ActivitySearchBidBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ActivitySearchBidBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; with true the inflater would return the
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_search_bid, parent, false);
    // When attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ActivitySearchBidBinding bind(@o0_2 View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.Id.area_plat;
      AppCompatTextView areaPlat = (AppCompatTextView) b_2.a(rootView, id);
      if (areaPlat == null) {
        break missingId;
      }

      id = R.Id.authority_layout;
      LinearLayout authorityLayout = (LinearLayout) b_2.a(rootView, id);
      if (authorityLayout == null) {
        break missingId;
      }

      id = R.Id.company_list;
      RecyclerView companyList = (RecyclerView) b_2.a(rootView, id);
      if (companyList == null) {
        break missingId;
      }

      id = R.Id.contact_manager;
      AppCompatImageView contactManager = (AppCompatImageView) b_2.a(rootView, id);
      if (contactManager == null) {
        break missingId;
      }

      id = R.Id.list_state;
      // The cast must match the class this layout declares for list_state. The same id name is a
      // RelativeLayout in activity_bid_search, so the two bindings cannot share handling of this
      // field.
      StateLayout listState = (StateLayout) b_2.a(rootView, id);
      if (listState == null) {
        break missingId;
      }

      id = R.Id.money_plat;
      AppCompatTextView moneyPlat = (AppCompatTextView) b_2.a(rootView, id);
      if (moneyPlat == null) {
        break missingId;
      }

      id = R.Id.more_plat;
      AppCompatTextView morePlat = (AppCompatTextView) b_2.a(rootView, id);
      if (morePlat == null) {
        break missingId;
      }

      id = R.Id.refresh_company;
      PageRefreshLayout refreshCompany = (PageRefreshLayout) b_2.a(rootView, id);
      if (refreshCompany == null) {
        break missingId;
      }

      id = R.Id.search_company;
      TitleBar searchCompany = (TitleBar) b_2.a(rootView, id);
      if (searchCompany == null) {
        break missingId;
      }

      id = R.Id.searchView;
      SearchView searchView = (SearchView) b_2.a(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.Id.show_pop;
      // Held as a plain View: only its presence is checked, not its class.
      View showPop = b_2.a(rootView, id);
      if (showPop == null) {
        break missingId;
      }

      id = R.Id.time_plat;
      AppCompatTextView timePlat = (AppCompatTextView) b_2.a(rootView, id);
      if (timePlat == null) {
        break missingId;
      }

      // The root is cast last, so missing children are reported before a root that is not a
      // LinearLayoutCompat.
      return new ActivitySearchBidBinding((LinearLayoutCompat) rootView, areaPlat, authorityLayout,
          companyList, contactManager, listState, moneyPlat, morePlat, refreshCompany, searchCompany,
          searchView, showPop, timePlat);
    }
    // For example, "Missing required view with ID: package:id/show_pop" when that lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
