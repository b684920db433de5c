/*
 * Holds typed references to the views of the pop_project_detail layout so callers reach them
 * without repeated id lookups. An instance comes from one of the inflate overloads, which inflate
 * the layout and pass its root to bind, or from bind directly when the hierarchy already exists.
 * bind resolves each required child by id and hands them to the private constructor. Every field
 * is final, so a binding stays tied to the one hierarchy it was built from.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopProjectDetailBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy and the value of getRoot; bind casts the given view to
   * RelativeLayout, so a root of another class fails with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView contactService;

  @NonNull
  public final AppCompatImageView icBg;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final AppCompatTextView tip;

  @NonNull
  public final RelativeLayout tipLayout;

  @NonNull
  public final AppCompatTextView tipTxt;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  private PopProjectDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView contactService, @NonNull AppCompatImageView icBg,
      @NonNull AppCompatImageView icClose, @NonNull AppCompatTextView tip,
      @NonNull RelativeLayout tipLayout, @NonNull AppCompatTextView tipTxt,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm) {
    this.rootView = rootView;
    this.contactService = contactService;
    this.icBg = icBg;
    this.icClose = icClose;
    this.tip = tip;
    this.tipLayout = tipLayout;
    this.tipTxt = tipTxt;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a given parent only supplies layout params,
    // and addView below attaches only on request, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_project_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopProjectDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found;
    // only when all eight children resolve does the block return a binding.
    missingId: {
      id = R.id.contact_service;
      AppCompatTextView contactService = ViewBindings.findChildViewById(rootView, id);
      if (contactService == null) {
        break missingId;
      }

      id = R.id.ic_bg;
      AppCompatImageView icBg = ViewBindings.findChildViewById(rootView, id);
      if (icBg == null) {
        break missingId;
      }

      id = R.id.ic_close;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.tip;
      AppCompatTextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      RelativeLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tip_txt;
      AppCompatTextView tipTxt = ViewBindings.findChildViewById(rootView, id);
      if (tipTxt == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new PopProjectDetailBinding((RelativeLayout) rootView, contactService, icBg, icClose,
          tip, tipLayout, tipTxt, tvCancel, tvConfirm);
    }
    // Turns the numeric id into its package:type/entry resource name so the exception text says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
