/*
 * Binds the item_wrong layout, a RelativeLayout root holding one text view with id tv_type_txt.
 * inflate and bind follow the same pattern as the other bindings here, but with a single required
 * child bind checks it directly and throws without a labeled block.
 */
package com.fenvenor.android.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.project.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemWrongBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root, exposed under a second name.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final AppCompatTextView tvTypeTxt;

  private ItemWrongBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemView,
      @NonNull AppCompatTextView tvTypeTxt) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvTypeTxt = tvTypeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false so the inflater returns the layout root; addView below attaches
    // when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wrong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWrongBinding bind(@NonNull View rootView) {
    // The cast comes first here, so a root that is not a RelativeLayout fails with
    // ClassCastException before the text view is looked up.
    RelativeLayout itemView = (RelativeLayout) rootView;

    int id = R.id.tv_type_txt;
    AppCompatTextView tvTypeTxt = ViewBindings.findChildViewById(rootView, id);
    if (tvTypeTxt == null) {
      // Builds the message from the resource name of tv_type_txt, the only view that can be
      // absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemWrongBinding((RelativeLayout) rootView, itemView, tvTypeTxt);
  }
}
