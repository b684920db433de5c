/*
 * Binds the simple_list_item_multiple_check layout to typed fields for an image view and a text
 * view. Its RelativeLayout root is also exposed as checkId. The inflate overloads inflate the
 * layout and pass the root to bind, which looks up the two children and builds the holder through
 * the private constructor.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

public final class SimpleListItemMultipleCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself rather than looking it up by ID, so
   * getRoot and this field are interchangeable.
   */
  @NonNull
  public final RelativeLayout checkId;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final AppCompatTextView text1;

  private SimpleListItemMultipleCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout checkId, @NonNull AppCompatImageView ivSelected,
      @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.checkId = checkId;
    this.ivSelected = ivSelected;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListItemMultipleCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItemMultipleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached in the branch below, if at
    // all.
    View root = inflater.inflate(R.layout.simple_list_item_multiple_check, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItemMultipleCheckBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when children are also missing.
      RelativeLayout checkId = (RelativeLayout) rootView;

      // Lookup order decides which ID is reported: if both iv_selected and text1 are missing, the
      // message names iv_selected.
      id = R.id.iv_selected;
      AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new SimpleListItemMultipleCheckBinding((RelativeLayout) rootView, checkId, ivSelected,
          text1);
    }
    // The resource name, in package:id/entry form, is appended to the message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
