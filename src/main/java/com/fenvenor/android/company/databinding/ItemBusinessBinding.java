/*
 * Binds R.layout.item_business, a RelativeLayout item, to its one text view tvMainTxt, found under
 * R.id.tv_main_txt. inflate builds the tree and passes it to bind, which either returns a binding
 * or throws a NullPointerException naming that id when the view is absent.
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

public final class ItemBusinessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvMainTxt;

  private ItemBusinessBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvMainTxt) {
    this.rootView = rootView;
    this.tvMainTxt = tvMainTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is left to the check below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_main_txt;
      AppCompatTextView tvMainTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTxt == null) {
        break missingId;
      }

      // The root is not type-checked before this cast, so a root of another class throws a
      // ClassCastException even after the lookup succeeds.
      return new ItemBusinessBinding((RelativeLayout) rootView, tvMainTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
