/*
 * Binds the views of the activity_bid_list layout to typed final fields. Either inflate method
 * inflates that layout and hands its root to bind, which requires seven children by id and throws
 * a NullPointerException naming the first one it cannot find. The root must be a
 * LinearLayoutCompat, and getRoot returns that root.
 */
package com.fenvenor.android.bid.databinding;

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

import com.fenvenor.android.bid.R;
import com.fenvenor.android.common.view.SearchView;
import com.fenvenor.android.common.view.TitleBar;
import com.drake.brv.PageRefreshLayout;

public final class ActivityBidListBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView areaPlat;

    @NonNull
    public final RecyclerView companyList;

    @NonNull
    public final AppCompatTextView companyPlat;

    @NonNull
    public final AppCompatTextView morePlat;

    /**
     * refreshCompany is a PageRefreshLayout from the BRV library; the binding only finds it and
     * sets no refresh or load behavior.
     */
    @NonNull
    public final PageRefreshLayout refreshCompany;

    @NonNull
    public final TitleBar searchCompany;

    @NonNull
    public final SearchView searchView;

    /**
     * Same object that bind received, typed as the LinearLayoutCompat root.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Only bind calls this, after confirming every argument is non-null.
     */
    private ActivityBidListBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView areaPlat, @NonNull RecyclerView companyList,
            @NonNull AppCompatTextView companyPlat, @NonNull AppCompatTextView morePlat,
            @NonNull PageRefreshLayout refreshCompany, @NonNull TitleBar searchCompany,
            @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.areaPlat = areaPlat;
        this.companyList = companyList;
        this.companyPlat = companyPlat;
        this.morePlat = morePlat;
        this.refreshCompany = refreshCompany;
        this.searchCompany = searchCompany;
        this.searchView = searchView;
    }

    @NonNull
    public static ActivityBidListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBidListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the optional addView below is the only thing that puts
        // the view into parent. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_bid_list, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBidListBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing ends the search.
        int id;
        // Each id is assigned before its lookup, so a break leaves id pointing at the view that is
        // missing. Views are checked in the order listed, which fixes which id is reported when
        // several are absent.
        missingId: {
            id = R.id.area_plat;
            AppCompatTextView areaPlat = ViewBindings.findChildViewById(rootView, id);
            if (areaPlat == null) {
                break missingId;
            }

            id = R.id.company_list;
            RecyclerView companyList = ViewBindings.findChildViewById(rootView, id);
            if (companyList == null) {
                break missingId;
            }

            id = R.id.company_plat;
            AppCompatTextView companyPlat = ViewBindings.findChildViewById(rootView, id);
            if (companyPlat == null) {
                break missingId;
            }

            id = R.id.more_plat;
            AppCompatTextView morePlat = ViewBindings.findChildViewById(rootView, id);
            if (morePlat == null) {
                break missingId;
            }

            id = R.id.refresh_company;
            PageRefreshLayout refreshCompany = ViewBindings.findChildViewById(rootView, id);
            if (refreshCompany == null) {
                break missingId;
            }

            id = R.id.search_company;
            TitleBar searchCompany = ViewBindings.findChildViewById(rootView, id);
            if (searchCompany == null) {
                break missingId;
            }

            // The same camelCase searchView id is used in the detail layout; it is looked up
            // within this root only.
            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException if the inflated root is not a
            // LinearLayoutCompat.
            return new ActivityBidListBinding((LinearLayoutCompat) rootView, areaPlat,
                    companyList, companyPlat, morePlat, refreshCompany, searchCompany, searchView);
        }
        // Converts the failing id to its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
