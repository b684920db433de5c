/*
 * Binds the item_hot layout, a RelativeLayout root with one text child, to typed fields. The
 * inflate methods create the views and defer to bind, which either returns the finished binding or
 * throws, naming the missing child.
 */
package com.fenvenor.android.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.bid.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemHotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike rootView, this is the text child found by R.id.item_view, not the root.
   */
  @NonNull
  public final AppCompatTextView itemView;

  /**
   * The root view itself, the same object as rootView, exposed under a second name.
   */
  @NonNull
  public final RelativeLayout searchRoot;

  private ItemHotBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView itemView,
      @NonNull RelativeLayout searchRoot) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.searchRoot = searchRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still sizes the root from the parent's params. Adding it
    // below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.item_view;
      AppCompatTextView itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // Cast only after the lookup succeeds, so a missing item_view is reported as a missing view
      // rather than as a bad cast.
      RelativeLayout searchRoot = (RelativeLayout) rootView;

      return new ItemHotBinding((RelativeLayout) rootView, itemView, searchRoot);
    }
    // Only a failed lookup gets here, and id then names R.id.item_view, the only child this
    // binding requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
