/*
 * Binds the activity_notice_detail layout, rooted in a plain LinearLayout, to an object that
 * exposes four child views, including an AppCompatCheckBox. inflate turns the layout into a view
 * tree, and bind resolves the four children by id. The private constructor runs only when all four
 * are found; otherwise a NullPointerException names the missing one.
 */
package com.fenvenor.android.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.TitleBar;
import com.fenvenor.android.work.R;

public final class ActivityNoticeDetailBinding implements ViewBinding {
    /**
     * Typed as android.widget.LinearLayout rather than LinearLayoutCompat, matching the cast in
     * bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckBox ckbAgree;

    @NonNull
    public final AppCompatTextView nextStep;

    @NonNull
    public final TitleBar tenderDetail;

    @NonNull
    public final AppCompatTextView tvAgreeTip;

    private ActivityNoticeDetailBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatCheckBox ckbAgree, @NonNull AppCompatTextView nextStep,
            @NonNull TitleBar tenderDetail, @NonNull AppCompatTextView tvAgreeTip) {
        this.rootView = rootView;
        this.ckbAgree = ckbAgree;
        this.nextStep = nextStep;
        this.tenderDetail = tenderDetail;
        this.tvAgreeTip = tvAgreeTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no parent-derived layout params and stays detached until the
     * caller adds it.
     */
    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach, so it returns the layout's root; any attaching happens
        // next through addView.
        View root = inflater.inflate(R.layout.activity_notice_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNoticeDetailBinding bind(@NonNull View rootView) {
        // Every required child must be present; otherwise the id of the first missing one is reported.
        int id;
        // If ckb_agree is missing, the block ends at once with id set to ckb_agree's value, and
        // the other three lookups never run.
        missingId: {
            id = R.id.ckb_agree;
            AppCompatCheckBox ckbAgree = ViewBindings.findChildViewById(rootView, id);
            if (ckbAgree == null) {
                break missingId;
            }

            id = R.id.next_step;
            AppCompatTextView nextStep = ViewBindings.findChildViewById(rootView, id);
            if (nextStep == null) {
                break missingId;
            }

            id = R.id.tender_detail;
            TitleBar tenderDetail = ViewBindings.findChildViewById(rootView, id);
            if (tenderDetail == null) {
                break missingId;
            }

            id = R.id.tv_agree_tip;
            AppCompatTextView tvAgreeTip = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreeTip == null) {
                break missingId;
            }

            // Every lookup has succeeded by here; the cast throws ClassCastException if rootView
            // is not a LinearLayout.
            return new ActivityNoticeDetailBinding((LinearLayout) rootView, ckbAgree, nextStep,
                    tenderDetail, tvAgreeTip);
        }
        // The message carries the resource name, such as package:id/tv_agree_tip, rather than the
        // bare integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
