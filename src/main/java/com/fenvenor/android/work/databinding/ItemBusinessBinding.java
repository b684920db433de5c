/*
 * Wraps the item_business layout: a RelativeLayout root with one required text view, tvMainTxt.
 * inflate creates the tree and passes it to bind, which throws if tv_main_txt is absent, so an
 * instance always has both of its fields set.
 */
package com.fenvenor.android.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.work.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
    // false keeps the inflated root as the return value; when attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With only one lookup, the label is left only for tv_main_txt, so the exception always names
    // that id.
    missingId: {
      id = R.id.tv_main_txt;
      AppCompatTextView tvMainTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTxt == null) {
        break missingId;
      }

      // The root is cast here; a root of another class throws ClassCastException.
      return new ItemBusinessBinding((RelativeLayout) rootView, tvMainTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
