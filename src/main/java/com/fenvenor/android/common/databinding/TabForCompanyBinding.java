/*
 * Binds the tab_for_company layout to two TextView fields beneath a RelativeLayout root. The
 * inflate overloads inflate the layout and delegate to bind. bind finds both text views by ID and
 * builds the holder; a missing one aborts with a NullPointerException naming its ID.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

public final class TabForCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tabNumber;

  @NonNull
  public final TextView tabTitle;

  private TabForCompanyBinding(@NonNull RelativeLayout rootView, @NonNull TextView tabNumber,
      @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabNumber = tabNumber;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabForCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and the view
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabForCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens in the branch below.
    View root = inflater.inflate(R.layout.tab_for_company, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabForCompanyBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    // tab_number is checked before tab_title, so if both are missing the message names tab_number.
    missingId: {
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

      // The cast to RelativeLayout runs only after both lookups succeed.
      return new TabForCompanyBinding((RelativeLayout) rootView, tabNumber, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
