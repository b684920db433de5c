/*
 * Holds typed references to the views of the item_business layout, so callers need not look them
 * up by ID. The one-argument inflate delegates to the three-argument form, which inflates the
 * layout, optionally attaches it and hands the root to bind. bind finds the text view, wraps the
 * root and fails with a named ID if that view is absent.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemBusinessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvMainTxt;

  private ItemBusinessBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvMainTxt) {
    this.rootView = rootView;
    this.tvMainTxt = tvMainTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the view gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachment is done separately below.
    // attachToParent may be true only when parent is non-null.
    View root = inflater.inflate(R.layout.item_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_main_txt;
      AppCompatTextView tvMainTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMainTxt == null) {
        break missingId;
      }

      return new ItemBusinessBinding((RelativeLayout) rootView, tvMainTxt);
    }
    // id still holds the lookup that failed, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
