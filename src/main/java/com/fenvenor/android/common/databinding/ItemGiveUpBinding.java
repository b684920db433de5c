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
 * Typed view holder for item_give_up. itemView is the RelativeLayout root itself, and tvTypeTxt is
 * its one required child.
 */
public final class ItemGiveUpBinding implements a_2 {
  @o0_2
  private final RelativeLayout rootView;

  @o0_2
  public final RelativeLayout itemView;

  @o0_2
  public final AppCompatTextView tvTypeTxt;

  private ItemGiveUpBinding(@o0_2 RelativeLayout rootView, @o0_2 RelativeLayout itemView,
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
  public static ItemGiveUpBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ItemGiveUpBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_give_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ItemGiveUpBinding bind(@o0_2 View rootView) {
    int id;
    missingId: {
      // Cast before the lookup, so a wrong root type throws ClassCastException before any
      // missing-view check.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.tv_type_txt;
      AppCompatTextView tvTypeTxt = (AppCompatTextView) b_2.a(rootView, id);
      if (tvTypeTxt == null) {
        break missingId;
      }

      return new ItemGiveUpBinding((RelativeLayout) rootView, itemView, tvTypeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
