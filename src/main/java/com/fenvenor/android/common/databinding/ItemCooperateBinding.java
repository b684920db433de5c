/*
 * Gives typed access to the item_cooperate row, whose root RelativeLayout is exposed both through
 * getRoot and as itemView, alongside a single text view found by ID. inflate creates the row and
 * passes it to bind. bind fails with the resource name if the text view is absent.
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

public final class ItemCooperateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root; no separate lookup backs it.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final AppCompatTextView tvTypeTxt;

  private ItemCooperateBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemView,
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
  public static ItemCooperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCooperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_cooperate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCooperateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast happens before any id is assigned, so a root of the wrong type surfaces as
      // ClassCastException, never as the missing-ID error.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.tv_type_txt;
      AppCompatTextView tvTypeTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTxt == null) {
        break missingId;
      }

      return new ItemCooperateBinding((RelativeLayout) rootView, itemView, tvTypeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
