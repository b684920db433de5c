/*
 * Gives typed access to the activity_search_nearly layout, whose root must be a
 * LinearLayoutCompat. It exposes twelve children: four AppCompatTextViews, a LinearLayout, a
 * RecyclerView, an AppCompatImageView, a StateLayout, an AdvertLayout, a PageRefreshLayout, a
 * SearchView and a TitleBar. Both inflate overloads inflate unattached and pass the root to bind.
 * bind resolves every child in a fixed order and builds the holder only once all twelve are found,
 * so every public field is non-null for the holder's lifetime.
 */
package com.fenvenor.android.nearly.databinding;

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

import com.fenvenor.android.common.view.AdvertLayout;
import com.fenvenor.android.common.view.SearchView;
import com.fenvenor.android.common.view.TitleBar;
import com.fenvenor.android.nearly.R;
import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivitySearchNearlyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayoutCompat
   * rather than plain View.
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

  @NonNull
  public final StateLayout listState;

  @NonNull
  public final AdvertLayout mainBanner;

  @NonNull
  public final AppCompatTextView moneyPlat;

  @NonNull
  public final AppCompatTextView morePlat;

  @NonNull
  public final PageRefreshLayout refreshCompany;

  @NonNull
  public final SearchView search;

  @NonNull
  public final TitleBar searchCompany;

  @NonNull
  public final AppCompatTextView timePlat;

  /**
   * Private, so instances come only from bind after every view has been checked for null.
   */
  private ActivitySearchNearlyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView areaPlat, @NonNull LinearLayout authorityLayout,
      @NonNull RecyclerView companyList, @NonNull AppCompatImageView contactManager,
      @NonNull StateLayout listState, @NonNull AdvertLayout mainBanner,
      @NonNull AppCompatTextView moneyPlat, @NonNull AppCompatTextView morePlat,
      @NonNull PageRefreshLayout refreshCompany, @NonNull SearchView search,
      @NonNull TitleBar searchCompany, @NonNull AppCompatTextView timePlat) {
    this.rootView = rootView;
    this.areaPlat = areaPlat;
    this.authorityLayout = authorityLayout;
    this.companyList = companyList;
    this.contactManager = contactManager;
    this.listState = listState;
    this.mainBanner = mainBanner;
    this.moneyPlat = moneyPlat;
    this.morePlat = morePlat;
    this.refreshCompany = refreshCompany;
    this.search = search;
    this.searchCompany = searchCompany;
    this.timePlat = timePlat;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchNearlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: with no parent, the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchNearlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added through
    // addView instead, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_search_nearly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchNearlyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before searching, so a break leaves id at the first view in this
    // order that is missing. For example, if list_state and search are both absent, only
    // list_state is reported, because the lookups stop there.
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

      id = R.id.main_banner;
      AdvertLayout mainBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainBanner == null) {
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

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_company;
      TitleBar searchCompany = ViewBindings.findChildViewById(rootView, id);
      if (searchCompany == null) {
        break missingId;
      }

      id = R.id.time_plat;
      AppCompatTextView timePlat = ViewBindings.findChildViewById(rootView, id);
      if (timePlat == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat. Binding any other root type
      // throws ClassCastException even after all twelve children were found.
      return new ActivitySearchNearlyBinding((LinearLayoutCompat) rootView, areaPlat,
          authorityLayout, companyList, contactManager, listState, mainBanner, moneyPlat, morePlat,
          refreshCompany, search, searchCompany, timePlat);
    }
    // Reached only through a break. The resource name makes the message readable instead of
    // showing a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
