/*
 * Binds the act_login layout to typed references for its sixteen child views and its
 * ConstraintLayout root. Both inflate methods end in bind, and bind can also be handed a view that
 * was inflated elsewhere. bind looks up each required id in a fixed order, stops at the first one
 * that is absent and throws with that id's resource name. Only when every lookup succeeds does it
 * call the private constructor, and the object it builds holds nothing but final references.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.login.R;

/**
 * Implements ViewBinding so code written against that interface reaches the root through getRoot,
 * while the public fields give direct access to the child views.
 */
public final class ActLoginBinding implements ViewBinding {
    /**
     * The outermost view of the layout, exposed only through getRoot. Its type is ConstraintLayout
     * because bind casts the root view to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is assigned once in the constructor, and bind reaches the constructor only
     * after every lookup returned non-null, so none of these is null on a built binding.
     */
    @NonNull
    public final AppCompatButton btnLogin;

    @NonNull
    public final AppCompatCheckBox ckbAgree;

    @NonNull
    public final LinearLayout ckbAgreeTip;

    @NonNull
    public final AppCompatCheckBox ckbPasswordVisible;

    @NonNull
    public final AppCompatEditText etAccount;

    @NonNull
    public final AppCompatEditText etPassword;

    @NonNull
    public final AppCompatImageView ivLoginTop;

    @NonNull
    public final AppCompatImageView ivWechatLogin;

    @NonNull
    public final LinearLayoutCompat llPasswordVisible;

    @NonNull
    public final AppCompatTextView tvAccount;

    @NonNull
    public final AppCompatTextView tvAgreeTip;

    @NonNull
    public final AppCompatTextView tvForget;

    @NonNull
    public final AppCompatTextView tvOtherLoginTip;

    @NonNull
    public final AppCompatTextView tvPassword;

    @NonNull
    public final AppCompatTextView tvRegister;

    @NonNull
    public final AppCompatTextView tvSlogan;

    /**
     * Private so that bind is the only way to build an instance, which keeps the non-null
     * guarantee. Arguments follow the order of the field declarations.
     */
    private ActLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnLogin,
            @NonNull AppCompatCheckBox ckbAgree, @NonNull LinearLayout ckbAgreeTip,
            @NonNull AppCompatCheckBox ckbPasswordVisible, @NonNull AppCompatEditText etAccount,
            @NonNull AppCompatEditText etPassword, @NonNull AppCompatImageView ivLoginTop,
            @NonNull AppCompatImageView ivWechatLogin, @NonNull LinearLayoutCompat llPasswordVisible,
            @NonNull AppCompatTextView tvAccount, @NonNull AppCompatTextView tvAgreeTip,
            @NonNull AppCompatTextView tvForget, @NonNull AppCompatTextView tvOtherLoginTip,
            @NonNull AppCompatTextView tvPassword, @NonNull AppCompatTextView tvRegister,
            @NonNull AppCompatTextView tvSlogan) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.ckbAgree = ckbAgree;
        this.ckbAgreeTip = ckbAgreeTip;
        this.ckbPasswordVisible = ckbPasswordVisible;
        this.etAccount = etAccount;
        this.etPassword = etPassword;
        this.ivLoginTop = ivLoginTop;
        this.ivWechatLogin = ivWechatLogin;
        this.llPasswordVisible = llPasswordVisible;
        this.tvAccount = tvAccount;
        this.tvAgreeTip = tvAgreeTip;
        this.tvForget = tvForget;
        this.tvOtherLoginTip = tvOtherLoginTip;
        this.tvPassword = tvPassword;
        this.tvRegister = tvRegister;
        this.tvSlogan = tvSlogan;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root is left detached and its layout_ attributes get no parent
     * to build layout params from.
     */
    @NonNull
    public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, because the root is added with
     * parent.addView. A null parent there throws NullPointerException before bind runs.
     */
    @NonNull
    public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while still returning the layout's own root instead of parent. bind needs that root, so
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.act_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActLoginBinding bind(@NonNull View rootView) {
        // id keeps the view id being looked up, so a missing view can be named in the exception.
        int id;
        // Every failed lookup breaks out of this labeled block past the return statement. Leaving
        // the block therefore always happens with id set to the view that was not found.
        missingId: {
            id = R.id.btn_login;
            // findChildViewById yields null when the id is absent. The assignment casts the found
            // view to the declared type, so a view of another class under this id fails with
            // ClassCastException rather than null.
            AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            // Lookups run in field order, so when several views are missing only the earliest is
            // reported. For example, with btn_login found and ckb_agree absent, id holds
            // R.id.ckb_agree at the break.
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

            id = R.id.et_account;
            AppCompatEditText etAccount = ViewBindings.findChildViewById(rootView, id);
            if (etAccount == null) {
                break missingId;
            }

            id = R.id.et_password;
            AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.iv_login_top;
            AppCompatImageView ivLoginTop = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginTop == null) {
                break missingId;
            }

            id = R.id.iv_wechat_login;
            AppCompatImageView ivWechatLogin = ViewBindings.findChildViewById(rootView, id);
            if (ivWechatLogin == null) {
                break missingId;
            }

            id = R.id.ll_password_visible;
            LinearLayoutCompat llPasswordVisible = ViewBindings.findChildViewById(rootView, id);
            if (llPasswordVisible == null) {
                break missingId;
            }

            id = R.id.tv_account;
            AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_agree_tip;
            AppCompatTextView tvAgreeTip = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreeTip == null) {
                break missingId;
            }

            id = R.id.tv_forget;
            AppCompatTextView tvForget = ViewBindings.findChildViewById(rootView, id);
            if (tvForget == null) {
                break missingId;
            }

            id = R.id.tv_other_login_tip;
            AppCompatTextView tvOtherLoginTip = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherLoginTip == null) {
                break missingId;
            }

            id = R.id.tv_password;
            AppCompatTextView tvPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvPassword == null) {
                break missingId;
            }

            id = R.id.tv_register;
            AppCompatTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.tv_slogan;
            AppCompatTextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
            if (tvSlogan == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException
            // if the layout's root is not a ConstraintLayout.
            return new ActLoginBinding((ConstraintLayout) rootView, btnLogin, ckbAgree, ckbAgreeTip,
                    ckbPasswordVisible, etAccount, etPassword, ivLoginTop, ivWechatLogin, llPasswordVisible,
                    tvAccount, tvAgreeTip, tvForget, tvOtherLoginTip, tvPassword, tvRegister, tvSlogan);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names something like id/ckb_agree rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
