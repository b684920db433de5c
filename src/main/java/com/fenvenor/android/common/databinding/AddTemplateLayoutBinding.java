/*
 * Binds the add_template_layout tree, a RelativeLayout holding text buttons, an image, an editable
 * text field, a divider view and several LinearLayoutCompat groups, to typed final fields.
 * Inflation goes through the three-argument inflate, which always passes its result to bind. bind
 * resolves every id in turn and constructs the binding only when all nine are found. Callers that
 * already hold the inflated view can call bind directly, and getRoot returns that same
 * RelativeLayout.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AddTemplateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final LinearLayoutCompat followLayout;

  @NonNull
  public final LinearLayoutCompat getLayout;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatEditText templateTxt;

  @NonNull
  public final AppCompatTextView tip;

  @NonNull
  public final LinearLayoutCompat tipLayout;

  private AddTemplateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView confirmButton,
      @NonNull LinearLayoutCompat followLayout, @NonNull LinearLayoutCompat getLayout,
      @NonNull AppCompatImageView icClose, @NonNull View line,
      @NonNull AppCompatEditText templateTxt, @NonNull AppCompatTextView tip,
      @NonNull LinearLayoutCompat tipLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.followLayout = followLayout;
    this.getLayout = getLayout;
    this.icClose = icClose;
    this.line = line;
    this.templateTxt = templateTxt;
    this.tip = tip;
    this.tipLayout = tipLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so its layout_width and
    // layout_height attributes are not applied until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is always the layout root, which
    // bind needs for its cast. Attachment, when requested, is done by addView below.
    View root = inflater.inflate(R.layout.add_template_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTemplateLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view. If cancel_button is present
      // but confirm_button is not, id still holds confirm_button when the block breaks, and only
      // that name is reported.
      id = R.id.cancel_button;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.follow_layout;
      LinearLayoutCompat followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.get_layout;
      LinearLayoutCompat getLayout = ViewBindings.findChildViewById(rootView, id);
      if (getLayout == null) {
        break missingId;
      }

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

      id = R.id.template_txt;
      AppCompatEditText templateTxt = ViewBindings.findChildViewById(rootView, id);
      if (templateTxt == null) {
        break missingId;
      }

      id = R.id.tip;
      AppCompatTextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      LinearLayoutCompat tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      return new AddTemplateLayoutBinding((RelativeLayout) rootView, cancelButton, confirmButton,
          followLayout, getLayout, icClose, line, templateTxt, tip, tipLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view in the layout. If the id itself is unknown to these resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
