/*
 * Binds the act_register layout to final references for fifteen child views and its
 * ConstraintLayout root. inflate creates the hierarchy detached and, when asked, adds it to the
 * parent. It then delegates to bind, which is also the entry point for a view that already exists.
 * bind checks each required id in declaration order, throws NullPointerException naming the first
 * one it cannot find, and builds the object only once all fifteen are present.
 */
package com.fenvenor.android.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.TitleBar;
import com.fenvenor.android.login.R;

/**
 * Implements ViewBinding, so getRoot serves generic callers and the public fields give the inputs,
 * checkboxes and labels of the layout directly.
 */
public final class ActRegisterBinding implements ViewBinding {
    /**
     * The layout's root, typed as ConstraintLayout because bind casts to that class. It is kept
     * private and read through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field is non-null on a constructed binding, since the constructor is only
     * called after each matching lookup in bind succeeded.
     */
    @NonNull
    public final AppCompatButton btnNextStep;

    @NonNull
    public final AppCompatCheckBox ckbAgree;

    @NonNull
    public final LinearLayout ckbAgreeTip;

    @NonNull
    public final AppCompatCheckBox ckbPasswordVisible;

    @NonNull
    public final AppCompatEditText etPassword;

    @NonNull
    public final AppCompatEditText etPhone;

    @NonNull
    public final AppCompatEditText etVerifyCode;

    @NonNull
    public final LinearLayoutCompat llPasswordVisible;

    /**
     * A TitleBar from the common view package. It is found and checked like the other children, so
     * its class must match the layout or the lookup assignment throws ClassCastException.
     */
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final AppCompatTextView tvAgreeTip;

    @NonNull
    public final AppCompatTextView tvPassword;

    @NonNull
    public final AppCompatTextView tvPasswordRules;

    @NonNull
    public final AppCompatTextView tvPhone;

    @NonNull
    public final AppCompatTextView tvSendVerifyCode;

    @NonNull
    public final AppCompatTextView tvVerifyCode;

    /**
     * Only bind calls this constructor. The parameter order matches the field order, and it is the
     * sole place the final fields are set.
     */
    private ActRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnNextStep,
            @NonNull AppCompatCheckBox ckbAgree, @NonNull LinearLayout ckbAgreeTip,
            @NonNull AppCompatCheckBox ckbPasswordVisible, @NonNull AppCompatEditText etPassword,
            @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etVerifyCode,
            @NonNull LinearLayoutCompat llPasswordVisible, @NonNull TitleBar titleBar,
            @NonNull AppCompatTextView tvAgreeTip, @NonNull AppCompatTextView tvPassword,
            @NonNull AppCompatTextView tvPasswordRules, @NonNull AppCompatTextView tvPhone,
            @NonNull AppCompatTextView tvSendVerifyCode, @NonNull AppCompatTextView tvVerifyCode) {
        this.rootView = rootView;
        this.btnNextStep = btnNextStep;
        this.ckbAgree = ckbAgree;
        this.ckbAgreeTip = ckbAgreeTip;
        this.ckbPasswordVisible = ckbPasswordVisible;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etVerifyCode = etVerifyCode;
        this.llPasswordVisible = llPasswordVisible;
        this.titleBar = titleBar;
        this.tvAgreeTip = tvAgreeTip;
        this.tvPassword = tvPassword;
        this.tvPasswordRules = tvPasswordRules;
        this.tvPhone = tvPhone;
        this.tvSendVerifyCode = tvSendVerifyCode;
        this.tvVerifyCode = tvVerifyCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and no attaching, which leaves the root's layout_
     * attributes without a parent to resolve against.
     */
    @NonNull
    public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, otherwise parent.addView below throws
     * NullPointerException.
     */
    @NonNull
    public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's root rather than parent,
        // which is the view bind must receive. parent is still passed so layout params can be
        // generated for the root.
        View root = inflater.inflate(R.layout.act_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActRegisterBinding bind(@NonNull View rootView) {
        // id keeps the view id being looked up, so a missing view can be named in the exception.
        int id;
        // Any null lookup jumps out of this block with break, skipping the return. The code after
        // the block then runs only for a missing view.
        missingId: {
            // Checks run top to bottom. If btn_next_step and ckb_agree are found but ckb_agree_tip
            // is not, the block exits with id equal to R.id.ckb_agree_tip, and later ids are never
            // examined.
            id = R.id.btn_next_step;
            AppCompatButton btnNextStep = ViewBindings.findChildViewById(rootView, id);
            if (btnNextStep == null) {
                break missingId;
            }

            id = R.id.ckb_agree;
            AppCompatCheckBox ckbAgree = ViewBindings.findChildViewById(rootView, id);
            if (ckbAgree == null) {
                break missingId;
            }

            id = R.id.ckb_agree_tip;
            LinearLayout ckbAgreeTip = ViewBindings.findChildViewById(rootView, id);
            if (ckbAgreeTip == null) {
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
            AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_verify_code;
            AppCompatEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (etVerifyCode == null) {
                break missingId;
            }

            id = R.id.ll_password_visible;
            LinearLayoutCompat llPasswordVisible = ViewBindings.findChildViewById(rootView, id);
            if (llPasswordVisible == null) {
                break missingId;
            }

            // This id is written titleBar rather than in the snake_case of its neighbours, so a
            // missing view here is reported as id/titleBar.
            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_agree_tip;
            AppCompatTextView tvAgreeTip = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreeTip == null) {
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

            // All fifteen children were found. Casting the root to ConstraintLayout throws
            // ClassCastException if the layout's root is some other class.
            return new ActRegisterBinding((ConstraintLayout) rootView, btnNextStep, ckbAgree, ckbAgreeTip,
                    ckbPasswordVisible, etPassword, etPhone, etVerifyCode, llPasswordVisible, titleBar, tvAgreeTip,
                    tvPassword, tvPasswordRules, tvPhone, tvSendVerifyCode, tvVerifyCode);
        }
        // Resolves the last attempted id to its package:type/entry name, giving a readable message
        // instead of a raw resource number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
