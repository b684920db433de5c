/*
 * Binds the item_his layout, a RelativeLayout root with one text view, to typed fields; bind casts
 * the root, looks up tv_his_txt beneath it, and either builds the binding or throws a
 * NullPointerException naming that id.
 */
package com.fenvenor.android.tender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.tender.R;

public final class ItemHisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final AppCompatTextView tvHisTxt;

  private ItemHisBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemView,
      @NonNull AppCompatTextView tvHisTxt) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvHisTxt = tvHisTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHisBinding bind(@NonNull View rootView) {
    // The root doubles as itemView; the cast sits outside the labeled block, so a root that is not
    // a RelativeLayout fails with ClassCastException before tv_his_txt is searched.
    RelativeLayout itemView = (RelativeLayout) rootView;

    // A missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.tv_his_txt;
      AppCompatTextView tvHisTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvHisTxt == null) {
        break missingId;
      }

      return new ItemHisBinding((RelativeLayout) rootView, itemView, tvHisTxt);
    }
    // With only one lookup, id here is always R.id.tv_his_txt, giving a message ending in
    // id/tv_his_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
