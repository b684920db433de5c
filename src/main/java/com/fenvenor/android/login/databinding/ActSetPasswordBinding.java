/*
 * Binds the views of the set-password layout to typed fields so callers reach them without id
 * lookups. Both inflate methods build the tree from R.layout.act_set_password and pass it to bind.
 * bind finds nine required children, checks each one is present and wraps them with the root in a
 * new binding. bind can also be called on its own for a tree inflated elsewhere.
 */
package com.fenvenor.android.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.TitleBar;
import com.fenvenor.android.login.R;

/**
 * Instances are created only through bind, so every public field is non-null once a binding is
 * returned.
 */
public final class ActSetPasswordBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnNextStep;

  @NonNull
  public final AppCompatCheckBox ckbPasswordVisible;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatTextView etPhone;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvPassword;

  @NonNull
  public final AppCompatTextView tvPasswordRules;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvTopTip;

  private ActSetPasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnNextStep, @NonNull AppCompatCheckBox ckbPasswordVisible,
      @NonNull AppCompatEditText etPassword, @NonNull AppCompatTextView etPhone,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvPassword,
      @NonNull AppCompatTextView tvPasswordRules, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvTopTip) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.ckbPasswordVisible = ckbPasswordVisible;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.titleBar = titleBar;
    this.tvPassword = tvPassword;
    this.tvPasswordRules = tvPasswordRules;
    this.tvPhone = tvPhone;
    this.tvTopTip = tvTopTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is left detached, so the caller must place getRoot()
    // itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root, and attaching is done in the next step instead.
    View root = inflater.inflate(R.layout.act_set_password, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActSetPasswordBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, with id still holding
    // the id just tried; if et_password is absent, id equals R.id.et_password when control reaches
    // the throw.
    missingId: {
      id = R.id.btn_next_step;
      AppCompatButton btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.ckb_password_visible;
      AppCompatCheckBox ckbPasswordVisible = ViewBindings.findChildViewById(rootView, id);
      if (ckbPasswordVisible == null) {
        break missingId;
      }

      id = R.id.et_password;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatTextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_password;
      AppCompatTextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_rules;
      AppCompatTextView tvPasswordRules = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordRules == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_top_tip;
      AppCompatTextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here, after all children were found.
      return new ActSetPasswordBinding((LinearLayoutCompat) rootView, btnNextStep,
          ckbPasswordVisible, etPassword, etPhone, titleBar, tvPassword, tvPasswordRules, tvPhone,
          tvTopTip);
    }
    // This line is reached only by a break, so id names the first missing view, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
