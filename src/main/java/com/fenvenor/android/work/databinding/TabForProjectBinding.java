/*
 * Binds tab_for_project, a LinearLayout root holding a divider view, a red_point image and two
 * text views, tab_number and tab_title. The inflate overloads inflate the layout and then hand the
 * root to bind, which is also usable on its own. bind resolves the four ids in a fixed order and
 * stops at the first one absent. It returns a binding only when every field can be filled.
 */
package com.fenvenor.android.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.work.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TabForProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView redPoint;

  @NonNull
  public final TextView tabNumber;

  @NonNull
  public final TextView tabTitle;

  private TabForProjectBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView redPoint, @NonNull TextView tabNumber, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.redPoint = redPoint;
    this.tabNumber = tabNumber;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabForProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabForProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent adds the view in the next step
    // and therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_for_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabForProjectBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report the id that was not found.
    int id;
    missingId: {
      id = R.id.divider;
      // divider is typed as a plain View, so any view class carrying that id satisfies it. The two
      // TextView lookups accept any TextView subclass, but a view of another class fails at the
      // assignment with ClassCastException.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.red_point;
      AppCompatImageView redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.tab_number;
      TextView tabNumber = ViewBindings.findChildViewById(rootView, id);
      if (tabNumber == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than the
      // missing-view exception.
      return new TabForProjectBinding((LinearLayout) rootView, divider, redPoint, tabNumber,
          tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
