/*
 * Holds typed references to the views of the item_target_message_list layout, so callers skip
 * repeated id lookups. Both inflate overloads build the view tree and pass it to bind. bind can
 * also be called directly on a view that was inflated elsewhere. bind resolves each required child
 * by id and builds the binding only when every child is found. The root is a RelativeLayout,
 * reachable both through getRoot and through the itemView field.
 */
package com.fenvenor.android.tender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.tender.R;

public final class ItemTargetMessageListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LinearLayoutCompat companyData;
    @NonNull
    public final LinearLayoutCompat companyName;
    @NonNull
    public final LinearLayoutCompat contentLayout;
    @NonNull
    public final View divider1;
    /**
     * Same object as rootView: bind fills it by casting the root, not by looking up a child.
     */
    @NonNull
    public final RelativeLayout itemView;
    @NonNull
    public final AppCompatTextView moneyTotal;
    @NonNull
    public final AppCompatTextView tenderArea;
    @NonNull
    public final AppCompatTextView tenderTime;
    @NonNull
    public final AppCompatTextView tvChargeCertificate;
    @NonNull
    public final TextView tvChargeName;
    @NonNull
    public final AppCompatTextView tvChargeType;
    @NonNull
    public final AppCompatTextView tvNewState;

    private ItemTargetMessageListBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayoutCompat companyData, @NonNull LinearLayoutCompat companyName,
            @NonNull LinearLayoutCompat contentLayout, @NonNull View divider1,
            @NonNull RelativeLayout itemView, @NonNull AppCompatTextView moneyTotal,
            @NonNull AppCompatTextView tenderArea, @NonNull AppCompatTextView tenderTime,
            @NonNull AppCompatTextView tvChargeCertificate, @NonNull TextView tvChargeName,
            @NonNull AppCompatTextView tvChargeType, @NonNull AppCompatTextView tvNewState) {
        this.rootView = rootView;
        this.companyData = companyData;
        this.companyName = companyName;
        this.contentLayout = contentLayout;
        this.divider1 = divider1;
        this.itemView = itemView;
        this.moneyTotal = moneyTotal;
        this.tenderArea = tenderArea;
        this.tenderTime = tenderTime;
        this.tvChargeCertificate = tvChargeCertificate;
        this.tvChargeName = tvChargeName;
        this.tvChargeType = tvChargeType;
        this.tvNewState = tvNewState;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTargetMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes produce no layout params, so the
        // caller must supply them when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTargetMessageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached but still passes parent, so the root gets layout params of
        // that parent's type. Attaching is done by hand below so that bind receives the inflated
        // root itself. Inflating with attach set to true would instead return the parent.
        View root = inflater.inflate(R.layout.item_target_message_list, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTargetMessageListBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id to the error below.
        int id;
        // Lookups run in a fixed order and stop at the first absent view, so the error names only
        // that one even if several are missing.
        missingId: {
            id = R.id.companyData;
            // findChildViewById searches the views below rootView, so an id set on the root itself
            // would not be found here.
            LinearLayoutCompat companyData = ViewBindings.findChildViewById(rootView, id);
            if (companyData == null) {
                break missingId;
            }

            id = R.id.companyName;
            LinearLayoutCompat companyName = ViewBindings.findChildViewById(rootView, id);
            if (companyName == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a RelativeLayout fails
            // with ClassCastException, not with the missing-view error.
            RelativeLayout itemView = (RelativeLayout) rootView;

            id = R.id.moneyTotal;
            AppCompatTextView moneyTotal = ViewBindings.findChildViewById(rootView, id);
            if (moneyTotal == null) {
                break missingId;
            }

            id = R.id.tenderArea;
            AppCompatTextView tenderArea = ViewBindings.findChildViewById(rootView, id);
            if (tenderArea == null) {
                break missingId;
            }

            id = R.id.tenderTime;
            AppCompatTextView tenderTime = ViewBindings.findChildViewById(rootView, id);
            if (tenderTime == null) {
                break missingId;
            }

            id = R.id.tvChargeCertificate;
            AppCompatTextView tvChargeCertificate = ViewBindings.findChildViewById(rootView, id);
            if (tvChargeCertificate == null) {
                break missingId;
            }

            id = R.id.tvChargeName;
            TextView tvChargeName = ViewBindings.findChildViewById(rootView, id);
            if (tvChargeName == null) {
                break missingId;
            }

            id = R.id.tvChargeType;
            AppCompatTextView tvChargeType = ViewBindings.findChildViewById(rootView, id);
            if (tvChargeType == null) {
                break missingId;
            }

            id = R.id.tv_new_state;
            AppCompatTextView tvNewState = ViewBindings.findChildViewById(rootView, id);
            if (tvNewState == null) {
                break missingId;
            }

            // Reached only when all eleven child lookups succeed; rootView and itemView receive
            // the same cast root.
            return new ItemTargetMessageListBinding((RelativeLayout) rootView, companyData,
                    companyName, contentLayout, divider1, itemView, moneyTotal, tenderArea,
                    tenderTime, tvChargeCertificate, tvChargeName, tvChargeType, tvNewState);
        }
        // id still holds the failed lookup's id, and getResourceName gives its package:type/entry
        // name, so a missing R.id.divider1 yields a message ending in id/divider1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
