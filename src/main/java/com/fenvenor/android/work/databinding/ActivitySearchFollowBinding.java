/*
 * Binds the activity_search_follow layout to an object that exposes its LinearLayoutCompat root
 * and five child views: a RecyclerView, a PageRefreshLayout, a SearchView, a TitleBar and a text
 * view. Unlike the monitor bindings, it has no list_state or tab_sel child. inflate builds the
 * tree and forwards it to bind, which finds each child by id and constructs the binding only when
 * all five are present.
 */
package com.fenvenor.android.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.SearchView;
import com.fenvenor.android.common.view.TitleBar;
import com.fenvenor.android.work.R;
import com.drake.brv.PageRefreshLayout;

/**
 * Instances come only from bind, so each public field refers to a view inside getRoot()'s tree.
 */
public final class ActivitySearchFollowBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView companyList;

    @NonNull
    public final PageRefreshLayout refreshCompany;

    @NonNull
    public final SearchView search;

    @NonNull
    public final TitleBar searchCompany;

    @NonNull
    public final AppCompatTextView selOrg;

    /**
     * No checks here; bind is responsible for passing non-null arguments.
     */
    private ActivitySearchFollowBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView companyList, @NonNull PageRefreshLayout refreshCompany,
            @NonNull SearchView search, @NonNull TitleBar searchCompany,
            @NonNull AppCompatTextView selOrg) {
        this.rootView = rootView;
        this.companyList = companyList;
        this.refreshCompany = refreshCompany;
        this.search = search;
        this.searchCompany = searchCompany;
        this.selOrg = selOrg;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Leaves the root detached; attaching it is the caller's job.
     */
    @NonNull
    public static ActivitySearchFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false, so the returned view is the layout's root, not parent; addView then
        // attaches it when asked.
        View root = inflater.inflate(R.layout.activity_search_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchFollowBinding bind(@NonNull View rootView) {
        // Every required child must be present; otherwise the id of the first missing one is reported.
        int id;
        // Five lookups run in order; a null result breaks out with id still naming that child.
        missingId: {
            id = R.id.company_list;
            RecyclerView companyList = ViewBindings.findChildViewById(rootView, id);
            if (companyList == null) {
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

            id = R.id.search_company;
            TitleBar searchCompany = ViewBindings.findChildViewById(rootView, id);
            if (searchCompany == null) {
                break missingId;
            }

            id = R.id.sel_org;
            AppCompatTextView selOrg = ViewBindings.findChildViewById(rootView, id);
            if (selOrg == null) {
                break missingId;
            }

            // All five views were found; rootView must be a LinearLayoutCompat or this cast throws
            // ClassCastException.
            return new ActivitySearchFollowBinding((LinearLayoutCompat) rootView, companyList,
                    refreshCompany, search, searchCompany, selOrg);
        }
        // Example: if sel_org alone is missing, the first four lookups succeed, id holds sel_org's
        // value, and the message ends in a name of the form package:id/sel_org.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
