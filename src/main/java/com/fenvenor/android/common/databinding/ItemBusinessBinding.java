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
 * Typed view holder for item_business, rooted in a RelativeLayout.
 */
public final class ItemBusinessBinding implements a_2 {
  @o0_2
  private final RelativeLayout rootView;

  @o0_2
  public final AppCompatTextView tvMainTxt;

  private ItemBusinessBinding(@o0_2 RelativeLayout rootView,
      @o0_2 AppCompatTextView tvMainTxt) {
    this.rootView = rootView;
    this.tvMainTxt = tvMainTxt;
  }

  @Override
  @o0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ItemBusinessBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ItemBusinessBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ItemBusinessBinding bind(@o0_2 View rootView) {
    int id;
    // id always holds the lookup just tried, so a break names that missing view in the exception.
    missingId: {
      id = R.id.tv_main_txt;
      AppCompatTextView tvMainTxt = (AppCompatTextView) b_2.a(rootView, id);
      if (tvMainTxt == null) {
        break missingId;
      }

      return new ItemBusinessBinding((RelativeLayout) rootView, tvMainTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
