/*
 * Binds the label_view layout, whose root is itself the single AppCompatTextView, so there are no
 * child lookups: inflate builds the view and bind only checks for null and casts.
 */
package com.fenvenor.android.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenvenor.android.business.R;

public final class LabelViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Refers to the same view object as rootView, so text set through either reference lands on the
   * same widget.
   */
  @NonNull
  public final AppCompatTextView tvSvip;

  private LabelViewBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView tvSvip) {
    this.rootView = rootView;
    this.tvSvip = tvSvip;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens manually below so the returned
    // binding always wraps the inflated view.
    View root = inflater.inflate(R.layout.label_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here instead of the missing-view
    // NullPointerException.
    AppCompatTextView tvSvip = (AppCompatTextView) rootView;

    return new LabelViewBinding((AppCompatTextView) rootView, tvSvip);
  }
}
