/*
 * Binds R.layout.item_his, a RelativeLayout item with one text view. The root is exposed twice, as
 * getRoot() and as itemView, along with tvHisTxt. inflate builds the tree and hands it to bind,
 * which returns a binding only when the view under R.id.tv_his_txt is found and throws a
 * NullPointerException naming that id otherwise.
 */
package com.fenvenor.android.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.company.R;

public final class ItemHisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public static ItemHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching is done below and needs a non-null parent
    // when the flag is true.
    View root = inflater.inflate(R.layout.item_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHisBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      // Taken before any lookup, so a root that is not a RelativeLayout throws a
      // ClassCastException before the missing-view check can run.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.tv_his_txt;
      AppCompatTextView tvHisTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvHisTxt == null) {
        break missingId;
      }

      // The root is cast again for the constructor, so itemView and rootView hold the same object.
      return new ItemHisBinding((RelativeLayout) rootView, itemView, tvHisTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
