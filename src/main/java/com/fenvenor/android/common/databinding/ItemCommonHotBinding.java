package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import b3.a_2;
import b3.b_2;

import com.fenvenor.android.common.R;

import g.o0_2;
import g.q0_2;

/**
 * Typed view holder for item_common_hot. searchHot is the root itself, not a child.
 */
public final class ItemCommonHotBinding implements a_2 {
  @o0_2
  private final LinearLayoutCompat rootView;

  @o0_2
  public final AppCompatTextView itemView;

  @o0_2
  public final AppCompatTextView numberTxt;

  @o0_2
  public final LinearLayoutCompat searchHot;

  private ItemCommonHotBinding(@o0_2 LinearLayoutCompat rootView,
      @o0_2 AppCompatTextView itemView, @o0_2 AppCompatTextView numberTxt,
      @o0_2 LinearLayoutCompat searchHot) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.numberTxt = numberTxt;
    this.searchHot = searchHot;
  }

  @Override
  @o0_2
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @o0_2
  public static ItemCommonHotBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ItemCommonHotBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_common_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ItemCommonHotBinding bind(@o0_2 View rootView) {
    int id;
    // Lookups run in field order, and the first missing child is the one named in the
    // NullPointerException.
    missingId: {
      id = R.id.item_view;
      AppCompatTextView itemView = (AppCompatTextView) b_2.a(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.number_txt;
      AppCompatTextView numberTxt = (AppCompatTextView) b_2.a(rootView, id);
      if (numberTxt == null) {
        break missingId;
      }

      // Aliases the root, so it needs no lookup and can never be missing.
      LinearLayoutCompat searchHot = (LinearLayoutCompat) rootView;

      return new ItemCommonHotBinding((LinearLayoutCompat) rootView, itemView, numberTxt,
          searchHot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
