/*
 * Holds direct references to the views of the activity_project_more_search layout, so callers can
 * reach them without repeated lookups. An instance comes only from the two inflate methods or from
 * bind. Inflate builds the view tree from the layout and hands its root to bind, which finds each
 * required child by id and passes them all to the private constructor. Every reference is final
 * and set once, so an instance stays tied to the one view tree it was bound to, and a fresh tree
 * needs a fresh instance. A missing child, or a root that is not a RelativeLayout, makes bind fail
 * instead of yielding a partly filled object.
 */
package com.fenvenor.android.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.TitleBar;
import com.fenvenor.android.project.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing ViewBinding lets generic code ask for the root view without knowing this concrete
 * layout. The class is final and all its fields are final, so it carries no behaviour beyond
 * holding the references.
 */
public final class ActivityProjectMoreSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView aType;

  @NonNull
  public final AppCompatTextView air;

  /**
   * The min/max edit-text pairs (area, layers, money) are bare references. Nothing here parses
   * their text or checks that a minimum is below its maximum, so any such rule belongs to the code
   * that reads them.
   */
  @NonNull
  public final AppCompatEditText areaMax;

  @NonNull
  public final AppCompatEditText areaMin;

  @NonNull
  public final AppCompatTextView areaSel;

  /**
   * The five radio buttons are bound separately from the two RadioGroup fields. The layout, not
   * this class, decides which group each button sits in, so group membership can only be read from
   * the views at run time.
   */
  @NonNull
  public final AppCompatRadioButton btnAll;

  @NonNull
  public final AppCompatRadioButton btnContent;

  @NonNull
  public final AppCompatRadioButton btnNewsletter;

  @NonNull
  public final AppCompatRadioButton btnProject;

  @NonNull
  public final AppCompatRadioButton btnTitle;

  @NonNull
  public final AppCompatButton clearBtn;

  @NonNull
  public final AppCompatEditText companyName;

  @NonNull
  public final LinearLayoutCompat confirmLayout;

  @NonNull
  public final AppCompatTextView constructionNature;

  @NonNull
  public final AppCompatTextView constructionSel;

  @NonNull
  public final AppCompatEditText contactName;

  /**
   * Lookups in bind search the whole tree under the root, so views nested inside this scroll
   * container resolve the same way as views outside it.
   */
  @NonNull
  public final NestedScrollView dataContent;

  @NonNull
  public final AppCompatTextView elevator;

  @NonNull
  public final LinearLayoutCompat firstLayout;

  @NonNull
  public final AppCompatTextView freshAir;

  @NonNull
  public final AppCompatTextView heatingMethod;

  @NonNull
  public final AppCompatEditText keyWord;

  @NonNull
  public final AppCompatEditText layersMax;

  @NonNull
  public final AppCompatEditText layersMin;

  @NonNull
  public final AppCompatEditText moneyMax;

  @NonNull
  public final AppCompatEditText moneyMin;

  @NonNull
  public final AppCompatTextView parking;

  @NonNull
  public final AppCompatTextView passiveSide;

  @NonNull
  public final AppCompatTextView prefabricatedBuilding;

  @NonNull
  public final LinearLayoutCompat projectMoneyLayout;

  @NonNull
  public final LinearLayoutCompat projectType;

  @NonNull
  public final AppCompatTextView renovationCondition;

  /**
   * A RadioGroup tracks its own checked button id, so reading the current choice goes through
   * these group fields rather than through the individual button fields.
   */
  @NonNull
  public final RadioGroup rgProjectType;

  @NonNull
  public final RadioGroup rgWordType;

  @NonNull
  public final AppCompatButton saveBtn;

  @NonNull
  public final AppCompatButton searchBtn;

  @NonNull
  public final AppCompatTextView searchFirst;

  @NonNull
  public final AppCompatTextView searchSecond;

  @NonNull
  public final AppCompatTextView searchThird;

  @NonNull
  public final TitleBar searchTop;

  @NonNull
  public final LinearLayoutCompat secondLayout;

  @NonNull
  public final AppCompatTextView stageSel;

  @NonNull
  public final LinearLayoutCompat stageSelLayout;

  @NonNull
  public final AppCompatTextView steelStructure;

  @NonNull
  public final LinearLayoutCompat tenderAreaLayout;

  @NonNull
  public final LinearLayoutCompat tenderMoneyLayout;

  @NonNull
  public final LinearLayoutCompat thirdLayout;

  /**
   * The time* text views and time* linear layouts share name prefixes but differ in type. Swapping
   * a text view with a layout in the constructor call would not compile, while swapping two text
   * views would.
   */
  @NonNull
  public final AppCompatTextView timeEarly;

  @NonNull
  public final AppCompatTextView timeEarlyFinish;

  @NonNull
  public final AppCompatTextView timeEarlyStart;

  @NonNull
  public final AppCompatTextView timeEarlyUpdate;

  @NonNull
  public final LinearLayoutCompat timeFinish;

  @NonNull
  public final AppCompatTextView timeLater;

  @NonNull
  public final AppCompatTextView timeLaterEnd;

  @NonNull
  public final AppCompatTextView timeLaterFinish;

  @NonNull
  public final AppCompatTextView timeLaterUpdate;

  @NonNull
  public final LinearLayoutCompat timeRelease;

  @NonNull
  public final LinearLayoutCompat timeStart;

  @NonNull
  public final LinearLayoutCompat timeUpdate;

  @NonNull
  public final AppCompatTextView typeSel;

  @NonNull
  public final AppCompatTextView wallMaterial;

  /**
   * Private, so bind is the only way to get an instance. Many parameters share a type, for example
   * dozens of AppCompatTextView, so two swapped arguments in the call from bind would still
   * compile and silently attach a field to the wrong view. The argument order there must match
   * this list exactly.
   */
  private ActivityProjectMoreSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView aType, @NonNull AppCompatTextView air,
      @NonNull AppCompatEditText areaMax, @NonNull AppCompatEditText areaMin,
      @NonNull AppCompatTextView areaSel, @NonNull AppCompatRadioButton btnAll,
      @NonNull AppCompatRadioButton btnContent, @NonNull AppCompatRadioButton btnNewsletter,
      @NonNull AppCompatRadioButton btnProject, @NonNull AppCompatRadioButton btnTitle,
      @NonNull AppCompatButton clearBtn, @NonNull AppCompatEditText companyName,
      @NonNull LinearLayoutCompat confirmLayout, @NonNull AppCompatTextView constructionNature,
      @NonNull AppCompatTextView constructionSel, @NonNull AppCompatEditText contactName,
      @NonNull NestedScrollView dataContent, @NonNull AppCompatTextView elevator,
      @NonNull LinearLayoutCompat firstLayout, @NonNull AppCompatTextView freshAir,
      @NonNull AppCompatTextView heatingMethod, @NonNull AppCompatEditText keyWord,
      @NonNull AppCompatEditText layersMax, @NonNull AppCompatEditText layersMin,
      @NonNull AppCompatEditText moneyMax, @NonNull AppCompatEditText moneyMin,
      @NonNull AppCompatTextView parking, @NonNull AppCompatTextView passiveSide,
      @NonNull AppCompatTextView prefabricatedBuilding,
      @NonNull LinearLayoutCompat projectMoneyLayout, @NonNull LinearLayoutCompat projectType,
      @NonNull AppCompatTextView renovationCondition, @NonNull RadioGroup rgProjectType,
      @NonNull RadioGroup rgWordType, @NonNull AppCompatButton saveBtn,
      @NonNull AppCompatButton searchBtn, @NonNull AppCompatTextView searchFirst,
      @NonNull AppCompatTextView searchSecond, @NonNull AppCompatTextView searchThird,
      @NonNull TitleBar searchTop, @NonNull LinearLayoutCompat secondLayout,
      @NonNull AppCompatTextView stageSel, @NonNull LinearLayoutCompat stageSelLayout,
      @NonNull AppCompatTextView steelStructure, @NonNull LinearLayoutCompat tenderAreaLayout,
      @NonNull LinearLayoutCompat tenderMoneyLayout, @NonNull LinearLayoutCompat thirdLayout,
      @NonNull AppCompatTextView timeEarly, @NonNull AppCompatTextView timeEarlyFinish,
      @NonNull AppCompatTextView timeEarlyStart, @NonNull AppCompatTextView timeEarlyUpdate,
      @NonNull LinearLayoutCompat timeFinish, @NonNull AppCompatTextView timeLater,
      @NonNull AppCompatTextView timeLaterEnd, @NonNull AppCompatTextView timeLaterFinish,
      @NonNull AppCompatTextView timeLaterUpdate, @NonNull LinearLayoutCompat timeRelease,
      @NonNull LinearLayoutCompat timeStart, @NonNull LinearLayoutCompat timeUpdate,
      @NonNull AppCompatTextView typeSel, @NonNull AppCompatTextView wallMaterial) {
    // Plain assignments with no copying or checks. bind has already rejected nulls before this
    // runs.
    this.rootView = rootView;
    this.aType = aType;
    this.air = air;
    this.areaMax = areaMax;
    this.areaMin = areaMin;
    this.areaSel = areaSel;
    this.btnAll = btnAll;
    this.btnContent = btnContent;
    this.btnNewsletter = btnNewsletter;
    this.btnProject = btnProject;
    this.btnTitle = btnTitle;
    this.clearBtn = clearBtn;
    this.companyName = companyName;
    this.confirmLayout = confirmLayout;
    this.constructionNature = constructionNature;
    this.constructionSel = constructionSel;
    this.contactName = contactName;
    this.dataContent = dataContent;
    this.elevator = elevator;
    this.firstLayout = firstLayout;
    this.freshAir = freshAir;
    this.heatingMethod = heatingMethod;
    this.keyWord = keyWord;
    this.layersMax = layersMax;
    this.layersMin = layersMin;
    this.moneyMax = moneyMax;
    this.moneyMin = moneyMin;
    this.parking = parking;
    this.passiveSide = passiveSide;
    this.prefabricatedBuilding = prefabricatedBuilding;
    this.projectMoneyLayout = projectMoneyLayout;
    this.projectType = projectType;
    this.renovationCondition = renovationCondition;
    this.rgProjectType = rgProjectType;
    this.rgWordType = rgWordType;
    this.saveBtn = saveBtn;
    this.searchBtn = searchBtn;
    this.searchFirst = searchFirst;
    this.searchSecond = searchSecond;
    this.searchThird = searchThird;
    this.searchTop = searchTop;
    this.secondLayout = secondLayout;
    this.stageSel = stageSel;
    this.stageSelLayout = stageSelLayout;
    this.steelStructure = steelStructure;
    this.tenderAreaLayout = tenderAreaLayout;
    this.tenderMoneyLayout = tenderMoneyLayout;
    this.thirdLayout = thirdLayout;
    this.timeEarly = timeEarly;
    this.timeEarlyFinish = timeEarlyFinish;
    this.timeEarlyStart = timeEarlyStart;
    this.timeEarlyUpdate = timeEarlyUpdate;
    this.timeFinish = timeFinish;
    this.timeLater = timeLater;
    this.timeLaterEnd = timeLaterEnd;
    this.timeLaterFinish = timeLaterFinish;
    this.timeLaterUpdate = timeLaterUpdate;
    this.timeRelease = timeRelease;
    this.timeStart = timeStart;
    this.timeUpdate = timeUpdate;
    this.typeSel = typeSel;
    this.wallMaterial = wallMaterial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view instance that was passed to bind. With inflate(inflater), this is the
    // view to hand to the activity.
    return rootView;
  }

  @NonNull
  public static ActivityProjectMoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater cannot build LayoutParams for the root from a container. The
    // root's layout_* attributes then take effect only once something like setContentView or
    // addView supplies parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectMoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams matching the parent's type. Attach is
    // still false, because with true the inflater would return the parent instead of the layout
    // root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_project_more_search, parent, false);
    // Attaching here, after inflation, keeps root pointing at the layout root. If attachToParent
    // is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks any required id, the exception from bind surfaces here, and a
    // view already added to the parent stays added.
    return bind(root);
  }

  /**
   * The given view must be the root of this layout, or at least a RelativeLayout whose descendants
   * carry every id looked up below. Any view that meets this works, not only one built by inflate.
   */
  @NonNull
  public static ActivityProjectMoreSearchBinding bind(@NonNull View rootView) {
    // Looks up every child view in turn; the first missing one ends the lookup with an error.
    int id;
    // The labeled block gives a single exit for every failed lookup. break skips the constructor
    // call and lands on the error path below, so no flag variable is needed.
    missingId: {
      // id is assigned before each lookup and left unchanged on failure. When a break happens, id
      // therefore still names the view that was missing, and the error message uses it.
      id = R.id.a_type;
      // findChildViewById walks the children of rootView when it is a ViewGroup and calls
      // findViewById on each, returning null when no descendant has the id. The generic return is
      // cast to the declared local type at this assignment.
      AppCompatTextView aType = ViewBindings.findChildViewById(rootView, id);
      if (aType == null) {
        break missingId;
      }

      id = R.id.air;
      AppCompatTextView air = ViewBindings.findChildViewById(rootView, id);
      if (air == null) {
        break missingId;
      }

      id = R.id.area_max;
      AppCompatEditText areaMax = ViewBindings.findChildViewById(rootView, id);
      if (areaMax == null) {
        break missingId;
      }

      id = R.id.area_min;
      AppCompatEditText areaMin = ViewBindings.findChildViewById(rootView, id);
      if (areaMin == null) {
        break missingId;
      }

      id = R.id.area_sel;
      AppCompatTextView areaSel = ViewBindings.findChildViewById(rootView, id);
      if (areaSel == null) {
        break missingId;
      }

      id = R.id.btn_all;
      AppCompatRadioButton btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_content;
      AppCompatRadioButton btnContent = ViewBindings.findChildViewById(rootView, id);
      if (btnContent == null) {
        break missingId;
      }

      id = R.id.btn_newsletter;
      AppCompatRadioButton btnNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (btnNewsletter == null) {
        break missingId;
      }

      id = R.id.btn_project;
      AppCompatRadioButton btnProject = ViewBindings.findChildViewById(rootView, id);
      if (btnProject == null) {
        break missingId;
      }

      id = R.id.btn_title;
      AppCompatRadioButton btnTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnTitle == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      AppCompatButton clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.company_name;
      AppCompatEditText companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.confirm_layout;
      LinearLayoutCompat confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.construction_nature;
      AppCompatTextView constructionNature = ViewBindings.findChildViewById(rootView, id);
      if (constructionNature == null) {
        break missingId;
      }

      id = R.id.construction_sel;
      AppCompatTextView constructionSel = ViewBindings.findChildViewById(rootView, id);
      if (constructionSel == null) {
        break missingId;
      }

      id = R.id.contact_name;
      AppCompatEditText contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.data_content;
      NestedScrollView dataContent = ViewBindings.findChildViewById(rootView, id);
      if (dataContent == null) {
        break missingId;
      }

      id = R.id.elevator;
      AppCompatTextView elevator = ViewBindings.findChildViewById(rootView, id);
      if (elevator == null) {
        break missingId;
      }

      id = R.id.first_layout;
      LinearLayoutCompat firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.fresh_air;
      AppCompatTextView freshAir = ViewBindings.findChildViewById(rootView, id);
      if (freshAir == null) {
        break missingId;
      }

      id = R.id.heating_method;
      AppCompatTextView heatingMethod = ViewBindings.findChildViewById(rootView, id);
      if (heatingMethod == null) {
        break missingId;
      }

      id = R.id.key_word;
      AppCompatEditText keyWord = ViewBindings.findChildViewById(rootView, id);
      if (keyWord == null) {
        break missingId;
      }

      id = R.id.layers_max;
      AppCompatEditText layersMax = ViewBindings.findChildViewById(rootView, id);
      if (layersMax == null) {
        break missingId;
      }

      id = R.id.layers_min;
      AppCompatEditText layersMin = ViewBindings.findChildViewById(rootView, id);
      if (layersMin == null) {
        break missingId;
      }

      id = R.id.money_max;
      AppCompatEditText moneyMax = ViewBindings.findChildViewById(rootView, id);
      if (moneyMax == null) {
        break missingId;
      }

      id = R.id.money_min;
      AppCompatEditText moneyMin = ViewBindings.findChildViewById(rootView, id);
      if (moneyMin == null) {
        break missingId;
      }

      id = R.id.parking;
      AppCompatTextView parking = ViewBindings.findChildViewById(rootView, id);
      if (parking == null) {
        break missingId;
      }

      id = R.id.passive_side;
      AppCompatTextView passiveSide = ViewBindings.findChildViewById(rootView, id);
      if (passiveSide == null) {
        break missingId;
      }

      id = R.id.prefabricated_building;
      AppCompatTextView prefabricatedBuilding = ViewBindings.findChildViewById(rootView, id);
      if (prefabricatedBuilding == null) {
        break missingId;
      }

      id = R.id.project_money_layout;
      LinearLayoutCompat projectMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectMoneyLayout == null) {
        break missingId;
      }

      id = R.id.project_type;
      LinearLayoutCompat projectType = ViewBindings.findChildViewById(rootView, id);
      if (projectType == null) {
        break missingId;
      }

      id = R.id.renovation_condition;
      AppCompatTextView renovationCondition = ViewBindings.findChildViewById(rootView, id);
      if (renovationCondition == null) {
        break missingId;
      }

      // The RadioGroup fields are looked up like any other view. A group found under its id whose
      // buttons are missing still passes here, because each button is checked by its own id.
      id = R.id.rg_project_type;
      RadioGroup rgProjectType = ViewBindings.findChildViewById(rootView, id);
      if (rgProjectType == null) {
        break missingId;
      }

      id = R.id.rg_word_type;
      RadioGroup rgWordType = ViewBindings.findChildViewById(rootView, id);
      if (rgWordType == null) {
        break missingId;
      }

      id = R.id.save_btn;
      AppCompatButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.search_btn;
      AppCompatButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_first;
      AppCompatTextView searchFirst = ViewBindings.findChildViewById(rootView, id);
      if (searchFirst == null) {
        break missingId;
      }

      id = R.id.search_second;
      AppCompatTextView searchSecond = ViewBindings.findChildViewById(rootView, id);
      if (searchSecond == null) {
        break missingId;
      }

      id = R.id.search_third;
      AppCompatTextView searchThird = ViewBindings.findChildViewById(rootView, id);
      if (searchThird == null) {
        break missingId;
      }

      id = R.id.search_top;
      // If the layout put a view of a different class under this id, the implicit cast on this
      // assignment throws ClassCastException instead of yielding null, so that failure bypasses
      // the missing-id path.
      TitleBar searchTop = ViewBindings.findChildViewById(rootView, id);
      if (searchTop == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayoutCompat secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.stage_sel;
      AppCompatTextView stageSel = ViewBindings.findChildViewById(rootView, id);
      if (stageSel == null) {
        break missingId;
      }

      id = R.id.stage_sel_layout;
      LinearLayoutCompat stageSelLayout = ViewBindings.findChildViewById(rootView, id);
      if (stageSelLayout == null) {
        break missingId;
      }

      id = R.id.steel_structure;
      AppCompatTextView steelStructure = ViewBindings.findChildViewById(rootView, id);
      if (steelStructure == null) {
        break missingId;
      }

      id = R.id.tender_area_layout;
      LinearLayoutCompat tenderAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (tenderAreaLayout == null) {
        break missingId;
      }

      id = R.id.tender_money_layout;
      LinearLayoutCompat tenderMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (tenderMoneyLayout == null) {
        break missingId;
      }

      id = R.id.third_layout;
      LinearLayoutCompat thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.time_early;
      AppCompatTextView timeEarly = ViewBindings.findChildViewById(rootView, id);
      if (timeEarly == null) {
        break missingId;
      }

      id = R.id.time_early_finish;
      AppCompatTextView timeEarlyFinish = ViewBindings.findChildViewById(rootView, id);
      if (timeEarlyFinish == null) {
        break missingId;
      }

      id = R.id.time_early_start;
      AppCompatTextView timeEarlyStart = ViewBindings.findChildViewById(rootView, id);
      if (timeEarlyStart == null) {
        break missingId;
      }

      id = R.id.time_early_update;
      AppCompatTextView timeEarlyUpdate = ViewBindings.findChildViewById(rootView, id);
      if (timeEarlyUpdate == null) {
        break missingId;
      }

      id = R.id.time_finish;
      LinearLayoutCompat timeFinish = ViewBindings.findChildViewById(rootView, id);
      if (timeFinish == null) {
        break missingId;
      }

      id = R.id.time_later;
      AppCompatTextView timeLater = ViewBindings.findChildViewById(rootView, id);
      if (timeLater == null) {
        break missingId;
      }

      id = R.id.time_later_end;
      AppCompatTextView timeLaterEnd = ViewBindings.findChildViewById(rootView, id);
      if (timeLaterEnd == null) {
        break missingId;
      }

      id = R.id.time_later_finish;
      AppCompatTextView timeLaterFinish = ViewBindings.findChildViewById(rootView, id);
      if (timeLaterFinish == null) {
        break missingId;
      }

      id = R.id.time_later_update;
      AppCompatTextView timeLaterUpdate = ViewBindings.findChildViewById(rootView, id);
      if (timeLaterUpdate == null) {
        break missingId;
      }

      id = R.id.time_release;
      LinearLayoutCompat timeRelease = ViewBindings.findChildViewById(rootView, id);
      if (timeRelease == null) {
        break missingId;
      }

      id = R.id.time_start;
      LinearLayoutCompat timeStart = ViewBindings.findChildViewById(rootView, id);
      if (timeStart == null) {
        break missingId;
      }

      id = R.id.time_update;
      LinearLayoutCompat timeUpdate = ViewBindings.findChildViewById(rootView, id);
      if (timeUpdate == null) {
        break missingId;
      }

      id = R.id.type_sel;
      AppCompatTextView typeSel = ViewBindings.findChildViewById(rootView, id);
      if (typeSel == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every one of the sixty-one child
      // views was found.
      id = R.id.wall_material;
      AppCompatTextView wallMaterial = ViewBindings.findChildViewById(rootView, id);
      if (wallMaterial == null) {
        break missingId;
      }

      // The cast is checked only after all lookups succeed. A root of another class with every id
      // present fails here with ClassCastException rather than with the missing-view message.
      return new ActivityProjectMoreSearchBinding((RelativeLayout) rootView, aType, air, areaMax,
          areaMin, areaSel, btnAll, btnContent, btnNewsletter, btnProject, btnTitle, clearBtn,
          companyName, confirmLayout, constructionNature, constructionSel, contactName, dataContent,
          elevator, firstLayout, freshAir, heatingMethod, keyWord, layersMax, layersMin, moneyMax,
          moneyMin, parking, passiveSide, prefabricatedBuilding, projectMoneyLayout, projectType,
          renovationCondition, rgProjectType, rgWordType, saveBtn, searchBtn, searchFirst,
          searchSecond, searchThird, searchTop, secondLayout, stageSel, stageSelLayout,
          steelStructure, tenderAreaLayout, tenderMoneyLayout, thirdLayout, timeEarly,
          timeEarlyFinish, timeEarlyStart, timeEarlyUpdate, timeFinish, timeLater, timeLaterEnd,
          timeLaterFinish, timeLaterUpdate, timeRelease, timeStart, timeUpdate, typeSel,
          wallMaterial);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // "package:type/entry" name, for R.id.air a string ending in "id/air", which is more readable
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception here, instead of returning null, means a layout that does not
    // match this class fails at bind time and never at some later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
