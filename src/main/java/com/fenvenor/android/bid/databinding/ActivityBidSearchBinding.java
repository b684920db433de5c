package com.fenvenor.android.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import b3.a_2;
import b3.b_2;

import com.fenvenor.android.bid.R;
import com.fenvenor.android.common.view.SearchView;
import com.fenvenor.android.common.view.TitleBar;

import g.o0_2;
import g.q0_2;

/**
 * Typed references to the views of the activity_bid_search layout. Instances come only from bind,
 * so every field has passed a null check once an instance exists.
 */
public final class ActivityBidSearchBinding implements a_2 {
  @o0_2
  private final LinearLayoutCompat rootView;

  @o0_2
  public final View his;

  @o0_2
  public final RelativeLayout listState;

  @o0_2
  public final LinearLayoutCompat llSearchHistory;

  @o0_2
  public final AppCompatImageView openHis;

  @o0_2
  public final RecyclerView rvHistory;

  @o0_2
  public final TitleBar searchTop;

  @o0_2
  public final SearchView searchView;

  @o0_2
  public final RecyclerView ssHistory;

  @o0_2
  public final AppCompatTextView ssHistoryClear;

  @o0_2
  public final AppCompatTextView ssHistoryHead;

  /**
   * Arguments bind by position. rvHistory and ssHistory share a type, as do ssHistoryClear and
   * ssHistoryHead, so swapping either pair still compiles but silently crosses the fields.
   */
  private ActivityBidSearchBinding(@o0_2 LinearLayoutCompat rootView, @o0_2 View his,
      @o0_2 RelativeLayout listState, @o0_2 LinearLayoutCompat llSearchHistory,
      @o0_2 AppCompatImageView openHis, @o0_2 RecyclerView rvHistory,
      @o0_2 TitleBar searchTop, @o0_2 SearchView searchView, @o0_2 RecyclerView ssHistory,
      @o0_2 AppCompatTextView ssHistoryClear, @o0_2 AppCompatTextView ssHistoryHead) {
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
  @o0_2
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @o0_2
  public static ActivityBidSearchBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ActivityBidSearchBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root, which bind needs; true
    // would return the parent instead. The parent, if given, still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_bid_search, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ActivityBidSearchBinding bind(@o0_2 View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Before every break, id holds the id whose lookup came back null; only the code after this
    // block reads it.
    missingId: {
      id = R.Id.his;
      View his = b_2.a(rootView, id);
      if (his == null) {
        break missingId;
      }

      id = R.Id.list_state;
      RelativeLayout listState = (RelativeLayout) b_2.a(rootView, id);
      if (listState == null) {
        break missingId;
      }

      id = R.Id.ll_search_history;
      LinearLayoutCompat llSearchHistory = (LinearLayoutCompat) b_2.a(rootView, id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.Id.open_his;
      AppCompatImageView openHis = (AppCompatImageView) b_2.a(rootView, id);
      if (openHis == null) {
        break missingId;
      }

      id = R.Id.rv_history;
      RecyclerView rvHistory = (RecyclerView) b_2.a(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.Id.search_top;
      TitleBar searchTop = (TitleBar) b_2.a(rootView, id);
      if (searchTop == null) {
        break missingId;
      }

      id = R.Id.searchView;
      SearchView searchView = (SearchView) b_2.a(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.Id.ss_history;
      RecyclerView ssHistory = (RecyclerView) b_2.a(rootView, id);
      if (ssHistory == null) {
        break missingId;
      }

      id = R.Id.ss_history_clear;
      AppCompatTextView ssHistoryClear = (AppCompatTextView) b_2.a(rootView, id);
      if (ssHistoryClear == null) {
        break missingId;
      }

      id = R.Id.ss_history_head;
      AppCompatTextView ssHistoryHead = (AppCompatTextView) b_2.a(rootView, id);
      if (ssHistoryHead == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a missing child is reported before a
      // root that is not a LinearLayoutCompat, which throws ClassCastException.
      return new ActivityBidSearchBinding((LinearLayoutCompat) rootView, his, listState,
          llSearchHistory, openHis, rvHistory, searchTop, searchView, ssHistory, ssHistoryClear,
          ssHistoryHead);
    }
    // Gives the full resource name, of the form package:id/his, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
