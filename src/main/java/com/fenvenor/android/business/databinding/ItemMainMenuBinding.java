/*
 * Binds the item_main_menu layout, a RelativeLayout root with an icon, a text view, two image
 * badges and an included layout under tv_svip. The inflate methods inflate the layout and pass it
 * to bind. bind casts the root, looks up each child id in order and throws with the first missing
 * id's resource name. The included layout is handed on to LabelViewBinding.bind, and the binding
 * it returns is stored instead of a raw view.
 */
package com.fenvenor.android.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.business.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemMainMenuBinding implements ViewBinding {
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
  public final AppCompatImageView tvNew;

  /**
   * Holds a nested binding for the view found under tv_svip, not a view itself, so the included
   * layout's children are reached through this field.
   */
  @NonNull
  public final LabelViewBinding tvSvip;

  private ItemMainMenuBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemView,
      @NonNull AppCompatImageView ivMainIcon, @NonNull AppCompatImageView tvHot,
      @NonNull AppCompatTextView tvMainTxt, @NonNull AppCompatImageView tvNew,
      @NonNull LabelViewBinding tvSvip) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivMainIcon = ivMainIcon;
    this.tvHot = tvHot;
    this.tvMainTxt = tvMainTxt;
    this.tvNew = tvNew;
    this.tvSvip = tvSvip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMenuBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent,  boolean attachToParent) {
    // attachToRoot is kept false so the item root, not the parent, reaches bind. The addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // before a missing id could be reported. itemView and rootView end up as the same object.
      RelativeLayout itemView = (RelativeLayout) rootView;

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
      AppCompatImageView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_svip;
      // Looked up as plain View because only the included layout's root is needed to build the
      // nested binding.
      View tvSvip = ViewBindings.findChildViewById(rootView, id);
      if (tvSvip == null) {
        break missingId;
      }
      // Any exception thrown by LabelViewBinding.bind propagates unchanged; the null check above
      // only covers the tv_svip view itself.
      LabelViewBinding binding_tvSvip = LabelViewBinding.bind(tvSvip);

      return new ItemMainMenuBinding((RelativeLayout) rootView, itemView, ivMainIcon, tvHot,
          tvMainTxt, tvNew, binding_tvSvip);
    }
    // Turns the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
