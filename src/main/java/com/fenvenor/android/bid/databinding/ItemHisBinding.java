/*
 * Binds the item_his layout, whose RelativeLayout root holds one text view, to typed fields. Both
 * inflate methods build the view tree and pass it to bind, which finds the child or throws, so
 * callers get either a full binding or an exception.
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

public final class ItemHisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root to RelativeLayout once and stores it under both
   * names.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final AppCompatTextView tvHisTxt;

  private ItemHisBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemView,
      @NonNull AppCompatTextView tvHisTxt) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvHisTxt = tvHisTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is done by
    // hand below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHisBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The cast throws ClassCastException before any lookup if the given view is not a
      // RelativeLayout.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.tv_his_txt;
      AppCompatTextView tvHisTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvHisTxt == null) {
        break missingId;
      }

      return new ItemHisBinding((RelativeLayout) rootView, itemView, tvHisTxt);
    }
    // Reached only through the break, with id still holding the failed lookup (here
    // R.id.tv_his_txt), which is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
