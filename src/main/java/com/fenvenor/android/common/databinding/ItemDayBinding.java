/*
 * Binds the item_day row: a day TextView located by ID, and the root LinearLayout, which is also
 * exposed as yearItem. inflate creates the row and forwards it to bind, which throws with the
 * resource name when tv_day is missing.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDay;

  /**
   * Same object as the root view, so changes made through either field affect one layout.
   */
  @NonNull
  public final LinearLayout yearItem;

  private ItemDayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDay,
      @NonNull LinearLayout yearItem) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.yearItem = yearItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_day;
      TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      LinearLayout yearItem = (LinearLayout) rootView;

      return new ItemDayBinding((LinearLayout) rootView, tvDay, yearItem);
    }
    // getResourceName turns the numeric id, left at R.id.tv_day, into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
