/*
 * Wraps the item_hot layout: a LinearLayoutCompat root that holds one required text view with the
 * item_view ID. Inflation always ends in bind. bind finds that text view, reports its resource
 * name if it is absent, and exposes the root twice, through getRoot and through searchHot.
 */
package com.fenvenor.android.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.project.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView itemView;

  @NonNull
  public final LinearLayoutCompat searchHot;

  private ItemHotBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView itemView,
      @NonNull LinearLayoutCompat searchHot) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.searchHot = searchHot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. attachToParent then decides whether the new view is
    // added, and true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_view;
      // The lookup's generic result is cast at this assignment. If the layout changes this view to
      // another class, the line throws ClassCastException rather than taking the missing-view
      // path.
      AppCompatTextView itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // No lookup is needed because searchHot is the root itself, so searchHot and getRoot return
      // the same object.
      LinearLayoutCompat searchHot = (LinearLayoutCompat) rootView;

      return new ItemHotBinding((LinearLayoutCompat) rootView, itemView, searchHot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
