package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import b3.a_2;
import b3.b_2;

import com.fenvenor.android.common.R;

import g.o0_2;
import g.q0_2;

/**
 * Typed view holder for item_cooperate. itemView and the root are the same RelativeLayout.
 */
public final class ItemCooperateBinding implements a_2 {
  @o0_2
  private final RelativeLayout rootView;

  @o0_2
  public final RelativeLayout itemView;

  @o0_2
  public final AppCompatTextView tvTypeTxt;

  private ItemCooperateBinding(@o0_2 RelativeLayout rootView, @o0_2 RelativeLayout itemView,
      @o0_2 AppCompatTextView tvTypeTxt) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvTypeTxt = tvTypeTxt;
  }

  @Override
  @o0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ItemCooperateBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ItemCooperateBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Added to the parent by hand after inflation, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cooperate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ItemCooperateBinding bind(@o0_2 View rootView) {
    int id;
    missingId: {
      // Taken from the root before any lookup, so it cannot trigger the missing-view path. A root
      // of another type throws ClassCastException.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.tv_type_txt;
      AppCompatTextView tvTypeTxt = (AppCompatTextView) b_2.a(rootView, id);
      if (tvTypeTxt == null) {
        break missingId;
      }

      return new ItemCooperateBinding((RelativeLayout) rootView, itemView, tvTypeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
