/*
 * Binds the fragment_base_work_list layout, under a LinearLayoutCompat root, to typed fields:
 * filter labels and their containers, a search view, a paging refresh layout, a state container
 * and a list. The inflate methods inflate the layout and call bind. bind finds all ten children by
 * ID in a fixed order and returns a holder only when none is absent; otherwise it throws with the
 * first missing ID's name.
 */
package com.fenvenor.android.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.SearchView;
import com.fenvenor.android.work.R;
import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentBaseWorkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView areaPlat;

  @NonNull
  public final RecyclerView companyList;

  @NonNull
  public final StateLayout listState;

  @NonNull
  public final AppCompatTextView moneyPlat;

  @NonNull
  public final LinearLayoutCompat projectLayout;

  @NonNull
  public final PageRefreshLayout refreshCompany;

  @NonNull
  public final SearchView search;

  /**
   * Declared as a plain View, so a widget of any class that carries the show_pop ID satisfies the
   * lookup.
   */
  @NonNull
  public final View showPop;

  @NonNull
  public final LinearLayoutCompat timeLayout;

  @NonNull
  public final AppCompatTextView timeSel;

  /**
   * Only bind reaches this constructor, so every field is known to be non-null.
   */
  private FragmentBaseWorkListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView areaPlat, @NonNull RecyclerView companyList,
      @NonNull StateLayout listState, @NonNull AppCompatTextView moneyPlat,
      @NonNull LinearLayoutCompat projectLayout, @NonNull PageRefreshLayout refreshCompany,
      @NonNull SearchView search, @NonNull View showPop, @NonNull LinearLayoutCompat timeLayout,
      @NonNull AppCompatTextView timeSel) {
    this.rootView = rootView;
    this.areaPlat = areaPlat;
    this.companyList = companyList;
    this.listState = listState;
    this.moneyPlat = moneyPlat;
    this.projectLayout = projectLayout;
    this.refreshCompany = refreshCompany;
    this.search = search;
    this.showPop = showPop;
    this.timeLayout = timeLayout;
    this.timeSel = timeSel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attaching depends on attachToParent, which
    // requires a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_base_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseWorkListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The checks run from area_plat through time_sel. With both search and time_sel missing, the
    // error names search because it is checked earlier.
    missingId: {
      id = R.id.area_plat;
      AppCompatTextView areaPlat = ViewBindings.findChildViewById(rootView, id);
      if (areaPlat == null) {
        break missingId;
      }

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

      id = R.id.money_plat;
      AppCompatTextView moneyPlat = ViewBindings.findChildViewById(rootView, id);
      if (moneyPlat == null) {
        break missingId;
      }

      id = R.id.project_layout;
      LinearLayoutCompat projectLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectLayout == null) {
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
      // There is no cast narrower than View here, so this check can fail only by the ID being
      // absent, never by a class mismatch.
      View showPop = ViewBindings.findChildViewById(rootView, id);
      if (showPop == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayoutCompat timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_sel;
      AppCompatTextView timeSel = ViewBindings.findChildViewById(rootView, id);
      if (timeSel == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayoutCompat fails with
      // ClassCastException only after every child was found.
      return new FragmentBaseWorkListBinding((LinearLayoutCompat) rootView, areaPlat, companyList,
          listState, moneyPlat, projectLayout, refreshCompany, search, showPop, timeLayout,
          timeSel);
    }
    // Turns the ID left behind by the failed check into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
