package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import b3.a_2;
import b3.b_2;

import com.fenvenor.android.common.R;

import g.o0_2;
import g.q0_2;

/**
 * Typed view holder for item_day. yearItem is the LinearLayout root, and tvDay is its one required
 * child.
 */
public final class ItemDayBinding implements a_2 {
  @o0_2
  private final LinearLayout rootView;

  @o0_2
  public final TextView tvDay;

  @o0_2
  public final LinearLayout yearItem;

  private ItemDayBinding(@o0_2 LinearLayout rootView, @o0_2 TextView tvDay,
      @o0_2 LinearLayout yearItem) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.yearItem = yearItem;
  }

  @Override
  @o0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ItemDayBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ItemDayBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent,
      boolean attachToParent) {
    // Not attached by the inflater, so addView below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ItemDayBinding bind(@o0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.tv_day;
      TextView tvDay = (TextView) b_2.a(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // Root alias with no lookup. A root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout yearItem = (LinearLayout) rootView;

      return new ItemDayBinding((LinearLayout) rootView, tvDay, yearItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
