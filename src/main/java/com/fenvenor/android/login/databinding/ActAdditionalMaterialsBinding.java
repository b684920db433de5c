/*
 * Holds typed references to the views of the act_additional_materials layout: a LinearLayoutCompat
 * root with a TitleBar, edit fields for company name, name and position, a text label for each,
 * and a done button. inflate turns the layout into a view tree and passes the root to bind. bind
 * looks up all eight children. It either returns a holder with every field set or throws a
 * NullPointerException naming the missing view. The holder keeps only these final references and
 * adds no behaviour of its own.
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
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.TitleBar;
import com.fenvenor.android.login.R;

public final class ActAdditionalMaterialsBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is typed as LinearLayoutCompat because bind casts the root to that
     * class.
     */
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final AppCompatButton btnRegisterDone;
    @NonNull
    public final AppCompatEditText etCompanyName;
    @NonNull
    public final AppCompatEditText etName;
    @NonNull
    public final AppCompatEditText etPosition;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final AppCompatTextView tvCompanyName;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvPosition;

    /**
     * Private, so instances only come out of bind once all eight views have been found. The
     * parameter order matches the order in which bind checks the ids.
     */
    private ActAdditionalMaterialsBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton btnRegisterDone, @NonNull AppCompatEditText etCompanyName, @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etPosition, @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvCompanyName, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPosition) {
        this.rootView=rootView;
        this.btnRegisterDone=btnRegisterDone;
        this.etCompanyName=etCompanyName;
        this.etName=etName;
        this.etPosition=etPosition;
        this.titleBar=titleBar;
        this.tvCompanyName=tvCompanyName;
        this.tvName=tvName;
        this.tvPosition=tvPosition;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActAdditionalMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without a container to supply layout params, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActAdditionalMaterialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout params while the
        // returned view stays the layout root. Attachment happens separately below.
        View root=inflater.inflate(R.layout.act_additional_materials, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActAdditionalMaterialsBinding bind(@NonNull View rootView) {
        // Each nested check overwrites id before its lookup, so a missing view's id is still held
        // when control falls through to the throw. Example: with btn_register_done,
        // et_company_name and et_name found but et_position absent, the exception names
        // et_position and the later ids are never looked up.
        int id=R.id.btn_register_done;
        AppCompatButton appCompatButton=(AppCompatButton)ViewBindings.findChildViewById(rootView, id);
        if (appCompatButton != null) {
            id=R.id.et_company_name;
            AppCompatEditText appCompatEditText=(AppCompatEditText)ViewBindings.findChildViewById(rootView, id);
            if (appCompatEditText != null) {
                id=R.id.et_name;
                AppCompatEditText appCompatEditText1=(AppCompatEditText)ViewBindings.findChildViewById(rootView, id);
                if (appCompatEditText1 != null) {
                    id=R.id.et_position;
                    AppCompatEditText appCompatEditText2=(AppCompatEditText)ViewBindings.findChildViewById(rootView, id);
                    if (appCompatEditText2 != null) {
                        id=R.id.titleBar;
                        // TitleBar comes from com.fenvenor.android.common.view. If the view under
                        // this id is of another class, the cast throws ClassCastException rather
                        // than yielding null.
                        TitleBar titleBar=(TitleBar)ViewBindings.findChildViewById(rootView, id);
                        if (titleBar != null) {
                            id=R.id.tv_company_name;
                            AppCompatTextView appCompatTextView=(AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                            if (appCompatTextView != null) {
                                id=R.id.tv_name;
                                AppCompatTextView appCompatTextView1=(AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                if (appCompatTextView1 != null) {
                                    id=R.id.tv_position;
                                    AppCompatTextView appCompatTextView2=(AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                    if (appCompatTextView2 != null) {
                                        return new ActAdditionalMaterialsBinding((LinearLayoutCompat)rootView, appCompatButton, appCompatEditText, appCompatEditText1, appCompatEditText2, titleBar, appCompatTextView, appCompatTextView1, appCompatTextView2);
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
