/*
 * Gives typed access to the twelve named child views of the act_company_list layout and to its
 * LinearLayoutCompat root. Either inflate overload builds the view tree from that layout and
 * passes it to bind. bind looks up each child by ID one after another and constructs the binding
 * only when every lookup finds a view. If any child is absent, bind throws a NullPointerException
 * naming the first ID it failed to find, so an existing binding always holds non-null references.
 * Callers read the public fields directly and use getRoot() as the content view.
 */
package com.fenvenor.android.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.SearchView;
import com.fenvenor.android.common.view.TitleBar;
import com.fenvenor.android.company.R;
import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActCompanyListBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView areaPlat;
    @NonNull
    public final LinearLayout authorityLayout;
    @NonNull
    public final RecyclerView companyList;
    @NonNull
    public final AppCompatTextView companyPlat;
    @NonNull
    public final AppCompatImageView contactManager;
    @NonNull
    public final StateLayout listState;
    @NonNull
    public final AppCompatTextView morePlat;
    @NonNull
    public final PageRefreshLayout refreshCompany;
    @NonNull
    public final TitleBar searchCompany;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final View showPop;
    @NonNull
    public final AppCompatTextView typePlat;
    /**
     * Kept private and exposed only through getRoot(), which returns it with its concrete
     * LinearLayoutCompat type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Private, so instances come only from bind; it stores the references without checking them
     * because bind has already rejected nulls.
     */
    private ActCompanyListBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView areaPlat, @NonNull LinearLayout authorityLayout, @NonNull RecyclerView companyList, @NonNull AppCompatTextView companyPlat, @NonNull AppCompatImageView contactManager, @NonNull StateLayout listState, @NonNull AppCompatTextView morePlat, @NonNull PageRefreshLayout refreshCompany, @NonNull TitleBar searchCompany, @NonNull SearchView searchView, @NonNull View showPop, @NonNull AppCompatTextView typePlat) {
        this.rootView = rootView;
        this.areaPlat = areaPlat;
        this.authorityLayout = authorityLayout;
        this.companyList = companyList;
        this.companyPlat = companyPlat;
        this.contactManager = contactManager;
        this.listState = listState;
        this.morePlat = morePlat;
        this.refreshCompany = refreshCompany;
        this.searchCompany = searchCompany;
        this.searchView = searchView;
        this.showPop = showPop;
        this.typePlat = typePlat;
    }

    /**
     * Delegates with no parent and no attaching; without a parent, LayoutInflater cannot build
     * layout params for the root, so the root's layout_ attributes from the XML are not applied.
     */
    @NonNull
    public static ActCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActCompanyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // attachToRoot is always false here, so inflate returns the new root rather than the
        // parent; a given parent only supplies layout params, and attaching is done separately
        // below.
        View view = inflater.inflate(R.layout.act_company_list, parent, false);
        // Attaching requires a non-null parent; with a null parent this call dereferences null.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after the view is attached, so a missing child makes bind throw while the view
        // stays added to parent.
        return bind(view);
    }

    @NonNull
    public static ActCompanyListBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup so that, when a lookup returns null, it still holds
        // that view's ID for the error message at the end.
        int id = R.id.area_plat;
        // findChildViewById searches the descendants of rootView, not rootView itself, and returns
        // null when no view has the ID; the cast throws ClassCastException if the found view is of
        // another class.
        AppCompatTextView areaPlat = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (areaPlat != null) {
            id = R.id.authority_layout;

            LinearLayout authorityLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (authorityLayout != null) {
                id = R.id.company_list;

                RecyclerView companyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (companyList != null) {
                    id = R.id.company_plat;
                    AppCompatTextView companyPlat = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (companyPlat != null) {
                        id = R.id.contact_manager;
                        AppCompatImageView contactManager = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (contactManager != null) {
                            id = R.id.list_state;
                            StateLayout listState = (StateLayout) ViewBindings.findChildViewById(rootView, id);
                            if (listState != null) {
                                id = R.id.more_plat;
                                AppCompatTextView morePlat = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (morePlat != null) {
                                    id = R.id.refresh_company;
                                    PageRefreshLayout refreshCompany = (PageRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (refreshCompany != null) {
                                        id = R.id.search_company;
                                        TitleBar searchCompany = (TitleBar) ViewBindings.findChildViewById(rootView, id);
                                        if (searchCompany != null) {
                                            id = R.id.searchView;
                                            SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
                                            if (searchView != null) {
                                                id = R.id.show_pop;
                                                // Kept as a plain View, so this ID may belong to a
                                                // view of any type.
                                                View showPop = ViewBindings.findChildViewById(rootView, id);
                                                if (showPop != null) {
                                                    id = R.id.type_plat;
                                                    AppCompatTextView typePlat = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (typePlat != null) {
                                                        // Reached only when all twelve lookups succeeded;
                                                        // rootView must itself be a LinearLayoutCompat or
                                                        // this cast throws.
                                                        return new ActCompanyListBinding((LinearLayoutCompat) rootView, areaPlat, authorityLayout, companyList, companyPlat, contactManager, listState, morePlat, refreshCompany, searchCompany, searchView, showPop, typePlat);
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
        }
        // Example: if only the more_plat lookup failed, id still equals R.id.more_plat and the
        // message ends with its full resource name from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
