/*
 * Gives typed access to the views of the activity_bid_search layout, so callers use fields instead
 * of id lookups. Either inflate overload inflates the layout and hands the new root to bind. bind
 * finds all ten required children, throws if any is absent, and otherwise passes them with the
 * root to the private constructor. The references are fixed once bound, and getRoot returns the
 * LinearLayoutCompat root.
 */
package com.fenvenor.android.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.bid.R;
import com.fenvenor.android.common.view.SearchView;
import com.fenvenor.android.common.view.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityBidSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as plain View, so bind accepts whatever view class carries R.id.his without a cast.
   */
  @NonNull
  public final View his;

  /**
   * The same list_state id is bound as a StateLayout in ActivitySearchBidBinding; each binding
   * casts to the type declared here.
   */
  @NonNull
  public final RelativeLayout listState;

  @NonNull
  public final LinearLayoutCompat llSearchHistory;

  @NonNull
  public final AppCompatImageView openHis;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TitleBar searchTop;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView ssHistory;

  @NonNull
  public final AppCompatTextView ssHistoryClear;

  @NonNull
  public final AppCompatTextView ssHistoryHead;

  private ActivityBidSearchBinding(@NonNull LinearLayoutCompat rootView, @NonNull View his,
      @NonNull RelativeLayout listState, @NonNull LinearLayoutCompat llSearchHistory,
      @NonNull AppCompatImageView openHis, @NonNull RecyclerView rvHistory,
      @NonNull TitleBar searchTop, @NonNull SearchView searchView, @NonNull RecyclerView ssHistory,
      @NonNull AppCompatTextView ssHistoryClear, @NonNull AppCompatTextView ssHistoryHead) {
    // Only bind calls this, after every lookup has returned non-null, so none of the stored
    // references is null.
    this.rootView = rootView;
    this.his = his;
    this.listState = listState;
    this.llSearchHistory = llSearchHistory;
    this.openHis = openHis;
    this.rvHistory = rvHistory;
    this.searchTop = searchTop;
    this.searchView = searchView;
    this.ssHistory = ssHistory;
    this.ssHistoryClear = ssHistoryClear;
    this.ssHistoryHead = ssHistoryHead;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBidSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBidSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater generate layout params for that container. attachToRoot
    // stays false because with true inflate would return the parent instead of the inflated root,
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_bid_search, parent, false);
    // Attaching is done by hand here, so attachToParent true needs a non-null parent, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBidSearchBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block is the single failure exit: every break skips the return and lands on the
    // throw, with id still holding the id that was not found. For the message to name the right
    // view, id must be assigned before each lookup.
    missingId: {
      id = R.id.his;
      // findChildViewById searches below the root, not the root itself; null means no view with
      // this id exists in that tree.
      View his = ViewBindings.findChildViewById(rootView, id);
      if (his == null) {
        break missingId;
      }

      id = R.id.list_state;
      // If a view with this id exists but is not a RelativeLayout, the cast throws
      // ClassCastException instead of the missing-view exception.
      RelativeLayout listState = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (listState == null) {
        break missingId;
      }

      id = R.id.ll_search_history;
      LinearLayoutCompat llSearchHistory = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.open_his;
      AppCompatImageView openHis = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (openHis == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.search_top;
      TitleBar searchTop = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (searchTop == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.ss_history;
      RecyclerView ssHistory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (ssHistory == null) {
        break missingId;
      }

      id = R.id.ss_history_clear;
      AppCompatTextView ssHistoryClear = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ssHistoryClear == null) {
        break missingId;
      }

      id = R.id.ss_history_head;
      AppCompatTextView ssHistoryHead = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ssHistoryHead == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all lookups pass; a root of another
      // class fails here with ClassCastException.
      return new ActivityBidSearchBinding((LinearLayoutCompat) rootView, his, listState,
          llSearchHistory, openHis, rvHistory, searchTop, searchView, ssHistory, ssHistoryClear,
          ssHistoryHead);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, for example one
    // ending in id/rv_history if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
