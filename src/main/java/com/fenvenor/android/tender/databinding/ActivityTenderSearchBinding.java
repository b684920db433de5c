/*
 * Binds the activity_tender_search layout to typed, final fields so callers reach its ten views
 * without their own id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind searches below that root for each required id and builds the binding only when every
 * one is found; otherwise it throws with the first missing id. A binding stays tied to the tree it
 * was built from, so a re-inflated layout needs a new binding.
 */
package com.fenvenor.android.tender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.SearchView;
import com.fenvenor.android.common.view.TitleBar;
import com.fenvenor.android.tender.R;

public final class ActivityTenderSearchBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts the given root to LinearLayoutCompat, so a layout whose
   * top element is another type fails there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Held as plain View, so callers must cast before using anything beyond View methods.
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

  /**
   * Private, so instances come only from bind, after each child lookup has passed its null check.
   */
  private ActivityTenderSearchBinding(@NonNull LinearLayoutCompat rootView, @NonNull View his,
      @NonNull RelativeLayout listState, @NonNull LinearLayoutCompat llSearchHistory,
      @NonNull AppCompatImageView openHis, @NonNull RecyclerView rvHistory,
      @NonNull TitleBar searchTop, @NonNull SearchView searchView, @NonNull RecyclerView ssHistory,
      @NonNull AppCompatTextView ssHistoryClear, @NonNull AppCompatTextView ssHistoryHead) {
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
  public static ActivityTenderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTenderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params yet returns the
    // layout's own root instead of the parent, which bind needs as its search root; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_tender_search, parent, false);
    // When attachToParent is true a non-null parent is required, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTenderSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    // id is set before each search, so on an early break it holds the id that failed; because
    // lookups run top to bottom, only the first missing view is named even if several are absent.
    missingId: {
      id = R.id.his;
      // findChildViewById searches the descendants of rootView but not rootView itself, and
      // returns null when the id is absent.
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

      return new ActivityTenderSearchBinding((LinearLayoutCompat) rootView, his, listState,
          llSearchHistory, openHis, rvHistory, searchTop, searchView, ssHistory, ssHistoryClear,
          ssHistoryHead);
    }
    // getResourceName gives the id in package:type/entry form, so a missing his view yields a
    // message ending in id/his.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
