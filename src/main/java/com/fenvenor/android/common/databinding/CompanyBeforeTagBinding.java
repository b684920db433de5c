/*
 * Binds the company_before_tag layout, a ConstraintLayout whose single required child is a text
 * view, into a final typed reference. inflate creates the tree and forwards it to bind. bind fails
 * fast when that text view cannot be found and otherwise wraps the root and child together.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CompanyBeforeTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView beforeTag;

  private CompanyBeforeTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView beforeTag) {
    this.rootView = rootView;
    this.beforeTag = beforeTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyBeforeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyBeforeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_before_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyBeforeTagBinding bind(@NonNull View rootView) {
    // With only one view to resolve, a plain if replaces the labelled block. A missing view is
    // reported by its resource name inside a NullPointerException, and a root that is not a
    // ConstraintLayout fails at the cast below.
    int id = R.id.beforeTag;
    AppCompatTextView beforeTag = ViewBindings.findChildViewById(rootView, id);
    if (beforeTag == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CompanyBeforeTagBinding((ConstraintLayout) rootView, beforeTag);
  }
}
