/*
 * Holds typed references to the views of the act_bind_or_register layout: a ConstraintLayout root
 * with a TitleBar, a top tip, phone and verify-code fields with their labels, a send-code text
 * view and a bind button. inflate builds the tree from the layout and hands the root to bind,
 * which looks up all eight children in a fixed order. bind returns only after every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first id that had no view.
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

public final class ActBindOrRegisterBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, with the ConstraintLayout type that bind casts to.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton btnBind;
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
    public final AppCompatTextView tvTopTip;
    @NonNull
    public final AppCompatTextView tvVerifyCode;

    /**
     * Private, so the only way to get an instance is through bind with all eight views present.
     */
    private ActBindOrRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnBind, @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etVerifyCode, @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvSendVerifyCode, @NonNull AppCompatTextView tvTopTip, @NonNull AppCompatTextView tvVerifyCode) {
        this.rootView=rootView;
        this.btnBind=btnBind;
        this.etPhone=etPhone;
        this.etVerifyCode=etVerifyCode;
        this.titleBar=titleBar;
        this.tvPhone=tvPhone;
        this.tvSendVerifyCode=tvSendVerifyCode;
        this.tvTopTip=tvTopTip;
        this.tvVerifyCode=tvVerifyCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActBindOrRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActBindOrRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the layout root. When attachToParent is
        // true, the next line adds that root to parent, which assumes parent is not null.
        View root=inflater.inflate(R.layout.act_bind_or_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActBindOrRegisterBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so on failure it holds the id whose view was
        // absent. If btn_bind and et_phone are found but et_verify_code is missing, the message
        // carries the resource name of et_verify_code and the remaining five ids are not checked.
        int id=R.id.btn_bind;
        AppCompatButton appCompatButton=(AppCompatButton)ViewBindings.findChildViewById(rootView, id);
        if (appCompatButton != null) {
            id=R.id.et_phone;
            AppCompatEditText appCompatEditText=(AppCompatEditText)ViewBindings.findChildViewById(rootView, id);
            if (appCompatEditText != null) {
                id=R.id.et_verify_code;
                AppCompatEditText appCompatEditText1=(AppCompatEditText)ViewBindings.findChildViewById(rootView, id);
                if (appCompatEditText1 != null) {
                    id=R.id.titleBar;
                    TitleBar titleBar=(TitleBar)ViewBindings.findChildViewById(rootView, id);
                    if (titleBar != null) {
                        id=R.id.tv_phone;
                        AppCompatTextView appCompatTextView=(AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                        if (appCompatTextView != null) {
                            id=R.id.tv_send_verify_code;
                            AppCompatTextView appCompatTextView1=(AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                            if (appCompatTextView1 != null) {
                                id=R.id.tv_top_tip;
                                AppCompatTextView appCompatTextView2=(AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                if (appCompatTextView2 != null) {
                                    id=R.id.tv_verify_code;
                                    AppCompatTextView appCompatTextView3=(AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                    if (appCompatTextView3 != null) {
                                        // rootView is cast to ConstraintLayout, so bind must
                                        // receive the root of act_bind_or_register itself, not one
                                        // of its children.
                                        return new ActBindOrRegisterBinding((ConstraintLayout)rootView, appCompatButton, appCompatEditText, appCompatEditText1, titleBar, appCompatTextView, appCompatTextView1, appCompatTextView2, appCompatTextView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
