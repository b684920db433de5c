/*
 * Gives typed access to the item_give_up row: the root RelativeLayout, also exposed as itemView,
 * and one text view found by ID. inflate creates the row and passes it to bind, which throws with
 * the resource name if tv_type_txt is absent.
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

public final class ItemGiveUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up; bind stores the root here after casting it.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final AppCompatTextView tvTypeTxt;

  private ItemGiveUpBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemView,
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
  public static ItemGiveUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so no parent-supplied layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiveUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_give_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiveUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id is set before this cast, so a wrongly typed root fails with ClassCastException
      // instead of reaching the missing-ID path.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.tv_type_txt;
      AppCompatTextView tvTypeTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTxt == null) {
        break missingId;
      }

      return new ItemGiveUpBinding((RelativeLayout) rootView, itemView, tvTypeTxt);
    }
    // id names tv_type_txt here, the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
