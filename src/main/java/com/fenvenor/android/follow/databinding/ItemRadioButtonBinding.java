/*
 * Binds the item_radio_button layout: a LinearLayoutCompat root holding an AppCompatCheckBox and
 * an AppCompatTextView. inflate builds the tree and passes it to bind, which resolves ckb_checked
 * and tv_follow and exposes the root a second time as llFollowItem. A missing child makes bind
 * throw with that child's resource name.
 */
package com.fenvenor.android.follow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.follow.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemRadioButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox ckbChecked;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat llFollowItem;

  @NonNull
  public final AppCompatTextView tvFollow;

  private ItemRadioButtonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox ckbChecked, @NonNull LinearLayoutCompat llFollowItem,
      @NonNull AppCompatTextView tvFollow) {
    this.rootView = rootView;
    this.ckbChecked = ckbChecked;
    this.llFollowItem = llFollowItem;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioButtonBinding bind(@NonNull View rootView) {
    // id holds the view looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.ckb_checked;
      AppCompatCheckBox ckbChecked = ViewBindings.findChildViewById(rootView, id);
      if (ckbChecked == null) {
        break missingId;
      }

      // The root is taken by cast instead of by lookup, since the lookups only search below it.
      // The cast happens between the two lookups, so a wrong root type fails before tv_follow is
      // checked.
      LinearLayoutCompat llFollowItem = (LinearLayoutCompat) rootView;

      id = R.id.tv_follow;
      AppCompatTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      return new ItemRadioButtonBinding((LinearLayoutCompat) rootView, ckbChecked, llFollowItem,
          tvFollow);
    }
    // Only two ids can reach this point. If the checkbox is missing, the text view is never looked
    // up, so a layout missing both reports ckb_checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
