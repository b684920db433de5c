/*
 * Collects the views of the item_message_list layout, a LinearLayoutCompat root with two text
 * views, into final fields. inflate builds the tree and hands it to bind. bind looks up both text
 * views by id and returns the binding, or throws naming the first id that was missing.
 */
package com.fenvenor.android.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.work.R;

public final class ItemMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView companyName;

  /**
   * Not found by id: bind casts the root to LinearLayoutCompat, so this field and getRoot return
   * the same view.
   */
  @NonNull
  public final LinearLayoutCompat itemView;

  @NonNull
  public final AppCompatTextView tvChargeName;

  private ItemMessageListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView companyName, @NonNull LinearLayoutCompat itemView,
      @NonNull AppCompatTextView tvChargeName) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.itemView = itemView;
    this.tvChargeName = tvChargeName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attaching is requested. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a failed one breaks out with the missing id.
    int id;
    missingId: {
      id = R.id.company_name;
      AppCompatTextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root of another type throws ClassCastException
      // only after company_name has been found.
      LinearLayoutCompat itemView = (LinearLayoutCompat) rootView;

      id = R.id.tvChargeName;
      AppCompatTextView tvChargeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeName == null) {
        break missingId;
      }

      return new ItemMessageListBinding((LinearLayoutCompat) rootView, companyName, itemView,
          tvChargeName);
    }
    // If both text views are missing, the message names company_name, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
