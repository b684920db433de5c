/*
 * Binds the person search screen layout to typed references. inflate builds a view tree from
 * R.layout.activity_person_search and passes it to bind. bind finds ten required children by ID
 * and stores them in public final fields beside the LinearLayoutCompat root. Callers can inflate
 * fresh or call bind on a root they already have. Either way, an instance exists only when every
 * ID resolved, and it holds no state beyond these view references.
 */
package com.fenvenor.android.person.databinding;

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
import com.fenvenor.android.person.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 人才搜索
 */
public final class ActivityPersonSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to this type only after all lookups succeed,
   * so a root of another class fails with ClassCastException at that point.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Held only as a plain View, so callers need a cast to reach any subtype behaviour.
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
   * Private so instances come only from bind, which passes a non-null view for every argument.
   */
  private ActivityPersonSearchBinding(@NonNull LinearLayoutCompat rootView, @NonNull View his,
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
  public static ActivityPersonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent. A non-null parent still supplies its layout params. Attaching is a separate addView
    // call, so attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_person_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent above stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID of the view that was
    // not found.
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

      // Reached only when all ten lookups returned a view.
      return new ActivityPersonSearchBinding((LinearLayoutCompat) rootView, his, listState,
          llSearchHistory, openHis, rvHistory, searchTop, searchView, ssHistory, ssHistoryClear,
          ssHistoryHead);
    }
    // Turns the numeric ID into its resource name so the message names the missing view instead of
    // printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
