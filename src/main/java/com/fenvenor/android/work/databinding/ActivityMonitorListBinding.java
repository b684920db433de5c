/*
 * Binds the activity_monitor_list layout to an object that exposes its LinearLayoutCompat root and
 * six child views. The ids and field types are the same as in ActivityMonitorAddBinding; only the
 * inflated layout differs. inflate builds the view tree and passes it to bind, which resolves
 * every child by id before calling the private constructor, so no field of a returned binding is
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

public final class ActivityMonitorListBinding implements ViewBinding {
    /**
     * Only getRoot exposes this; callers reach the children through the public fields.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView companyList;

    @NonNull
    public final StateLayout listState;

    @NonNull
    public final PageRefreshLayout refreshCompany;

    @NonNull
    public final SearchView search;

    @NonNull
    public final TabLayout tabSel;

    @NonNull
    public final TitleBar tenderDetail;

    /**
     * Stores the references without checks, relying on bind having confirmed each one.
     */
    private ActivityMonitorListBinding(@NonNull LinearLayoutCompat rootView,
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
     * Returns a binding whose root has no parent; the caller attaches getRoot() afterwards.
     */
    @NonNull
    public static ActivityMonitorListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMonitorListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate's return value equal to the new root, which bind needs; a
        // given parent still provides layout params for that root.
        View root = inflater.inflate(R.layout.activity_monitor_list, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMonitorListBinding bind(@NonNull View rootView) {
        // Every required child must be present; otherwise the id of the first missing one is reported.
        int id;
        // The lookup order decides which id is reported when several are missing: company_list is
        // checked first and tender_detail last.
        missingId: {
            id = R.id.company_list;
            // The declared type drives the cast from the generic lookup, so a view of another
            // class under this id throws ClassCastException rather than breaking out.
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

            return new ActivityMonitorListBinding((LinearLayoutCompat) rootView, companyList,
                    listState, refreshCompany, search, tabSel, tenderDetail);
        }
        // Runs only after a break; getResourceName gives the full name of the last id tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
