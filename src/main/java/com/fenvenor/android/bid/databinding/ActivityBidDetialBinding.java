/*
 * Holds typed references to the views of the activity_bid_detial layout, so callers read fields
 * instead of looking views up by id. Either inflate method reads that layout and passes its root
 * to bind. bind looks up each of the 32 required children by resource id and only calls the
 * private constructor once all are found, so a returned binding never holds a null view. A missing
 * child makes bind throw a NullPointerException that names the missing id. getRoot returns the
 * ScrollView at the top of the layout.
 */
package com.fenvenor.android.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.bid.R;
import com.fenvenor.android.common.view.AdvertLayout;
import com.fenvenor.android.common.view.SearchView;
import com.fenvenor.android.common.view.TagTextView;
import com.fenvenor.android.common.view.TitleBar;

/**
 * The fields are public and final, so callers can use them directly after binding but cannot swap
 * a view out; only the root view is private, and getRoot reads it.
 */
public final class ActivityBidDetialBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView ChargeName;

    @NonNull
    public final AppCompatTextView announcementType;

    @NonNull
    public final AppCompatTextView bidCompany;

    @NonNull
    public final AppCompatTextView biddingAgent;

    @NonNull
    public final AppCompatTextView biddingMethod;

    /**
     * This child must be a RecyclerView; the binding attaches no adapter or layout manager, so the
     * caller has to set both before it shows anything.
     */
    @NonNull
    public final RecyclerView contentGrid;

    /**
     * divider1 and divider2 are bound as plain View, since nothing beyond the base View type is
     * required of them.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final AppCompatTextView duration;

    @NonNull
    public final AppCompatTextView expirationDate;

    @NonNull
    public final AppCompatTextView funds;

    @NonNull
    public final RelativeLayout itemView;

    /**
     * AdvertLayout and the other types from the common view package are custom views; bind only
     * requires that each one exists in the layout with the expected type.
     */
    @NonNull
    public final AdvertLayout mainBanner;

    @NonNull
    public final AppCompatTextView projectArea;

    @NonNull
    public final AppCompatTextView projectMoney;

    @NonNull
    public final LinearLayoutCompat projectTab;

    @NonNull
    public final AppCompatTextView projectTime;

    @NonNull
    public final AppCompatTextView projectType;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final AppCompatTextView selProject;

    @NonNull
    public final AppCompatTextView selSampleProject;

    @NonNull
    public final AppCompatTextView sourcesFunds;

    /**
     * tenderCollect and tenderCollected are two separate buttons, and the binding never changes
     * the visibility of either one. Which of them is shown depends on the layout and on the
     * caller.
     */
    @NonNull
    public final AppCompatButton tenderCollect;

    @NonNull
    public final AppCompatButton tenderCollected;

    @NonNull
    public final TitleBar tenderDetail;

    @NonNull
    public final AppCompatTextView tvChargeAddress;

    @NonNull
    public final AppCompatTextView tvChargeCertificate;

    @NonNull
    public final AppCompatTextView tvChargeContent;

    /**
     * tvChargeName is a TagTextView, while the other tvCharge fields are AppCompatTextView. Code
     * that needs TagTextView-specific calls must use this field's declared type.
     */
    @NonNull
    public final TagTextView tvChargeName;

    @NonNull
    public final AppCompatTextView tvChargePhone;

    @NonNull
    public final AppCompatTextView tvChargeType;

    /**
     * Despite its prefix, tvNewState holds an AppCompatImageView, so it takes a drawable or image
     * resource, not text.
     */
    @NonNull
    public final AppCompatImageView tvNewState;

    /**
     * This is the same View object that was passed to bind, now typed as a ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * The constructor is private and is reached only through bind. Its arguments are stored
     * without null checks because bind has already confirmed each one is present.
     */
    private ActivityBidDetialBinding(@NonNull ScrollView rootView,
            @NonNull AppCompatTextView ChargeName, @NonNull AppCompatTextView announcementType,
            @NonNull AppCompatTextView bidCompany, @NonNull AppCompatTextView biddingAgent,
            @NonNull AppCompatTextView biddingMethod, @NonNull RecyclerView contentGrid,
            @NonNull View divider1, @NonNull View divider2, @NonNull AppCompatTextView duration,
            @NonNull AppCompatTextView expirationDate, @NonNull AppCompatTextView funds,
            @NonNull RelativeLayout itemView, @NonNull AdvertLayout mainBanner,
            @NonNull AppCompatTextView projectArea, @NonNull AppCompatTextView projectMoney,
            @NonNull LinearLayoutCompat projectTab, @NonNull AppCompatTextView projectTime,
            @NonNull AppCompatTextView projectType, @NonNull SearchView searchView,
            @NonNull AppCompatTextView selProject, @NonNull AppCompatTextView selSampleProject,
            @NonNull AppCompatTextView sourcesFunds, @NonNull AppCompatButton tenderCollect,
            @NonNull AppCompatButton tenderCollected, @NonNull TitleBar tenderDetail,
            @NonNull AppCompatTextView tvChargeAddress,
            @NonNull AppCompatTextView tvChargeCertificate,
            @NonNull AppCompatTextView tvChargeContent, @NonNull TagTextView tvChargeName,
            @NonNull AppCompatTextView tvChargePhone, @NonNull AppCompatTextView tvChargeType,
            @NonNull AppCompatImageView tvNewState) {
        this.rootView = rootView;
        this.ChargeName = ChargeName;
        this.announcementType = announcementType;
        this.bidCompany = bidCompany;
        this.biddingAgent = biddingAgent;
        this.biddingMethod = biddingMethod;
        this.contentGrid = contentGrid;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.duration = duration;
        this.expirationDate = expirationDate;
        this.funds = funds;
        this.itemView = itemView;
        this.mainBanner = mainBanner;
        this.projectArea = projectArea;
        this.projectMoney = projectMoney;
        this.projectTab = projectTab;
        this.projectTime = projectTime;
        this.projectType = projectType;
        this.searchView = searchView;
        this.selProject = selProject;
        this.selSampleProject = selSampleProject;
        this.sourcesFunds = sourcesFunds;
        this.tenderCollect = tenderCollect;
        this.tenderCollected = tenderCollected;
        this.tenderDetail = tenderDetail;
        this.tvChargeAddress = tvChargeAddress;
        this.tvChargeCertificate = tvChargeCertificate;
        this.tvChargeContent = tvChargeContent;
        this.tvChargeName = tvChargeName;
        this.tvChargePhone = tvChargePhone;
        this.tvChargeType = tvChargeType;
        this.tvNewState = tvNewState;
    }

    @NonNull
    public static ActivityBidDetialBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the view comes back detached and
        // without parent-derived layout params. This is the usual form for an Activity's
        // setContentView(getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBidDetialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToParent false, even when the caller asks to
        // attach. Passing parent still lets the inflater build the right LayoutParams for it.
        View root = inflater.inflate(R.layout.activity_bid_detial, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly. The view is added before binding, so the returned binding's root is already in
        // the parent.
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBidDetialBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing ends the search.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below with a
        // single break, skipping the constructor call.
        missingId: {
            // id is set before each lookup, so when a break happens it still holds the id that was
            // just searched for. The error message relies on that.
            id = R.id.ChargeName;
            // findChildViewById is generic, so the assignment casts the found view. If a view with
            // this id exists but has a different type, the result is a ClassCastException here
            // rather than a null.
            AppCompatTextView ChargeName = ViewBindings.findChildViewById(rootView, id);
            if (ChargeName == null) {
                break missingId;
            }

            id = R.id.announcement_type;
            AppCompatTextView announcementType = ViewBindings.findChildViewById(rootView, id);
            if (announcementType == null) {
                break missingId;
            }

            id = R.id.bid_company;
            AppCompatTextView bidCompany = ViewBindings.findChildViewById(rootView, id);
            if (bidCompany == null) {
                break missingId;
            }

            id = R.id.bidding_agent;
            AppCompatTextView biddingAgent = ViewBindings.findChildViewById(rootView, id);
            if (biddingAgent == null) {
                break missingId;
            }

            id = R.id.bidding_method;
            AppCompatTextView biddingMethod = ViewBindings.findChildViewById(rootView, id);
            if (biddingMethod == null) {
                break missingId;
            }

            // If several required views are missing, the lookup order decides which id gets
            // reported. For example, if both content_grid and funds are absent, the message names
            // content_grid because it is checked first.
            id = R.id.content_grid;
            RecyclerView contentGrid = ViewBindings.findChildViewById(rootView, id);
            if (contentGrid == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.duration;
            AppCompatTextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.expiration_date;
            AppCompatTextView expirationDate = ViewBindings.findChildViewById(rootView, id);
            if (expirationDate == null) {
                break missingId;
            }

            id = R.id.funds;
            AppCompatTextView funds = ViewBindings.findChildViewById(rootView, id);
            if (funds == null) {
                break missingId;
            }

            id = R.id.item_view;
            RelativeLayout itemView = ViewBindings.findChildViewById(rootView, id);
            if (itemView == null) {
                break missingId;
            }

            id = R.id.main_banner;
            AdvertLayout mainBanner = ViewBindings.findChildViewById(rootView, id);
            if (mainBanner == null) {
                break missingId;
            }

            id = R.id.project_area;
            AppCompatTextView projectArea = ViewBindings.findChildViewById(rootView, id);
            if (projectArea == null) {
                break missingId;
            }

            id = R.id.project_money;
            AppCompatTextView projectMoney = ViewBindings.findChildViewById(rootView, id);
            if (projectMoney == null) {
                break missingId;
            }

            id = R.id.project_tab;
            LinearLayoutCompat projectTab = ViewBindings.findChildViewById(rootView, id);
            if (projectTab == null) {
                break missingId;
            }

            id = R.id.project_time;
            AppCompatTextView projectTime = ViewBindings.findChildViewById(rootView, id);
            if (projectTime == null) {
                break missingId;
            }

            id = R.id.project_type;
            AppCompatTextView projectType = ViewBindings.findChildViewById(rootView, id);
            if (projectType == null) {
                break missingId;
            }

            // This id is camelCase in R.id, while most ids here use underscores; the lookup uses
            // the resource name exactly as declared.
            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.sel_project;
            AppCompatTextView selProject = ViewBindings.findChildViewById(rootView, id);
            if (selProject == null) {
                break missingId;
            }

            id = R.id.sel_sample_project;
            AppCompatTextView selSampleProject = ViewBindings.findChildViewById(rootView, id);
            if (selSampleProject == null) {
                break missingId;
            }

            id = R.id.sources_funds;
            AppCompatTextView sourcesFunds = ViewBindings.findChildViewById(rootView, id);
            if (sourcesFunds == null) {
                break missingId;
            }

            id = R.id.tender_collect;
            AppCompatButton tenderCollect = ViewBindings.findChildViewById(rootView, id);
            if (tenderCollect == null) {
                break missingId;
            }

            id = R.id.tender_collected;
            AppCompatButton tenderCollected = ViewBindings.findChildViewById(rootView, id);
            if (tenderCollected == null) {
                break missingId;
            }

            id = R.id.tender_detail;
            TitleBar tenderDetail = ViewBindings.findChildViewById(rootView, id);
            if (tenderDetail == null) {
                break missingId;
            }

            id = R.id.tvChargeAddress;
            AppCompatTextView tvChargeAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvChargeAddress == null) {
                break missingId;
            }

            id = R.id.tvChargeCertificate;
            AppCompatTextView tvChargeCertificate = ViewBindings.findChildViewById(rootView, id);
            if (tvChargeCertificate == null) {
                break missingId;
            }

            id = R.id.tvChargeContent;
            AppCompatTextView tvChargeContent = ViewBindings.findChildViewById(rootView, id);
            if (tvChargeContent == null) {
                break missingId;
            }

            id = R.id.tvChargeName;
            TagTextView tvChargeName = ViewBindings.findChildViewById(rootView, id);
            if (tvChargeName == null) {
                break missingId;
            }

            id = R.id.tvChargePhone;
            AppCompatTextView tvChargePhone = ViewBindings.findChildViewById(rootView, id);
            if (tvChargePhone == null) {
                break missingId;
            }

            id = R.id.tvChargeType;
            AppCompatTextView tvChargeType = ViewBindings.findChildViewById(rootView, id);
            if (tvChargeType == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the return below means all 32 views were found.
            id = R.id.tv_new_state;
            AppCompatImageView tvNewState = ViewBindings.findChildViewById(rootView, id);
            if (tvNewState == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ScrollView; a different root type fails
            // here with a ClassCastException, not the missing-view error.
            return new ActivityBidDetialBinding((ScrollView) rootView, ChargeName, announcementType, bidCompany, biddingAgent, biddingMethod, contentGrid, divider1, divider2, duration, expirationDate, funds, itemView, mainBanner, projectArea, projectMoney, projectTab, projectTime, projectType, searchView, selProject, selSampleProject, sourcesFunds, tenderCollect, tenderCollected, tenderDetail, tvChargeAddress, tvChargeCertificate, tvChargeContent, tvChargeName, tvChargePhone, tvChargeType, tvNewState);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // shows a readable name such as the id's entry under R.id.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so a caller of bind never
        // receives a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
