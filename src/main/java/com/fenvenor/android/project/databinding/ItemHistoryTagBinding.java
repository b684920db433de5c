/*
 * Wraps the item_history_tag layout, which is a single text view with no children. The bound text
 * view and the root are the same object, so bind does no ID lookup at all.
 */
package com.fenvenor.android.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import com.fenvenor.android.project.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemHistoryTagBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvHistory;

  private ItemHistoryTagBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvHistory) {
    this.rootView = rootView;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching happens in the next step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_history_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryTagBinding bind(@NonNull View rootView) {
    // This explicit check makes a null argument fail at once with the message "rootView", instead
    // of producing a binding that wraps null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is not an AppCompatTextView, this cast throws ClassCastException;
    // tvHistory and getRoot then return the same view.
    AppCompatTextView tvHistory = (AppCompatTextView) rootView;

    return new ItemHistoryTagBinding((AppCompatTextView) rootView, tvHistory);
  }
}
