/*
 * Gives typed access to the seven required views of the verify layout, whose root is a
 * ConstraintLayout. inflate builds the tree from R.layout.act_verify, attaches it if asked and
 * then calls bind. bind looks up the children in a fixed order and either returns a fully filled
 * binding or throws on the first one that is absent.
 */
package com.fenvenor.android.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.TitleBar;
import com.fenvenor.android.login.R;

/**
 * Fields are set once by the private constructor and never change, so a binding stays tied to the
 * one view tree it was built from.
 */
public final class ActVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNextStep;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etVerifyCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvSendVerifyCode;

  @NonNull
  public final AppCompatTextView tvVerifyCode;

  private ActVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnNextStep,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etVerifyCode,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvSendVerifyCode, @NonNull AppCompatTextView tvVerifyCode) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.titleBar = titleBar;
    this.tvPhone = tvPhone;
    this.tvSendVerifyCode = tvSendVerifyCode;
    this.tvVerifyCode = tvVerifyCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so that inflate returns the layout's
    // own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.act_verify, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with NullPointerException before
      // any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVerifyBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // The lookups run in the order listed, so when several views are absent only the earliest is
    // reported, starting with btn_next_step.
    missingId: {
      id = R.id.btn_next_step;
      AppCompatButton btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      AppCompatEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_send_verify_code;
      AppCompatTextView tvSendVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_verify_code;
      AppCompatTextView tvVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      // This line is reached only if all seven lookups succeeded, and the cast assumes the
      // inflated root is a ConstraintLayout.
      return new ActVerifyBinding((ConstraintLayout) rootView, btnNextStep, etPhone, etVerifyCode,
          titleBar, tvPhone, tvSendVerifyCode, tvVerifyCode);
    }
    // id holds whatever was last assigned before the break; it is R.id.tv_phone if titleBar and
    // every earlier view were found but tv_phone was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
