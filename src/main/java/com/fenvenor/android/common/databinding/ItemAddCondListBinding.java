/*
 * Binds the item_add_cond_list layout, whose root is a RelativeLayout, to typed fields. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up seven children by
 * id, reuses the root as itemView, and builds the instance only when every lookup succeeds. The
 * first absent id is reported in a NullPointerException.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemAddCondListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View allDivider;

  @NonNull
  public final AppCompatTextView itemTv;

  /**
   * Holds the same RelativeLayout as rootView, so itemView and getRoot return one object.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final AppCompatCheckBox ivSel;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayout orgLayout;

  @NonNull
  public final AppCompatTextView peopleCount;

  @NonNull
  public final AppCompatTextView peopleLevel;

  private ItemAddCondListBinding(@NonNull RelativeLayout rootView, @NonNull View allDivider,
      @NonNull AppCompatTextView itemTv, @NonNull RelativeLayout itemView,
      @NonNull AppCompatCheckBox ivSel, @NonNull LinearLayoutCompat llContent,
      @NonNull LinearLayout orgLayout, @NonNull AppCompatTextView peopleCount,
      @NonNull AppCompatTextView peopleLevel) {
    this.rootView = rootView;
    this.allDivider = allDivider;
    this.itemTv = itemTv;
    this.itemView = itemView;
    this.ivSel = ivSel;
    this.llContent = llContent;
    this.orgLayout = orgLayout;
    this.peopleCount = peopleCount;
    this.peopleLevel = peopleLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddCondListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point; a true attachToParent then adds the root
    // to it and so requires a non-null parent.
    View root = inflater.inflate(R.layout.item_add_cond_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCondListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks to the throw with id still set to the id tried: if all_divider and
    // item_tv exist but iv_sel does not, the message names iv_sel.
    missingId: {
      id = R.id.all_divider;
      // No cast, since the field is plain View. findChildViewById returns null for a root that is
      // not a ViewGroup, so such a root fails here first.
      View allDivider = ViewBindings.findChildViewById(rootView, id);
      if (allDivider == null) {
        break missingId;
      }

      id = R.id.item_tv;
      AppCompatTextView itemTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      // Taken from rootView rather than looked up, as findChildViewById searches only below the
      // root. This step cannot trigger the missing-id path and leaves id unchanged.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.iv_sel;
      // A view under iv_sel that is not an AppCompatCheckBox throws ClassCastException instead of
      // taking the break.
      AppCompatCheckBox ivSel = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.org_layout;
      LinearLayout orgLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orgLayout == null) {
        break missingId;
      }

      id = R.id.people_count;
      AppCompatTextView peopleCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (peopleCount == null) {
        break missingId;
      }

      id = R.id.people_level;
      AppCompatTextView peopleLevel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (peopleLevel == null) {
        break missingId;
      }

      return new ItemAddCondListBinding((RelativeLayout) rootView, allDivider, itemTv,
          itemView, ivSel, llContent, orgLayout, peopleCount, peopleLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
