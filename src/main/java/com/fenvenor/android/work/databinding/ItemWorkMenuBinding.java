/*
 * Holds the RelativeLayout root of item_work_menu, plus two image views and two text views found
 * beneath it. The one-argument inflate delegates to the three-argument one, which inflates and
 * then calls bind. bind checks each id in turn and builds the binding only when all four children
 * are present. itemView and the private rootView are the same object, because bind takes itemView
 * straight from the root instead of looking it up by id.
 */
package com.fenvenor.android.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.work.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemWorkMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final AppCompatImageView ivMainIcon;

  @NonNull
  public final AppCompatImageView tvHot;

  @NonNull
  public final AppCompatTextView tvMainTxt;

  @NonNull
  public final AppCompatTextView tvNew;

  private ItemWorkMenuBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemView,
      @NonNull AppCompatImageView ivMainIcon, @NonNull AppCompatImageView tvHot,
      @NonNull AppCompatTextView tvMainTxt, @NonNull AppCompatTextView tvNew) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivMainIcon = ivMainIcon;
    this.tvHot = tvHot;
    this.tvMainTxt = tvMainTxt;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_work_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkMenuBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report the id that was not found.
    int id;
    missingId: {
      RelativeLayout itemView = (RelativeLayout) rootView;

      // Lookups run in the order iv_main_icon, tv_hot, tv_main_txt, tv_new. If the first two
      // resolve and tv_main_txt does not, id still holds R.id.tv_main_txt when control leaves the
      // block, so that is the name reported.
      id = R.id.iv_main_icon;
      AppCompatImageView ivMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMainIcon == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      AppCompatImageView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_main_txt;
      AppCompatTextView tvMainTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTxt == null) {
        break missingId;
      }

      id = R.id.tv_new;
      AppCompatTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      return new ItemWorkMenuBinding((RelativeLayout) rootView, itemView, ivMainIcon, tvHot,
          tvMainTxt, tvNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
