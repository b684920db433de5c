/*
 * Turns the activity_tender_detial layout into a typed holder of nineteen views whose root is a
 * ScrollView. bind looks up each required ID in a fixed order and casts each view to its widget
 * type, among them an AdvertLayout, a SearchView, a TitleBar, two LinearLayoutCompat containers
 * and two AppCompatButtons. The first missing view stops binding with a NullPointerException
 * naming its ID. Both inflate methods inflate the layout and delegate to bind, so they follow the
 * same rules. Once built, every field is final and non-null.
 */
package com.fenvenor.android.tender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.AdvertLayout;
import com.fenvenor.android.common.view.SearchView;
import com.fenvenor.android.common.view.TitleBar;
import com.fenvenor.android.tender.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityTenderDetialBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the top view to ScrollView, so the layout's root must be
     * one.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatTextView bidCompany;

    @NonNull
    public final AppCompatImageView bidwinIcon;

    @NonNull
    public final AppCompatTextView buildCompany;

    @NonNull
    public final LinearLayoutCompat linkMessage;

    /**
     * A project-specific widget, found by ID and cast like the standard ones. A view with the
     * main_banner ID that is of another class throws ClassCastException during bind.
     */
    @NonNull
    public final AdvertLayout mainBanner;

    @NonNull
    public final AppCompatTextView projectArea;

    @NonNull
    public final LinearLayoutCompat projectTab;

    @NonNull
    public final AppCompatTextView projectTime;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final AppCompatTextView selProject;

    @NonNull
    public final AppCompatTextView selSampleProject;

    /**
     * tenderCollect and tenderCollected are separate required buttons, each with its own ID. If
     * either is missing, bind fails.
     */
    @NonNull
    public final AppCompatButton tenderCollect;

    @NonNull
    public final AppCompatButton tenderCollected;

    @NonNull
    public final TitleBar tenderDetail;

    @NonNull
    public final AppCompatTextView tenderDuration;

    @NonNull
    public final AppCompatTextView tenderManager;

    @NonNull
    public final AppCompatTextView tenderMoney;

    @NonNull
    public final AppCompatTextView tenderTechnology;

    @NonNull
    public final AppCompatTextView tvChargeName;

    /**
     * Private, so a binding exists only once bind has found all nineteen views. That is why every
     * field can be marked non-null.
     */
    private ActivityTenderDetialBinding(@NonNull ScrollView rootView,
                                        @NonNull AppCompatTextView bidCompany,
                                        @NonNull AppCompatImageView bidwinIcon,
                                        @NonNull AppCompatTextView buildCompany,
                                        @NonNull LinearLayoutCompat linkMessage,
                                        @NonNull AdvertLayout mainBanner,
                                        @NonNull AppCompatTextView projectArea,
                                        @NonNull LinearLayoutCompat projectTab,
                                        @NonNull AppCompatTextView projectTime,
                                        @NonNull SearchView searchView,
                                        @NonNull AppCompatTextView selProject,
                                        @NonNull AppCompatTextView selSampleProject,
                                        @NonNull AppCompatButton tenderCollect,
                                        @NonNull AppCompatButton tenderCollected,
                                        @NonNull TitleBar tenderDetail,
                                        @NonNull AppCompatTextView tenderDuration,
                                        @NonNull AppCompatTextView tenderManager,
                                        @NonNull AppCompatTextView tenderMoney,
                                        @NonNull AppCompatTextView tenderTechnology,
                                        @NonNull AppCompatTextView tvChargeName) {
        this.rootView = rootView;
        this.bidCompany = bidCompany;
        this.bidwinIcon = bidwinIcon;
        this.buildCompany = buildCompany;
        this.linkMessage = linkMessage;
        this.mainBanner = mainBanner;
        this.projectArea = projectArea;
        this.projectTab = projectTab;
        this.projectTime = projectTime;
        this.searchView = searchView;
        this.selProject = selProject;
        this.selSampleProject = selSampleProject;
        this.tenderCollect = tenderCollect;
        this.tenderCollected = tenderCollected;
        this.tenderDetail = tenderDetail;
        this.tenderDuration = tenderDuration;
        this.tenderManager = tenderManager;
        this.tenderMoney = tenderMoney;
        this.tenderTechnology = tenderTechnology;
        this.tvChargeName = tvChargeName;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Can be called directly on a tree inflated elsewhere. Both inflate methods below also end
     * here, so every path runs the same checks.
     */
    @NonNull
    public static ActivityTenderDetialBinding bind(@NonNull View rootView) {
        int id;
        // Every break leaves this labeled block with id holding the ID just searched. The throw
        // after the block reports that ID, and a successful run returns before reaching the throw.
        missingId:
        {
            // Lookups run in the order written, and the first failure stops them. For example,
            // with both bid_company and tvChargeName missing, only bid_company is reported.
            id = R.id.bid_company;
            AppCompatTextView bidCompany = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (bidCompany == null) {
                break missingId;
            }

            id = R.id.bidwin_icon;
            AppCompatImageView bidwinIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (bidwinIcon == null) {
                break missingId;
            }

            id = R.id.build_company;
            AppCompatTextView buildCompany = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (buildCompany == null) {
                break missingId;
            }

            id = R.id.link_message;
            LinearLayoutCompat linkMessage = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (linkMessage == null) {
                break missingId;
            }

            id = R.id.main_banner;
            AdvertLayout mainBanner = (AdvertLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainBanner == null) {
                break missingId;
            }

            id = R.id.project_area;
            AppCompatTextView projectArea = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (projectArea == null) {
                break missingId;
            }

            id = R.id.project_tab;
            LinearLayoutCompat projectTab = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (projectTab == null) {
                break missingId;
            }

            id = R.id.project_time;
            AppCompatTextView projectTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (projectTime == null) {
                break missingId;
            }

            // The tender search binding looks up this same searchView ID. Each binding searches
            // only below its own root, so the shared ID causes no clash.
            id = R.id.searchView;
            SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.sel_project;
            AppCompatTextView selProject = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (selProject == null) {
                break missingId;
            }

            id = R.id.sel_sample_project;
            AppCompatTextView selSampleProject = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (selSampleProject == null) {
                break missingId;
            }

            id = R.id.tender_collect;
            AppCompatButton tenderCollect = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (tenderCollect == null) {
                break missingId;
            }

            id = R.id.tender_collected;
            AppCompatButton tenderCollected = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (tenderCollected == null) {
                break missingId;
            }

            id = R.id.tender_detail;
            TitleBar tenderDetail = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (tenderDetail == null) {
                break missingId;
            }

            id = R.id.tender_duration;
            AppCompatTextView tenderDuration = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tenderDuration == null) {
                break missingId;
            }

            id = R.id.tender_manager;
            AppCompatTextView tenderManager = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tenderManager == null) {
                break missingId;
            }

            id = R.id.tender_money;
            AppCompatTextView tenderMoney = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tenderMoney == null) {
                break missingId;
            }

            id = R.id.tender_technology;
            AppCompatTextView tenderTechnology = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tenderTechnology == null) {
                break missingId;
            }

            // This is the last lookup. The charge-related IDs tvChargeType and
            // tvChargeCertificate, listed in R, aren't looked up, so their absence from the layout
            // doesn't make bind fail.
            id = R.id.tvChargeName;
            AppCompatTextView tvChargeName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChargeName == null) {
                break missingId;
            }

            // The ScrollView cast runs only after all lookups have passed. A root of another type
            // therefore throws ClassCastException, not the missing-view error.
            return new ActivityTenderDetialBinding((ScrollView) rootView, bidCompany, bidwinIcon,
                    buildCompany, linkMessage, mainBanner, projectArea, projectTab, projectTime, searchView,
                    selProject, selSampleProject, tenderCollect, tenderCollected, tenderDetail, tenderDuration,
                    tenderManager, tenderMoney, tenderTechnology, tvChargeName);
        }
        // getResourceName converts the numeric ID back to its package:id/name form, so the message
        // shows a readable name such as one ending in id/tender_money.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityTenderDetialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTenderDetialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot stays false, and attaching happens by hand below. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_tender_detial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Exceptions from bind, for a missing ID or a wrong view type, pass straight out of
        // inflate. Callers therefore never receive a partly filled binding.
        return bind(root);
    }
}
