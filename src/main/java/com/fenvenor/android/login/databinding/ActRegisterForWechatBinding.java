/*
 * Binds the act_register_for_wechat layout to ten child view references and a LinearLayoutCompat
 * root. The inflate overloads build the hierarchy without attaching it, optionally add it to a
 * parent, and pass the root to bind. bind looks up each id in declaration order and throws
 * NullPointerException naming the first one missing. The private constructor runs only once every
 * view was found, so each field is set once and never null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.TitleBar;
import com.fenvenor.android.login.R;

public final class ActRegisterForWechatBinding implements ViewBinding {
    /**
     * Root of the layout, typed as LinearLayoutCompat because bind casts the root view to that
     * class. It is returned by getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Public fields are final and set only by the constructor, which bind calls after confirming
     * every lookup returned a view.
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

    /**
     * A TitleBar from the common view package, looked up like the others. A view of a different
     * class under this id fails at the assignment in bind.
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
    public final AppCompatTextView tvTopTip;

    /**
     * Kept private so that only bind, after its checks, can create a binding. The arguments follow
     * the field order.
     */
    private ActRegisterForWechatBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton btnNextStep,
            @NonNull AppCompatCheckBox ckbAgree, @NonNull LinearLayout ckbAgreeTip,
            @NonNull AppCompatCheckBox ckbPasswordVisible, @NonNull AppCompatEditText etPassword,
            @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvAgreeTip,
            @NonNull AppCompatTextView tvPassword, @NonNull AppCompatTextView tvPasswordRules,
            @NonNull AppCompatTextView tvTopTip) {
        this.rootView = rootView;
        this.btnNextStep = btnNextStep;
        this.ckbAgree = ckbAgree;
        this.ckbAgreeTip = ckbAgreeTip;
        this.ckbPasswordVisible = ckbPasswordVisible;
        this.etPassword = etPassword;
        this.titleBar = titleBar;
        this.tvAgreeTip = tvAgreeTip;
        this.tvPassword = tvPassword;
        this.tvPasswordRules = tvPasswordRules;
        this.tvTopTip = tvTopTip;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActRegisterForWechatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true a non-null parent is required, since the root is added through
     * parent.addView.
     */
    @NonNull
    public static ActRegisterForWechatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so this call returns the inflated root rather than parent. parent
        // still supplies layout params for that root.
        View root = inflater.inflate(R.layout.act_register_for_wechat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActRegisterForWechatBinding bind(@NonNull View rootView) {
        // id keeps the view id being looked up, so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out of the block before the return, leaving id on the view that
        // was missing. For example, if only tv_top_tip is absent, id is R.id.tv_top_tip when the
        // block exits.
        missingId: {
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

            id = R.id.tv_top_tip;
            AppCompatTextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTip == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeeded. The cast throws ClassCastException if
            // the layout's root is not a LinearLayoutCompat.
            return new ActRegisterForWechatBinding((LinearLayoutCompat) rootView, btnNextStep, ckbAgree,
                    ckbAgreeTip, ckbPasswordVisible, etPassword, titleBar, tvAgreeTip, tvPassword,
                    tvPasswordRules, tvTopTip);
        }
        // The id is converted to its package:type/entry resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
