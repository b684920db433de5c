/*
 * Binds the activity_message_list layout to an object that exposes its LinearLayoutCompat root and
 * four child views: a RecyclerView, a StateLayout, a PageRefreshLayout and a TitleBar. inflate
 * produces the view tree, and bind resolves each child by id. The binding is constructed only when
 * all four are found; otherwise bind throws with the missing id's resource name.
 */
package com.fenvenor.android.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.TitleBar;
import com.fenvenor.android.work.R;
import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;

public final class ActivityMessageListBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * bind assigns the result of the generic lookup to this type, so a view of another class under
     * company_list would throw ClassCastException during bind.
     */
    @NonNull
    public final RecyclerView companyList;

    @NonNull
    public final StateLayout listState;

    @NonNull
    public final PageRefreshLayout refreshCompany;

    @NonNull
    public final TitleBar tenderDetail;

    private ActivityMessageListBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView companyList, @NonNull StateLayout listState,
            @NonNull PageRefreshLayout refreshCompany, @NonNull TitleBar tenderDetail) {
        this.rootView = rootView;
        this.companyList = companyList;
        this.listState = listState;
        this.refreshCompany = refreshCompany;
        this.tenderDetail = tenderDetail;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the caller attaches getRoot() itself.
     */
    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached here even when attachToParent is true, so that the call returns the
        // inflated root instead of parent.
        View root = inflater.inflate(R.layout.activity_message_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageListBinding bind(@NonNull View rootView) {
        // Every required child must be present; otherwise the id of the first missing one is reported.
        int id;
        // If company_list is missing, no other id is looked up and id still holds company_list's
        // value when the block is left.
        missingId: {
            id = R.id.company_list;
            RecyclerView companyList = ViewBindings.findChildViewById(rootView, id);
            if (companyList == null) {
                break missingId;
            }

            id = R.id.list_state;
            StateLayout listState = ViewBindings.findChildViewById(rootView, id);
            if (listState == null) {
                break missingId;
            }

            id = R.id.refresh_company;
            PageRefreshLayout refreshCompany = ViewBindings.findChildViewById(rootView, id);
            if (refreshCompany == null) {
                break missingId;
            }

            id = R.id.tender_detail;
            TitleBar tenderDetail = ViewBindings.findChildViewById(rootView, id);
            if (tenderDetail == null) {
                break missingId;
            }

            return new ActivityMessageListBinding((LinearLayoutCompat) rootView, companyList,
                    listState, refreshCompany, tenderDetail);
        }
        // getResourceName turns the numeric id into its full resource name, so the message can be
        // read without a lookup table.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
