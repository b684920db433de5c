/*
 * Wraps the view tree of the layout activity_company_search and hands out typed references to ten
 * of its child views plus the root. Callers either use one of the two inflate methods, which
 * create the tree and then delegate to bind, or call bind directly on a tree they already have.
 * bind looks up every child view once, and the private constructor only stores what it found. As a
 * result, a binding object exists only when all ten children were found. If any child is absent,
 * bind throws instead of returning a partial binding.
 */
package com.fenvenor.android.company.databinding;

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

import com.fenvenor.android.common.view.SearchView;
import com.fenvenor.android.common.view.TitleBar;
import com.fenvenor.android.company.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityCompanySearchBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to LinearLayoutCompat, so the layout's root element must
   * be of that type or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as a plain View, so callers must cast it before using any widget-specific methods.
   */
  @NonNull
  public final View his;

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

  private ActivityCompanySearchBinding(@NonNull LinearLayoutCompat rootView, @NonNull View his,
      @NonNull RelativeLayout listState, @NonNull LinearLayoutCompat llSearchHistory,
      @NonNull AppCompatImageView openHis, @NonNull RecyclerView rvHistory,
      @NonNull TitleBar searchTop, @NonNull SearchView searchView, @NonNull RecyclerView ssHistory,
      @NonNull AppCompatTextView ssHistoryClear, @NonNull AppCompatTextView ssHistoryHead) {
    // Only bind calls this constructor, and only after every lookup succeeded, so none of these
    // final fields is ever null.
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
  public static ActivityCompanySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against any container.
    // Callers must attach the root themselves, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build matching layout params, and attachment is
    // always false here. Adding the root is done by hand below, so a null parent is allowed only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_company_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanySearchBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported.
    int id;
    // Each lookup first stores its ID in id, and a null result breaks out of this labelled block.
    // After the block, id therefore still holds the ID that failed.
    missingId: {
      id = R.id.his;
      View his = ViewBindings.findChildViewById(rootView, id);
      if (his == null) {
        break missingId;
      }

      id = R.id.list_state;
      RelativeLayout listState = ViewBindings.findChildViewById(rootView, id);
      if (listState == null) {
        break missingId;
      }

      id = R.id.ll_search_history;
      LinearLayoutCompat llSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.open_his;
      AppCompatImageView openHis = ViewBindings.findChildViewById(rootView, id);
      if (openHis == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.search_top;
      TitleBar searchTop = ViewBindings.findChildViewById(rootView, id);
      if (searchTop == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.ss_history;
      RecyclerView ssHistory = ViewBindings.findChildViewById(rootView, id);
      if (ssHistory == null) {
        break missingId;
      }

      id = R.id.ss_history_clear;
      AppCompatTextView ssHistoryClear = ViewBindings.findChildViewById(rootView, id);
      if (ssHistoryClear == null) {
        break missingId;
      }

      id = R.id.ss_history_head;
      AppCompatTextView ssHistoryHead = ViewBindings.findChildViewById(rootView, id);
      if (ssHistoryHead == null) {
        break missingId;
      }

      // The cast can only fail if the layout's root is not a LinearLayoutCompat.
      return new ActivityCompanySearchBinding((LinearLayoutCompat) rootView, his, listState,
          llSearchHistory, openHis, rvHistory, searchTop, searchView, ssHistory, ssHistoryClear,
          ssHistoryHead);
    }
    // Example: if the first eight lookups succeed and ss_history_clear is absent, id equals
    // R.id.ss_history_clear. The message then ends with that resource's full name, in the form
    // package:id/ss_history_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
