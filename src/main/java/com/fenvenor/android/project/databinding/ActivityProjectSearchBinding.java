/*
 * Holds typed references to the views of the activity_project_search layout so callers can reach
 * them without their own findViewById calls. Either inflate overload builds the tree from the
 * layout and hands it to bind. bind looks up ten required child views by ID and passes them, with
 * the root, to the private constructor. bind can also be called on a tree inflated elsewhere, as
 * long as its root is a LinearLayoutCompat. Every field is final and set once, so a binding keeps
 * referring to the same views.
 */
package com.fenvenor.android.project.databinding;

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
import com.fenvenor.android.project.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityProjectSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the supplied view to this type, so a
   * root of any other class fails with ClassCastException before construction.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as plain View, so code using it must cast before calling any widget-specific method.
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
   * Private, so instances come only from bind, which passes every argument after its null check.
   */
  private ActivityProjectSearchBinding(@NonNull LinearLayoutCompat rootView, @NonNull View his,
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
  public static ActivityProjectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. The parent only supplies layout params, and
    // attaching is done separately below, so bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_project_search, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectSearchBinding bind(@NonNull View rootView) {
    // Breaks out on the first required view that is missing and reports its resource name.
    int id;
    // The lookups run in a fixed order and id holds the last one tried. If both list_state and
    // rv_history are missing, list_state is the one reported.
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

      // Reached only when all ten lookups found a view.
      return new ActivityProjectSearchBinding((LinearLayoutCompat) rootView, his, listState,
          llSearchHistory, openHis, rvHistory, searchTop, searchView, ssHistory, ssHistoryClear,
          ssHistoryHead);
    }
    // getResourceName returns the package:type/entry form, so a missing searchView gives a message
    // whose name ends in id/searchView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
