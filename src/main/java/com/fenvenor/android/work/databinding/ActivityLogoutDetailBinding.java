/*
 * Binds the activity_logout_detail layout, whose root is a RelativeLayout, to an object that
 * exposes four child views as final fields. inflate builds the tree and forwards it to bind. bind
 * locates each child by id and is the only caller of the private constructor, so every returned
 * binding has all four views.
 */
package com.fenvenor.android.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.TitleBar;
import com.fenvenor.android.work.R;

public final class ActivityLogoutDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView nextStep;

    @NonNull
    public final RecyclerView rvReason;

    @NonNull
    public final TitleBar tenderDetail;

    @NonNull
    public final TextView titleLogout;

    /**
     * Assigns without checking; bind guarantees non-null arguments, and because the constructor is
     * private no other caller can skip that step.
     */
    private ActivityLogoutDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView nextStep, @NonNull RecyclerView rvReason,
            @NonNull TitleBar tenderDetail, @NonNull TextView titleLogout) {
        this.rootView = rootView;
        this.nextStep = nextStep;
        this.rvReason = rvReason;
        this.tenderDetail = tenderDetail;
        this.titleLogout = titleLogout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the root comes back detached and without parent-derived
     * layout params.
     */
    @NonNull
    public static ActivityLogoutDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLogoutDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false so that inflate returns this layout's own root, which is what
        // bind must receive; attaching, if requested, is done by addView.
        View root = inflater.inflate(R.layout.activity_logout_detail, parent, false);
        // Requesting attachment with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLogoutDetailBinding bind(@NonNull View rootView) {
        // Every required child must be present; otherwise the id of the first missing one is reported.
        int id;
        // Lookups run in the order written, so when several children are absent only the first in
        // this order is reported, with next_step checked before rv_reason and so on.
        missingId: {
            id = R.id.next_step;
            AppCompatTextView nextStep = ViewBindings.findChildViewById(rootView, id);
            if (nextStep == null) {
                break missingId;
            }

            id = R.id.rv_reason;
            RecyclerView rvReason = ViewBindings.findChildViewById(rootView, id);
            if (rvReason == null) {
                break missingId;
            }

            id = R.id.tender_detail;
            TitleBar tenderDetail = ViewBindings.findChildViewById(rootView, id);
            if (tenderDetail == null) {
                break missingId;
            }

            id = R.id.title_logout;
            TextView titleLogout = ViewBindings.findChildViewById(rootView, id);
            if (titleLogout == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all four lookups succeed; a root of
            // another type throws ClassCastException here.
            return new ActivityLogoutDetailBinding((RelativeLayout) rootView, nextStep, rvReason,
                    tenderDetail, titleLogout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
