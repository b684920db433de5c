/*
 * Binds the sub_account_tip_layout layout to eight final fields holding its required child views,
 * plus the RelativeLayout root. The inflate overloads create the hierarchy and delegate to bind.
 * bind resolves each child by ID in a fixed order and passes them all to the private constructor,
 * so a binding exists only when every child was found. getRoot returns the root for the caller to
 * place.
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

public final class SubAccountTipLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  /**
   * A field, not an accessor method, despite its name; read it as binding.getLayout without
   * parentheses.
   */
  @NonNull
  public final LinearLayoutCompat getLayout;

  @NonNull
  public final AppCompatImageView icClose;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView middleTxt;

  @NonNull
  public final AppCompatTextView tip;

  @NonNull
  public final LinearLayoutCompat tipLayout;

  private SubAccountTipLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView confirmButton,
      @NonNull LinearLayoutCompat getLayout, @NonNull AppCompatImageView icClose,
      @NonNull View line, @NonNull AppCompatTextView middleTxt, @NonNull AppCompatTextView tip,
      @NonNull LinearLayoutCompat tipLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.getLayout = getLayout;
    this.icClose = icClose;
    this.line = line;
    this.middleTxt = middleTxt;
    this.tip = tip;
    this.tipLayout = tipLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubAccountTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubAccountTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching separately means parent only provides layout params here.
    View root = inflater.inflate(R.layout.sub_account_tip_layout, parent, false);
    // A true attachToParent requires a non-null parent; a null one makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubAccountTipLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    // id keeps the ID of the lookup in progress, so the first missing view in this order is the
    // one reported. For example, if confirm_button and tip are both absent, the message names
    // confirm_button.
    missingId: {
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

      id = R.id.middle_txt;
      AppCompatTextView middleTxt = ViewBindings.findChildViewById(rootView, id);
      if (middleTxt == null) {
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

      // The root is cast only after all eight lookups succeed, so a missing child is reported
      // before a root of the wrong type.
      return new SubAccountTipLayoutBinding((RelativeLayout) rootView, cancelButton,
          confirmButton, getLayout, icClose, line, middleTxt, tip, tipLayout);
    }
    // getResourceName turns the integer ID into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
