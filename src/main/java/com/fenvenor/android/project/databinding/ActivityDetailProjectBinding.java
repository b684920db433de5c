/*
 * Binds the activity_detail_project layout to typed fields. inflate builds the view tree from that
 * layout resource and hands its root to bind. bind looks up 72 child views by resource id and
 * stores them, with the root, in one immutable object. bind either returns a fully populated
 * instance or throws, so every public field of a returned binding refers to a non-null view. The
 * private constructor is reachable only through bind, which keeps that invariant. Callers take
 * getRoot() as the screen content and reach single views through the fields instead of calling
 * findViewById.
 */
package com.fenvenor.android.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.TagTextView;
import com.fenvenor.android.common.view.TitleBar;
import com.fenvenor.android.project.R;
import com.drake.statelayout.StateLayout;
import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot. The
 * class is final and only bind creates instances, so no subclass or caller can build one holding
 * null or mismatched views.
 */
public final class ActivityDetailProjectBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayoutCompat, so the
   * layout's top element must be of that type or bind throws ClassCastException. It is private and
   * reached only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like every public field below, this is set once in the constructor from a lookup that bind has
   * already null-checked, so callers can use it without a null test. Its id is R.id.a_type: the
   * field name drops each underscore and capitalizes the letter after it.
   */
  @NonNull
  public final AppCompatTextView aType;

  /**
   * Many text fields have a LinearLayoutCompat partner whose name adds Layout, here from
   * R.id.a_type_layout. The binding holds both as separate references and records nothing about
   * how they nest in the layout.
   */
  @NonNull
  public final LinearLayoutCompat aTypeLayout;

  @NonNull
  public final AppCompatTextView area;

  @NonNull
  public final LinearLayoutCompat areaLayout;

  @NonNull
  public final AppCompatTextView bidCompany;

  /**
   * One of two AppCompatImageView fields, the other being trapImg. The declared type is what the
   * found view is cast to, so a view under R.id.bid_icon of another class would make bind throw
   * ClassCastException rather than skip it.
   */
  @NonNull
  public final AppCompatImageView bidIcon;

  /**
   * This is a LinearLayoutCompat, from R.id.bid_tender, even though its name has no Layout suffix.
   * Go by the declared type, not the name, when changing how callers use it.
   */
  @NonNull
  public final LinearLayoutCompat bidTender;

  @NonNull
  public final AppCompatTextView bidTenderNumber;

  /**
   * An AppCompatTextView like most fields here. Next to it, constructionDesign has the same type,
   * and the constructor takes the two as neighbouring positional arguments.
   */
  @NonNull
  public final AppCompatTextView collect;

  @NonNull
  public final AppCompatTextView constructionDesign;

  @NonNull
  public final LinearLayoutCompat constructionDesignLayout;

  @NonNull
  public final AppCompatTextView constructionNature;

  @NonNull
  public final LinearLayoutCompat constructionNatureLayout;

  @NonNull
  public final AppCompatTextView constructionPeriod;

  @NonNull
  public final LinearLayoutCompat constructionPeriodLayout;

  @NonNull
  public final AppCompatTextView constructionProject;

  @NonNull
  public final LinearLayoutCompat constructionProjectLayout;

  @NonNull
  public final AppCompatTextView constructionRemarks;

  @NonNull
  public final LinearLayoutCompat constructionRemarksLayout;

  @NonNull
  public final AppCompatTextView constructionSubcontract;

  @NonNull
  public final LinearLayoutCompat constructionSubcontractLayout;

  /**
   * A ScrollView can host only one direct child. Anything added to it at run time has to go into
   * that child rather than into this view.
   */
  @NonNull
  public final ScrollView contentView;

  @NonNull
  public final AppCompatTextView errorCorrection;

  @NonNull
  public final AppCompatTextView floorHeight;

  @NonNull
  public final LinearLayoutCompat floorHeightLayout;

  @NonNull
  public final AppCompatTextView foreignInvestment;

  @NonNull
  public final LinearLayoutCompat foreignInvestmentLayout;

  @NonNull
  public final AppCompatTextView investmentAmount;

  @NonNull
  public final LinearLayoutCompat investmentAmountLayout;

  /**
   * The binding sets no adapter and no layout manager on this or any other RecyclerView field. It
   * only finds the view and passes out the reference.
   */
  @NonNull
  public final RecyclerView listBid;

  /**
   * Built from R.id.list_companyConstruction, which already contains a camel-case part. Only the
   * letter after the underscore is upper-cased, which gives listCompanyConstruction.
   */
  @NonNull
  public final RecyclerView listCompanyConstruction;

  @NonNull
  public final LinearLayoutCompat listCompanyConstructionLayout;

  @NonNull
  public final RecyclerView listCompanyContractor;

  @NonNull
  public final LinearLayoutCompat listCompanyContractorLayout;

  @NonNull
  public final RecyclerView listCompanyDesign;

  @NonNull
  public final LinearLayoutCompat listCompanyDesignLayout;

  @NonNull
  public final RecyclerView listCompanyOwner;

  @NonNull
  public final LinearLayoutCompat listCompanyOwnerLayout;

  /**
   * Its id list_stage differs by one letter from list_state, the StateLayout declared next. Check
   * which one a caller needs.
   */
  @NonNull
  public final RecyclerView listStage;

  /**
   * A StateLayout from com.drake.statelayout. bind treats it like any other view and calls nothing
   * on it.
   */
  @NonNull
  public final StateLayout listState;

  @NonNull
  public final AppCompatTextView mainConstruction;

  @NonNull
  public final LinearLayoutCompat mainConstructionLayout;

  /**
   * A text view despite the name map. Inside bind, the local variable with the same name is also
   * this view, not a collection.
   */
  @NonNull
  public final AppCompatTextView map;

  /**
   * The id R.id.markProject has no underscore, so the field name matches the id name unchanged.
   * tvChargeName is the same case.
   */
  @NonNull
  public final AppCompatTextView markProject;

  /**
   * A TagTextView from the common view package, as is tvChargeName. It is exposed with that type,
   * so callers can use its own methods without a cast.
   */
  @NonNull
  public final TagTextView projectAddress;

  @NonNull
  public final AppCompatTextView projectBidding;

  @NonNull
  public final AppCompatTextView projectConnect;

  @NonNull
  public final AppCompatTextView projectDescription;

  @NonNull
  public final AppCompatTextView projectDynamics;

  @NonNull
  public final AppCompatTextView projectLocation;

  @NonNull
  public final AppCompatTextView projectOverview;

  @NonNull
  public final AppCompatTextView projectStage;

  @NonNull
  public final LinearLayoutCompat projectStageLayout;

  @NonNull
  public final AppCompatTextView projectType;

  @NonNull
  public final LinearLayoutCompat projectTypeLayout;

  @NonNull
  public final AppCompatTextView projectValue;

  @NonNull
  public final LinearLayoutCompat projectValueLayout;

  @NonNull
  public final AppCompatTextView stage;

  @NonNull
  public final LinearLayoutCompat stageItemLayout;

  /**
   * stage, stageItemLayout, stageLayout and stageLayoutNumber come from four separate ids.
   * stageLayout is a LinearLayoutCompat while stageLayoutNumber is an AppCompatTextView, so the
   * shared prefix says nothing about the type.
   */
  @NonNull
  public final LinearLayoutCompat stageLayout;

  @NonNull
  public final AppCompatTextView stageLayoutNumber;

  /**
   * A Material TabLayout from R.id.tab_sel. The binding adds no tabs and no listener.
   */
  @NonNull
  public final TabLayout tabSel;

  /**
   * A TitleBar from the common view package, bound from R.id.tender_detail.
   */
  @NonNull
  public final TitleBar tenderDetail;

  @NonNull
  public final AppCompatTextView tenderMessage;

  @NonNull
  public final AppCompatTextView textCompanyConstruction;

  @NonNull
  public final AppCompatTextView textCompanyContractor;

  @NonNull
  public final AppCompatTextView textCompanyDesign;

  @NonNull
  public final AppCompatTextView textCompanyOwner;

  @NonNull
  public final AppCompatImageView trapImg;

  @NonNull
  public final TagTextView tvChargeName;

  /**
   * The only ShapeTextView. The id R.id.tv_view_record becomes tvViewRecord by dropping each
   * underscore and capitalizing the next letter.
   */
  @NonNull
  public final ShapeTextView tvViewRecord;

  /**
   * The last field. Fields, constructor parameters, assignments and lookups in bind all follow the
   * same order, which makes the lists easy to check against each other.
   */
  @NonNull
  public final AppCompatTextView urgeMore;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check. Arguments are positional and many share a type; collect and constructionDesign,
   * for example, are neighbouring AppCompatTextViews. Swapping two in the call from bind would
   * compile and silently bind the wrong views, so keep this list, the fields and that call in the
   * same order.
   */
  private ActivityDetailProjectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView aType, @NonNull LinearLayoutCompat aTypeLayout,
      @NonNull AppCompatTextView area, @NonNull LinearLayoutCompat areaLayout,
      @NonNull AppCompatTextView bidCompany, @NonNull AppCompatImageView bidIcon,
      @NonNull LinearLayoutCompat bidTender, @NonNull AppCompatTextView bidTenderNumber,
      @NonNull AppCompatTextView collect, @NonNull AppCompatTextView constructionDesign,
      @NonNull LinearLayoutCompat constructionDesignLayout,
      @NonNull AppCompatTextView constructionNature,
      @NonNull LinearLayoutCompat constructionNatureLayout,
      @NonNull AppCompatTextView constructionPeriod,
      @NonNull LinearLayoutCompat constructionPeriodLayout,
      @NonNull AppCompatTextView constructionProject,
      @NonNull LinearLayoutCompat constructionProjectLayout,
      @NonNull AppCompatTextView constructionRemarks,
      @NonNull LinearLayoutCompat constructionRemarksLayout,
      @NonNull AppCompatTextView constructionSubcontract,
      @NonNull LinearLayoutCompat constructionSubcontractLayout, @NonNull ScrollView contentView,
      @NonNull AppCompatTextView errorCorrection, @NonNull AppCompatTextView floorHeight,
      @NonNull LinearLayoutCompat floorHeightLayout,
      @NonNull AppCompatTextView foreignInvestment,
      @NonNull LinearLayoutCompat foreignInvestmentLayout,
      @NonNull AppCompatTextView investmentAmount,
      @NonNull LinearLayoutCompat investmentAmountLayout, @NonNull RecyclerView listBid,
      @NonNull RecyclerView listCompanyConstruction,
      @NonNull LinearLayoutCompat listCompanyConstructionLayout,
      @NonNull RecyclerView listCompanyContractor,
      @NonNull LinearLayoutCompat listCompanyContractorLayout,
      @NonNull RecyclerView listCompanyDesign,
      @NonNull LinearLayoutCompat listCompanyDesignLayout,
      @NonNull RecyclerView listCompanyOwner,
      @NonNull LinearLayoutCompat listCompanyOwnerLayout, @NonNull RecyclerView listStage,
      @NonNull StateLayout listState, @NonNull AppCompatTextView mainConstruction,
      @NonNull LinearLayoutCompat mainConstructionLayout, @NonNull AppCompatTextView map,
      @NonNull AppCompatTextView markProject, @NonNull TagTextView projectAddress,
      @NonNull AppCompatTextView projectBidding, @NonNull AppCompatTextView projectConnect,
      @NonNull AppCompatTextView projectDescription, @NonNull AppCompatTextView projectDynamics,
      @NonNull AppCompatTextView projectLocation, @NonNull AppCompatTextView projectOverview,
      @NonNull AppCompatTextView projectStage,
      @NonNull LinearLayoutCompat projectStageLayout, @NonNull AppCompatTextView projectType,
      @NonNull LinearLayoutCompat projectTypeLayout,
      @NonNull AppCompatTextView projectValue,
      @NonNull LinearLayoutCompat projectValueLayout, @NonNull AppCompatTextView stage,
      @NonNull LinearLayoutCompat stageItemLayout, @NonNull LinearLayoutCompat stageLayout,
      @NonNull AppCompatTextView stageLayoutNumber, @NonNull TabLayout tabSel,
      @NonNull TitleBar tenderDetail, @NonNull AppCompatTextView tenderMessage,
      @NonNull AppCompatTextView textCompanyConstruction,
      @NonNull AppCompatTextView textCompanyContractor,
      @NonNull AppCompatTextView textCompanyDesign,
      @NonNull AppCompatTextView textCompanyOwner, @NonNull AppCompatImageView trapImg,
      @NonNull TagTextView tvChargeName, @NonNull ShapeTextView tvViewRecord,
      @NonNull AppCompatTextView urgeMore) {
    // The assignments only copy references. The views stay in their view tree, and the binding
    // never detaches or replaces them.
    this.rootView = rootView;
    this.aType = aType;
    this.aTypeLayout = aTypeLayout;
    this.area = area;
    this.areaLayout = areaLayout;
    this.bidCompany = bidCompany;
    this.bidIcon = bidIcon;
    this.bidTender = bidTender;
    this.bidTenderNumber = bidTenderNumber;
    this.collect = collect;
    this.constructionDesign = constructionDesign;
    this.constructionDesignLayout = constructionDesignLayout;
    this.constructionNature = constructionNature;
    this.constructionNatureLayout = constructionNatureLayout;
    this.constructionPeriod = constructionPeriod;
    this.constructionPeriodLayout = constructionPeriodLayout;
    this.constructionProject = constructionProject;
    this.constructionProjectLayout = constructionProjectLayout;
    this.constructionRemarks = constructionRemarks;
    this.constructionRemarksLayout = constructionRemarksLayout;
    this.constructionSubcontract = constructionSubcontract;
    this.constructionSubcontractLayout = constructionSubcontractLayout;
    this.contentView = contentView;
    this.errorCorrection = errorCorrection;
    this.floorHeight = floorHeight;
    this.floorHeightLayout = floorHeightLayout;
    this.foreignInvestment = foreignInvestment;
    this.foreignInvestmentLayout = foreignInvestmentLayout;
    this.investmentAmount = investmentAmount;
    this.investmentAmountLayout = investmentAmountLayout;
    this.listBid = listBid;
    this.listCompanyConstruction = listCompanyConstruction;
    this.listCompanyConstructionLayout = listCompanyConstructionLayout;
    this.listCompanyContractor = listCompanyContractor;
    this.listCompanyContractorLayout = listCompanyContractorLayout;
    this.listCompanyDesign = listCompanyDesign;
    this.listCompanyDesignLayout = listCompanyDesignLayout;
    this.listCompanyOwner = listCompanyOwner;
    this.listCompanyOwnerLayout = listCompanyOwnerLayout;
    this.listStage = listStage;
    this.listState = listState;
    this.mainConstruction = mainConstruction;
    this.mainConstructionLayout = mainConstructionLayout;
    this.map = map;
    this.markProject = markProject;
    this.projectAddress = projectAddress;
    this.projectBidding = projectBidding;
    this.projectConnect = projectConnect;
    this.projectDescription = projectDescription;
    this.projectDynamics = projectDynamics;
    this.projectLocation = projectLocation;
    this.projectOverview = projectOverview;
    this.projectStage = projectStage;
    this.projectStageLayout = projectStageLayout;
    this.projectType = projectType;
    this.projectTypeLayout = projectTypeLayout;
    this.projectValue = projectValue;
    this.projectValueLayout = projectValueLayout;
    this.stage = stage;
    this.stageItemLayout = stageItemLayout;
    this.stageLayout = stageLayout;
    this.stageLayoutNumber = stageLayoutNumber;
    this.tabSel = tabSel;
    this.tenderDetail = tenderDetail;
    this.tenderMessage = tenderMessage;
    this.textCompanyConstruction = textCompanyConstruction;
    this.textCompanyContractor = textCompanyContractor;
    this.textCompanyDesign = textCompanyDesign;
    this.textCompanyOwner = textCompanyOwner;
    this.trapImg = trapImg;
    this.tvChargeName = tvChargeName;
    this.tvViewRecord = tvViewRecord;
    this.urgeMore = urgeMore;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayoutCompat, so callers get the
   * concrete type with no cast. It returns the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root element's layout_ attributes then have no parent to be
   * resolved against, and the tree is attached nowhere. This suits a caller that installs the root
   * itself, such as through setContentView.
   */
  @NonNull
  public static ActivityDetailProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, so both entry points share one inflate step and one
    // bind step.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies the root's layout params, and attachToParent decides whether
   * the new root is also added to it. With attachToParent true, parent has to be non-null, because
   * addView is called on it.
   */
  @NonNull
  public static ActivityDetailProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater.inflate, even when attaching. With true, inflate would
    // return parent rather than the layout's root, and bind would then cast parent and search the
    // wrong tree. Passing parent still lets inflate create layout params of the parent's type.
    View root = inflater.inflate(R.layout.activity_detail_project, parent, false);
    if (attachToParent) {
      // Adding here has the same effect as letting inflate attach, but root still points at the
      // layout's own top view.
      parent.addView(root);
    }
    // A missing view shows up as the exception from bind. When attachToParent was true, root has
    // already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on a view tree made elsewhere, such as one inflated from the same layout resource. The
   * view passed in must be the layout's root LinearLayoutCompat, and all 72 ids must resolve
   * beneath it.
   */
  @NonNull
  public static ActivityDetailProjectBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is declared outside the labeled block so that after a break
    // the code below can still read which id failed.
    int id;
    // The labeled block works as a forward jump. Each failed lookup breaks out of it, skipping the
    // return, and lands on the error path after the block. When all lookups succeed, the block
    // ends by returning, so control never reaches the throw on success.
    missingId: {
      // Each step assigns id before its lookup, so id always names the view whose lookup may fail
      // next. For example, if a_type resolves but a_type_layout does not, id is R.id.a_type_layout
      // at the break, and the message names that entry.
      id = R.id.a_type;
      // findChildViewById returns null when no view under rootView has the id. Its result type is
      // inferred from this declaration, so a view with the right id but a different class fails
      // here with ClassCastException instead of reaching the null test.
      AppCompatTextView aType = ViewBindings.findChildViewById(rootView, id);
      if (aType == null) {
        // Stops at the first missing id. Later views are not looked up, so only one missing id is
        // reported even when several are absent.
        break missingId;
      }

      id = R.id.a_type_layout;
      LinearLayoutCompat aTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (aTypeLayout == null) {
        break missingId;
      }

      id = R.id.area;
      AppCompatTextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.area_layout;
      LinearLayoutCompat areaLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.bid_company;
      AppCompatTextView bidCompany = ViewBindings.findChildViewById(rootView, id);
      if (bidCompany == null) {
        break missingId;
      }

      id = R.id.bid_icon;
      AppCompatImageView bidIcon = ViewBindings.findChildViewById(rootView, id);
      if (bidIcon == null) {
        break missingId;
      }

      id = R.id.bid_tender;
      LinearLayoutCompat bidTender = ViewBindings.findChildViewById(rootView, id);
      if (bidTender == null) {
        break missingId;
      }

      id = R.id.bid_tender_number;
      AppCompatTextView bidTenderNumber = ViewBindings.findChildViewById(rootView, id);
      if (bidTenderNumber == null) {
        break missingId;
      }

      id = R.id.collect;
      AppCompatTextView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.construction_design;
      AppCompatTextView constructionDesign = ViewBindings.findChildViewById(rootView, id);
      if (constructionDesign == null) {
        break missingId;
      }

      id = R.id.construction_design_layout;
      LinearLayoutCompat constructionDesignLayout = ViewBindings.findChildViewById(rootView, id);
      if (constructionDesignLayout == null) {
        break missingId;
      }

      id = R.id.construction_nature;
      AppCompatTextView constructionNature = ViewBindings.findChildViewById(rootView, id);
      if (constructionNature == null) {
        break missingId;
      }

      id = R.id.construction_nature_layout;
      LinearLayoutCompat constructionNatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (constructionNatureLayout == null) {
        break missingId;
      }

      id = R.id.construction_period;
      AppCompatTextView constructionPeriod = ViewBindings.findChildViewById(rootView, id);
      if (constructionPeriod == null) {
        break missingId;
      }

      id = R.id.construction_period_layout;
      LinearLayoutCompat constructionPeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (constructionPeriodLayout == null) {
        break missingId;
      }

      id = R.id.construction_project;
      AppCompatTextView constructionProject = ViewBindings.findChildViewById(rootView, id);
      if (constructionProject == null) {
        break missingId;
      }

      id = R.id.construction_project_layout;
      LinearLayoutCompat constructionProjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (constructionProjectLayout == null) {
        break missingId;
      }

      id = R.id.construction_remarks;
      AppCompatTextView constructionRemarks = ViewBindings.findChildViewById(rootView, id);
      if (constructionRemarks == null) {
        break missingId;
      }

      id = R.id.construction_remarks_layout;
      LinearLayoutCompat constructionRemarksLayout = ViewBindings.findChildViewById(rootView, id);
      if (constructionRemarksLayout == null) {
        break missingId;
      }

      id = R.id.construction_subcontract;
      AppCompatTextView constructionSubcontract = ViewBindings.findChildViewById(rootView, id);
      if (constructionSubcontract == null) {
        break missingId;
      }

      id = R.id.construction_subcontract_layout;
      LinearLayoutCompat constructionSubcontractLayout = ViewBindings.findChildViewById(rootView, id);
      if (constructionSubcontractLayout == null) {
        break missingId;
      }

      id = R.id.content_view;
      // The lookup finds a view by id anywhere beneath the root, not only among its direct
      // children. Views nested inside the ScrollView therefore still resolve from rootView.
      ScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.error_correction;
      AppCompatTextView errorCorrection = ViewBindings.findChildViewById(rootView, id);
      if (errorCorrection == null) {
        break missingId;
      }

      id = R.id.floor_height;
      AppCompatTextView floorHeight = ViewBindings.findChildViewById(rootView, id);
      if (floorHeight == null) {
        break missingId;
      }

      id = R.id.floor_height_layout;
      LinearLayoutCompat floorHeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (floorHeightLayout == null) {
        break missingId;
      }

      id = R.id.foreign_investment;
      AppCompatTextView foreignInvestment = ViewBindings.findChildViewById(rootView, id);
      if (foreignInvestment == null) {
        break missingId;
      }

      id = R.id.foreign_investment_layout;
      LinearLayoutCompat foreignInvestmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (foreignInvestmentLayout == null) {
        break missingId;
      }

      id = R.id.investment_amount;
      AppCompatTextView investmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (investmentAmount == null) {
        break missingId;
      }

      id = R.id.investment_amount_layout;
      LinearLayoutCompat investmentAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (investmentAmountLayout == null) {
        break missingId;
      }

      id = R.id.list_bid;
      // RecyclerViews are found the same way as text views. Nothing here depends on an adapter or
      // an item count, so an empty list still binds.
      RecyclerView listBid = ViewBindings.findChildViewById(rootView, id);
      if (listBid == null) {
        break missingId;
      }

      id = R.id.list_companyConstruction;
      RecyclerView listCompanyConstruction = ViewBindings.findChildViewById(rootView, id);
      if (listCompanyConstruction == null) {
        break missingId;
      }

      id = R.id.list_companyConstruction_layout;
      LinearLayoutCompat listCompanyConstructionLayout = ViewBindings.findChildViewById(rootView, id);
      if (listCompanyConstructionLayout == null) {
        break missingId;
      }

      id = R.id.list_companyContractor;
      RecyclerView listCompanyContractor = ViewBindings.findChildViewById(rootView, id);
      if (listCompanyContractor == null) {
        break missingId;
      }

      id = R.id.list_companyContractor_layout;
      LinearLayoutCompat listCompanyContractorLayout = ViewBindings.findChildViewById(rootView, id);
      if (listCompanyContractorLayout == null) {
        break missingId;
      }

      id = R.id.list_companyDesign;
      RecyclerView listCompanyDesign = ViewBindings.findChildViewById(rootView, id);
      if (listCompanyDesign == null) {
        break missingId;
      }

      id = R.id.list_companyDesign_layout;
      LinearLayoutCompat listCompanyDesignLayout = ViewBindings.findChildViewById(rootView, id);
      if (listCompanyDesignLayout == null) {
        break missingId;
      }

      id = R.id.list_companyOwner;
      RecyclerView listCompanyOwner = ViewBindings.findChildViewById(rootView, id);
      if (listCompanyOwner == null) {
        break missingId;
      }

      id = R.id.list_companyOwner_layout;
      LinearLayoutCompat listCompanyOwnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (listCompanyOwnerLayout == null) {
        break missingId;
      }

      id = R.id.list_stage;
      RecyclerView listStage = ViewBindings.findChildViewById(rootView, id);
      if (listStage == null) {
        break missingId;
      }

      id = R.id.list_state;
      StateLayout listState = ViewBindings.findChildViewById(rootView, id);
      if (listState == null) {
        break missingId;
      }

      id = R.id.main_construction;
      AppCompatTextView mainConstruction = ViewBindings.findChildViewById(rootView, id);
      if (mainConstruction == null) {
        break missingId;
      }

      id = R.id.main_construction_layout;
      LinearLayoutCompat mainConstructionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstructionLayout == null) {
        break missingId;
      }

      id = R.id.map;
      AppCompatTextView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.markProject;
      AppCompatTextView markProject = ViewBindings.findChildViewById(rootView, id);
      if (markProject == null) {
        break missingId;
      }

      id = R.id.project_address;
      TagTextView projectAddress = ViewBindings.findChildViewById(rootView, id);
      if (projectAddress == null) {
        break missingId;
      }

      id = R.id.project_bidding;
      AppCompatTextView projectBidding = ViewBindings.findChildViewById(rootView, id);
      if (projectBidding == null) {
        break missingId;
      }

      id = R.id.project_connect;
      AppCompatTextView projectConnect = ViewBindings.findChildViewById(rootView, id);
      if (projectConnect == null) {
        break missingId;
      }

      id = R.id.project_description;
      AppCompatTextView projectDescription = ViewBindings.findChildViewById(rootView, id);
      if (projectDescription == null) {
        break missingId;
      }

      id = R.id.project_dynamics;
      AppCompatTextView projectDynamics = ViewBindings.findChildViewById(rootView, id);
      if (projectDynamics == null) {
        break missingId;
      }

      id = R.id.project_location;
      AppCompatTextView projectLocation = ViewBindings.findChildViewById(rootView, id);
      if (projectLocation == null) {
        break missingId;
      }

      id = R.id.project_overview;
      AppCompatTextView projectOverview = ViewBindings.findChildViewById(rootView, id);
      if (projectOverview == null) {
        break missingId;
      }

      id = R.id.project_stage;
      AppCompatTextView projectStage = ViewBindings.findChildViewById(rootView, id);
      if (projectStage == null) {
        break missingId;
      }

      id = R.id.project_stage_layout;
      LinearLayoutCompat projectStageLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectStageLayout == null) {
        break missingId;
      }

      id = R.id.project_type;
      AppCompatTextView projectType = ViewBindings.findChildViewById(rootView, id);
      if (projectType == null) {
        break missingId;
      }

      id = R.id.project_type_layout;
      LinearLayoutCompat projectTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectTypeLayout == null) {
        break missingId;
      }

      id = R.id.project_value;
      AppCompatTextView projectValue = ViewBindings.findChildViewById(rootView, id);
      if (projectValue == null) {
        break missingId;
      }

      id = R.id.project_value_layout;
      LinearLayoutCompat projectValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectValueLayout == null) {
        break missingId;
      }

      id = R.id.stage;
      AppCompatTextView stage = ViewBindings.findChildViewById(rootView, id);
      if (stage == null) {
        break missingId;
      }

      id = R.id.stage_item_layout;
      LinearLayoutCompat stageItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (stageItemLayout == null) {
        break missingId;
      }

      id = R.id.stage_layout;
      LinearLayoutCompat stageLayout = ViewBindings.findChildViewById(rootView, id);
      if (stageLayout == null) {
        break missingId;
      }

      id = R.id.stage_layout_number;
      AppCompatTextView stageLayoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (stageLayoutNumber == null) {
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

      id = R.id.tender_message;
      AppCompatTextView tenderMessage = ViewBindings.findChildViewById(rootView, id);
      if (tenderMessage == null) {
        break missingId;
      }

      id = R.id.text_companyConstruction;
      AppCompatTextView textCompanyConstruction = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyConstruction == null) {
        break missingId;
      }

      id = R.id.text_companyContractor;
      AppCompatTextView textCompanyContractor = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyContractor == null) {
        break missingId;
      }

      id = R.id.text_companyDesign;
      AppCompatTextView textCompanyDesign = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyDesign == null) {
        break missingId;
      }

      id = R.id.text_companyOwner;
      AppCompatTextView textCompanyOwner = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyOwner == null) {
        break missingId;
      }

      id = R.id.trap_img;
      AppCompatImageView trapImg = ViewBindings.findChildViewById(rootView, id);
      if (trapImg == null) {
        break missingId;
      }

      // Ids mix naming styles, such as tvChargeName here and tv_view_record next. Renaming an id
      // in the layout means updating this R.id reference and the field name together.
      id = R.id.tvChargeName;
      TagTextView tvChargeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeName == null) {
        break missingId;
      }

      id = R.id.tv_view_record;
      ShapeTextView tvViewRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvViewRecord == null) {
        break missingId;
      }

      // The last required view. Once this check passes, all 72 lookups have succeeded.
      id = R.id.urge_more;
      AppCompatTextView urgeMore = ViewBindings.findChildViewById(rootView, id);
      if (urgeMore == null) {
        break missingId;
      }

      // rootView is cast only after every lookup passes. A root of another type with all ids
      // present therefore fails here with ClassCastException, not with the missing-view exception.
      return new ActivityDetailProjectBinding((LinearLayoutCompat) rootView, aType, aTypeLayout,
          area, areaLayout, bidCompany, bidIcon, bidTender, bidTenderNumber, collect,
          constructionDesign, constructionDesignLayout, constructionNature, constructionNatureLayout,
          constructionPeriod, constructionPeriodLayout, constructionProject,
          constructionProjectLayout, constructionRemarks, constructionRemarksLayout,
          constructionSubcontract, constructionSubcontractLayout, contentView, errorCorrection,
          floorHeight, floorHeightLayout, foreignInvestment, foreignInvestmentLayout,
          investmentAmount, investmentAmountLayout, listBid, listCompanyConstruction,
          listCompanyConstructionLayout, listCompanyContractor, listCompanyContractorLayout,
          listCompanyDesign, listCompanyDesignLayout, listCompanyOwner, listCompanyOwnerLayout,
          listStage, listState, mainConstruction, mainConstructionLayout, map, markProject,
          projectAddress, projectBidding, projectConnect, projectDescription, projectDynamics,
          projectLocation, projectOverview, projectStage, projectStageLayout, projectType,
          projectTypeLayout, projectValue, projectValueLayout, stage, stageItemLayout, stageLayout,
          stageLayoutNumber, tabSel, tenderDetail, tenderMessage, textCompanyConstruction,
          textCompanyContractor, textCompanyDesign, textCompanyOwner, trapImg, tvChargeName,
          tvViewRecord, urgeMore);
    }
    // Reached only through a break. getResourceName turns the failing id into its full name in
    // package:type/entry form, ending in id/area when the area lookup fails, which reads better in
    // a crash log than the raw integer. The label and this String both use the name missingId
    // without conflict, because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so callers never get a partly bound
    // object. The message is the fixed prefix followed by the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
