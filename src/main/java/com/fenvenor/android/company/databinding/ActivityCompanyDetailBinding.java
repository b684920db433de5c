/*
 * Gives typed access to the child views of the activity_company_detail layout, whose root is a
 * StateLayout. inflate builds the tree from that layout and hands it to bind. bind looks up
 * seventeen children by ID in a fixed order and builds the binding only once all of them are
 * found; otherwise it throws a NullPointerException naming the first missing ID. listState is not
 * searched for: bind takes it from the root, so the listState field and getRoot() refer to the
 * same StateLayout. A constructed binding therefore holds eighteen non-null public view references
 * plus the root.
 */
package com.fenvenor.android.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.TitleBar;
import com.fenvenor.android.company.R;
import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityCompanyDetailBinding implements ViewBinding {
    /**
     * Field names are the R.id entries turned into camelCase, so company_code becomes companyCode
     * while an ID already in that form, such as MarkCompanyDetail, keeps its leading capital.
     */
    @NonNull
    public final AppCompatTextView MarkCompanyDetail;
    @NonNull
    public final LinearLayoutCompat MarkCompanyDetailLayout;
    @NonNull
    public final AppBarLayout ablMain;
    @NonNull
    public final TabLayout chargeTab;
    @NonNull
    public final AppCompatTextView companyCode;
    @NonNull
    public final AppCompatTextView companyName;
    @NonNull
    public final AppCompatTextView constructionDesign;
    @NonNull
    public final AppCompatTextView constructionProject;
    @NonNull
    public final AppCompatTextView constructionRemarks;
    /**
     * Declared as a plain TextView rather than AppCompatTextView, so the cast in bind accepts any
     * TextView subclass for this ID.
     */
    @NonNull
    public final TextView focusOn;
    /**
     * Same object as rootView; bind passes the root for both.
     */
    @NonNull
    public final StateLayout listState;
    @NonNull
    public final AppCompatTextView mainConstruction;
    @NonNull
    public final CoordinatorLayout mainSwipe;
    @NonNull
    public final LinearLayoutCompat monitorLayout;
    @NonNull
    public final AppCompatTextView phone;
    @NonNull
    public final TitleBar searchCompany;
    @NonNull
    public final AppCompatImageView trapImg;
    @NonNull
    public final ViewPager2 viewPagerCharge;
    /**
     * Exposed through getRoot() typed as StateLayout, so callers need no cast to reach StateLayout
     * methods.
     */
    @NonNull
    private final StateLayout rootView;

    /**
     * Private constructor used only by bind; it stores each reference unchecked, relying on bind's
     * null tests.
     */
    private ActivityCompanyDetailBinding(@NonNull StateLayout rootView, @NonNull AppCompatTextView MarkCompanyDetail, @NonNull LinearLayoutCompat MarkCompanyDetailLayout, @NonNull AppBarLayout ablMain, @NonNull TabLayout chargeTab, @NonNull AppCompatTextView companyCode, @NonNull AppCompatTextView companyName, @NonNull AppCompatTextView constructionDesign, @NonNull AppCompatTextView constructionProject, @NonNull AppCompatTextView constructionRemarks, @NonNull TextView focusOn, @NonNull StateLayout listState, @NonNull AppCompatTextView mainConstruction, @NonNull CoordinatorLayout mainSwipe, @NonNull LinearLayoutCompat monitorLayout, @NonNull AppCompatTextView phone, @NonNull TitleBar searchCompany, @NonNull AppCompatImageView trapImg, @NonNull ViewPager2 viewPagerCharge) {
        this.rootView = rootView;
        this.MarkCompanyDetail = MarkCompanyDetail;
        this.MarkCompanyDetailLayout = MarkCompanyDetailLayout;
        this.ablMain = ablMain;
        this.chargeTab = chargeTab;
        this.companyCode = companyCode;
        this.companyName = companyName;
        this.constructionDesign = constructionDesign;
        this.constructionProject = constructionProject;
        this.constructionRemarks = constructionRemarks;
        this.focusOn = focusOn;
        this.listState = listState;
        this.mainConstruction = mainConstruction;
        this.mainSwipe = mainSwipe;
        this.monitorLayout = monitorLayout;
        this.phone = phone;
        this.searchCompany = searchCompany;
        this.trapImg = trapImg;
        this.viewPagerCharge = viewPagerCharge;
    }

    /**
     * Inflates with no parent and no attaching, so the root's layout_ attributes from the XML are
     * not applied for lack of parent layout params.
     */
    @NonNull
    public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // attachToRoot stays false so inflate returns the new root rather than the parent; a given
        // parent only supplies layout params here.
        View view = inflater.inflate(R.layout.activity_company_detail, parent, false);
        // This branch needs a non-null parent, since it calls addView on it.
        if (attachToParent) {
            parent.addView(view);
        }
        // If bind throws, the view has already been added to parent when attachToParent was true.
        return bind(view);
    }

    @NonNull
    public static ActivityCompanyDetailBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to the ID being sought, so after a failed lookup it names
        // the missing view for the exception below.
        int id = R.id.MarkCompanyDetail;
        // findChildViewById searches only rootView's descendants and returns null on no match;
        // each cast throws ClassCastException if the ID belongs to a view of a different class.
        AppCompatTextView MarkCompanyDetail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (MarkCompanyDetail != null) {
            id = R.id.MarkCompanyDetailLayout;

            LinearLayoutCompat MarkCompanyDetailLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (MarkCompanyDetailLayout != null) {
                id = R.id.abl_main;
                AppBarLayout ablMain = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
                if (ablMain != null) {
                    id = R.id.chargeTab;
                    TabLayout chargeTab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                    if (chargeTab != null) {
                        id = R.id.company_code;
                        AppCompatTextView companyCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (companyCode != null) {
                            id = R.id.company_name;
                            AppCompatTextView companyName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (companyName != null) {
                                id = R.id.construction_design;
                                AppCompatTextView constructionDesign = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (constructionDesign != null) {
                                    id = R.id.construction_project;
                                    AppCompatTextView constructionProject = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (constructionProject != null) {
                                        id = R.id.construction_remarks;
                                        AppCompatTextView constructionRemarks = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (constructionRemarks != null) {
                                            id = R.id.focus_on;
                                            TextView focusOn = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (focusOn != null) {
                                                // listState is the root itself, cast rather than
                                                // looked up, because findChildViewById never matches
                                                // rootView; id is left unchanged, and a root of
                                                // another type makes this cast throw
                                                // ClassCastException.
                                                StateLayout listState = (StateLayout) rootView;
                                                id = R.id.main_construction;
                                                AppCompatTextView mainConstruction = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (mainConstruction != null) {
                                                    id = R.id.main_swipe;

                                                    CoordinatorLayout mainSwipe = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (mainSwipe != null) {
                                                        id = R.id.monitor_layout;

                                                        LinearLayoutCompat monitorLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                                        if (monitorLayout != null) {
                                                            id = R.id.phone;
                                                            AppCompatTextView phone = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (phone != null) {
                                                                id = R.id.search_company;

                                                                TitleBar searchCompany = (TitleBar) ViewBindings.findChildViewById(rootView, id);
                                                                if (searchCompany != null) {
                                                                    id = R.id.trap_img;
                                                                    AppCompatImageView trapImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (trapImg != null) {
                                                                        id = R.id.viewPagerCharge;
                                                                        ViewPager2 viewPagerCharge = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                                                        if (viewPagerCharge != null) {
                                                                            // Reached only after all seventeen lookups succeed;
                                                                            // listState is passed twice, once as the root and
                                                                            // once for the listState field.
                                                                            return new ActivityCompanyDetailBinding(listState, MarkCompanyDetail, MarkCompanyDetailLayout, ablMain, chargeTab, companyCode, companyName, constructionDesign, constructionProject, constructionRemarks, focusOn, listState, mainConstruction, mainSwipe, monitorLayout, phone, searchCompany, trapImg, viewPagerCharge);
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
                        }
                    }
                }
            }
        }
        // Example: if every lookup up to main_swipe succeeded and main_swipe returned null, id
        // equals R.id.main_swipe and getResourceName turns it into the resource's full name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the StateLayout root, the same instance stored in listState.
     */
    @Override
    @NonNull
    public StateLayout getRoot() {
        return this.rootView;
    }
}
