/*
 * Wraps the search_item_his layout, whose root is itself an AppCompatTextView, so bind does no
 * child lookups. The root and tvHisTxt fields refer to the same view object.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenvenor.android.common.R;

public final class SearchItemHisBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvHisTxt;

  private SearchItemHisBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvHisTxt) {
    this.rootView = rootView;
    this.tvHisTxt = tvHisTxt;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_item_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemHisBinding bind(@NonNull View rootView) {
    // Explicit null check, because no lookup runs that would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view, so a cast replaces any search; a root of another type throws
    // ClassCastException.
    AppCompatTextView tvHisTxt = (AppCompatTextView) rootView;

    // Passes the same object twice, so getRoot and tvHisTxt return one identical view.
    return new SearchItemHisBinding((AppCompatTextView) rootView, tvHisTxt);
  }
}
