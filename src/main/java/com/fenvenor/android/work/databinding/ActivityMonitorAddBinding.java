/*
 * Binds the activity_monitor_add layout to an object that exposes its LinearLayoutCompat root and
 * six child views, among them a SearchView, a TabLayout, a PageRefreshLayout and a RecyclerView.
 * inflate creates the tree from the layout and hands it to bind. bind looks up each child by id
 * and calls the private constructor only once all six are found, so a binding's fields are never
 * null.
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

import com.fenvenor.android.common.view.SearchView;
import com.fenvenor.android.common.view.TitleBar;
import com.fenvenor.android.work.R;
import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMonitorAddBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot, typed to match the cast done in bind.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView companyList;

    @NonNull
    public final StateLayout listState;

    @NonNull
    public final PageRefreshLayout refreshCompany;

    /**
     * This SearchView comes from com.fenvenor.android.common.view, not from the platform or
     * androidx.
     */
    @NonNull
    public final SearchView search;

    @NonNull
    public final TabLayout tabSel;

    @NonNull
    public final TitleBar tenderDetail;

    /**
     * Only bind calls this, after every lookup has succeeded.
     */
    private ActivityMonitorAddBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView companyList, @NonNull StateLayout listState,
            @NonNull PageRefreshLayout refreshCompany, @NonNull SearchView search,
            @NonNull TabLayout tabSel, @NonNull TitleBar tenderDetail) {
        this.rootView = rootView;
        this.companyList = companyList;
        this.listState = listState;
        this.refreshCompany = refreshCompany;
        this.search = search;
        this.tabSel = tabSel;
        this.tenderDetail = tenderDetail;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Leaves the root detached; the caller must add getRoot() to its window or container.
     */
    @NonNull
    public static ActivityMonitorAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMonitorAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate itself never attaches the root: with attach set to true it would return the
        // parent, and bind needs this layout's root.
        View root = inflater.inflate(R.layout.activity_monitor_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMonitorAddBinding bind(@NonNull View rootView) {
        // Every required child must be present; otherwise the id of the first missing one is reported.
        int id;
        // Six lookups run in fixed order; the first one that returns null ends the block with id
        // naming that child, and the rest are skipped.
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

            id = R.id.search;
            SearchView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.tab_sel;
            TabLayout tabSel = ViewBindings.findChildViewById(rootView, id);
            if (tabSel == null) {
                break missingId;
            }

            id = R.id.tender_detail;
            TitleBar tenderDetail = ViewBindings.findChildViewById(rootView, id);
            if (tenderDetail == null) {
                break missingId;
            }

            // Reached only when all six views are found; the cast of rootView throws
            // ClassCastException if the layout's root is not a LinearLayoutCompat.
            return new ActivityMonitorAddBinding((LinearLayoutCompat) rootView, companyList,
                    listState, refreshCompany, search, tabSel, tenderDetail);
        }
        // Example: with search missing, id holds search's value and the message ends in a name of
        // the form package:id/search; tab_sel and tender_detail are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
