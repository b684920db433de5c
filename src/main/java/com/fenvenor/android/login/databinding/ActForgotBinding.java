/*
 * Holds typed references to the views of the act_forgot layout: a LinearLayoutCompat root with a
 * TitleBar, phone, verify-code and new-password fields with their labels, a send-code text view, a
 * password-rules text view, a password-visibility check box and a next-step button. inflate builds
 * the tree from the layout and passes the root to bind. bind can also take a root inflated
 * elsewhere. It checks eleven ids in a fixed order and returns a holder only when all are present,
 * so callers can use every field without null checks.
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

public final class ActForgotBinding implements ViewBinding {
    /**
     * The root as cast by bind, reachable only through getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final AppCompatButton btnNextStep;
    /**
     * The only check box among the bound views. A view of another class under ckb_password_visible
     * makes bind throw ClassCastException.
     */
    @NonNull
    public final AppCompatCheckBox ckbPasswordVisible;
    @NonNull
    public final AppCompatEditText etNewPassword;
    @NonNull
    public final AppCompatEditText etPhone;
    @NonNull
    public final AppCompatEditText etVerifyCode;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final AppCompatTextView tvNewPassword;
    @NonNull
    public final AppCompatTextView tvPasswordRules;
    @NonNull
    public final AppCompatTextView tvPhone;
    @NonNull
    public final AppCompatTextView tvSendVerifyCode;
    @NonNull
    public final AppCompatTextView tvVerifyCode;

    /**
     * Private: bind is the sole caller and passes the eleven views in the same order it looked
     * them up.
     */
    private ActForgotBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton btnNextStep, @NonNull AppCompatCheckBox ckbPasswordVisible, @NonNull AppCompatEditText etNewPassword, @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etVerifyCode, @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvNewPassword, @NonNull AppCompatTextView tvPasswordRules, @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvSendVerifyCode, @NonNull AppCompatTextView tvVerifyCode) {
        this.rootView=rootView;
        this.btnNextStep=btnNextStep;
        this.ckbPasswordVisible=ckbPasswordVisible;
        this.etNewPassword=etNewPassword;
        this.etPhone=etPhone;
        this.etVerifyCode=etVerifyCode;
        this.titleBar=titleBar;
        this.tvNewPassword=tvNewPassword;
        this.tvPasswordRules=tvPasswordRules;
        this.tvPhone=tvPhone;
        this.tvSendVerifyCode=tvSendVerifyCode;
        this.tvVerifyCode=tvVerifyCode;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActForgotBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment, so the returned root is detached and
        // has no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false makes the call return the act_forgot root instead of parent.
        // bind needs that view because it casts it to LinearLayoutCompat.
        View root=inflater.inflate(R.layout.act_forgot, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActForgotBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to the id being searched, so a failed lookup leaves it
        // naming the missing view. Example: with the first four views found and et_verify_code
        // absent, control skips every remaining branch and the message reports the resource name
        // of et_verify_code. The six later ids are not searched.
        int id=R.id.btn_next_step;
        AppCompatButton appCompatButton=(AppCompatButton)ViewBindings.findChildViewById(rootView, id);
        if (appCompatButton != null) {
            id=R.id.ckb_password_visible;
            AppCompatCheckBox appCompatCheckBox=(AppCompatCheckBox)ViewBindings.findChildViewById(rootView, id);
            if (appCompatCheckBox != null) {
                id=R.id.et_new_password;
                AppCompatEditText appCompatEditText=(AppCompatEditText)ViewBindings.findChildViewById(rootView, id);
                if (appCompatEditText != null) {
                    id=R.id.et_phone;
                    AppCompatEditText appCompatEditText1=(AppCompatEditText)ViewBindings.findChildViewById(rootView, id);
                    if (appCompatEditText1 != null) {
                        id=R.id.et_verify_code;
                        AppCompatEditText appCompatEditText2=(AppCompatEditText)ViewBindings.findChildViewById(rootView, id);
                        if (appCompatEditText2 != null) {
                            id=R.id.titleBar;
                            TitleBar titleBar=(TitleBar)ViewBindings.findChildViewById(rootView, id);
                            if (titleBar != null) {
                                id=R.id.tv_new_password;
                                AppCompatTextView appCompatTextView=(AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                if (appCompatTextView != null) {
                                    id=R.id.tv_password_rules;
                                    AppCompatTextView appCompatTextView1=(AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                    if (appCompatTextView1 != null) {
                                        id=R.id.tv_phone;
                                        AppCompatTextView appCompatTextView2=(AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                        if (appCompatTextView2 != null) {
                                            id=R.id.tv_send_verify_code;
                                            AppCompatTextView appCompatTextView3=(AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                            if (appCompatTextView3 != null) {
                                                id=R.id.tv_verify_code;
                                                AppCompatTextView appCompatTextView4=(AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                                if (appCompatTextView4 != null) {
                                                    // Reached only when all eleven lookups returned
                                                    // non-null.
                                                    return new ActForgotBinding((LinearLayoutCompat)rootView, appCompatButton, appCompatCheckBox, appCompatEditText, appCompatEditText1, appCompatEditText2, titleBar, appCompatTextView, appCompatTextView1, appCompatTextView2, appCompatTextView3, appCompatTextView4);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its package:type/entry name, so the message is
        // readable without looking up the number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
