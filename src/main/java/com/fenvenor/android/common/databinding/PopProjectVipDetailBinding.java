/*
 * Binds the pop_project_vip_detail layout, whose root is a RelativeLayout. bind resolves nine
 * children by ID in a fixed order and builds the binding only when all are present; otherwise it
 * throws, naming the first missing ID. contentLayout is not looked up: it is the root view itself,
 * so getRoot() and contentLayout return the same object. Both inflate overloads end in bind, and
 * the instance only holds the view references captured there.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

public final class PopProjectVipDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat confirmLayout;

  @NonNull
  public final AppCompatTextView contactService;

  /**
   * Same instance as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatImageView icClose;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tip;

  @NonNull
  public final RelativeLayout tipLayout;

  @NonNull
  public final AppCompatTextView tipTxt;

  /**
   * Here tv_cancel is an AppCompatTextView. The same ID name can carry a different view type in
   * another layout's binding.
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  private PopProjectVipDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat confirmLayout, @NonNull AppCompatTextView contactService,
      @NonNull RelativeLayout contentLayout, @NonNull AppCompatImageView icClose, @NonNull View line,
      @NonNull AppCompatTextView tip, @NonNull RelativeLayout tipLayout,
      @NonNull AppCompatTextView tipTxt, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm) {
    this.rootView = rootView;
    this.confirmLayout = confirmLayout;
    this.contactService = contactService;
    this.contentLayout = contentLayout;
    this.icClose = icClose;
    this.line = line;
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
  public static PopProjectVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root gets layout params from parent when one is given, but is added to it only if
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static PopProjectVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_project_vip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopProjectVipDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // For example, if tip_layout is missing, the lookups from confirm_layout through tip succeed,
    // id ends as R.id.tip_layout, and tip_txt, tv_cancel and tv_confirm are skipped.
    missingId: {
      id = R.id.confirm_layout;
      LinearLayoutCompat confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.contact_service;
      AppCompatTextView contactService = ViewBindings.findChildViewById(rootView, id);
      if (contactService == null) {
        break missingId;
      }

      // The content layout is the root view itself.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // The cast above runs before the remaining lookups. A root that is not a RelativeLayout
      // therefore throws ClassCastException at that point, before any later ID can be reported
      // missing.
      id = R.id.ic_close;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      // The root is cast again for the rootView field, so the first two view arguments are the
      // same object.
      return new PopProjectVipDetailBinding((RelativeLayout) rootView, confirmLayout,
          contactService, contentLayout, icClose, line, tip, tipLayout, tipTxt, tvCancel,
          tvConfirm);
    }
    // The first missing ID is turned into its resource name, for example one ending in
    // id/tip_layout, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
