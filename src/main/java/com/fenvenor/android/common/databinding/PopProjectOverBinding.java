/*
 * Wraps the inflated pop_project_over layout, whose root is a LinearLayoutCompat, and exposes that
 * root plus twenty-three required children as final fields: twenty-two AppCompatTextViews and one
 * AppCompatImageView. Both inflate overloads end in bind. bind resolves every child by ID and only
 * then calls the private constructor, so a binding never exists with a null view. Beyond the view
 * references captured at construction there is no state, and no call order is needed after an
 * instance exists.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

/**
 * Instances come only from inflate or bind, since the constructor is private.
 */
public final class PopProjectOverBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and handed out through getRoot so callers can show or add the
   * whole panel.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every child field is final and non-null once bind succeeds. Field names follow the layout IDs,
   * so for example a_type becomes aType and floor_height becomes floorHeight.
   */
  @NonNull
  public final AppCompatTextView aType;

  @NonNull
  public final AppCompatTextView airOnditioner;

  @NonNull
  public final AppCompatTextView area;

  @NonNull
  public final AppCompatTextView constructionNature;

  @NonNull
  public final AppCompatTextView constructionPeriod;

  @NonNull
  public final AppCompatTextView elevator;

  @NonNull
  public final AppCompatTextView floorHeight;

  @NonNull
  public final AppCompatTextView foreignInvestment;

  @NonNull
  public final AppCompatTextView freshAir;

  @NonNull
  public final AppCompatTextView heatingMethod;

  @NonNull
  public final AppCompatTextView investmentAmount;

  @NonNull
  public final AppCompatTextView parking;

  @NonNull
  public final AppCompatTextView passiveHouse;

  @NonNull
  public final AppCompatTextView prefabricatedBuilding;

  @NonNull
  public final AppCompatTextView projectStage;

  @NonNull
  public final AppCompatTextView projectType;

  @NonNull
  public final AppCompatTextView projectValue;

  @NonNull
  public final AppCompatTextView renovationCondition;

  @NonNull
  public final AppCompatTextView selType;

  @NonNull
  public final AppCompatTextView steelStructure;

  @NonNull
  public final AppCompatTextView topic;

  /**
   * Unlike every other child here, tv_cancel is bound as an AppCompatImageView, so text setters
   * are not available on it.
   */
  @NonNull
  public final AppCompatImageView tvCancel;

  @NonNull
  public final AppCompatTextView wallMaterial;

  /**
   * Receives the views already resolved by bind, in field order, and performs no lookup or check
   * of its own.
   */
  private PopProjectOverBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView aType, @NonNull AppCompatTextView airOnditioner,
      @NonNull AppCompatTextView area, @NonNull AppCompatTextView constructionNature,
      @NonNull AppCompatTextView constructionPeriod, @NonNull AppCompatTextView elevator,
      @NonNull AppCompatTextView floorHeight, @NonNull AppCompatTextView foreignInvestment,
      @NonNull AppCompatTextView freshAir, @NonNull AppCompatTextView heatingMethod,
      @NonNull AppCompatTextView investmentAmount, @NonNull AppCompatTextView parking,
      @NonNull AppCompatTextView passiveHouse, @NonNull AppCompatTextView prefabricatedBuilding,
      @NonNull AppCompatTextView projectStage, @NonNull AppCompatTextView projectType,
      @NonNull AppCompatTextView projectValue, @NonNull AppCompatTextView renovationCondition,
      @NonNull AppCompatTextView selType, @NonNull AppCompatTextView steelStructure,
      @NonNull AppCompatTextView topic, @NonNull AppCompatImageView tvCancel,
      @NonNull AppCompatTextView wallMaterial) {
    this.rootView = rootView;
    this.aType = aType;
    this.airOnditioner = airOnditioner;
    this.area = area;
    this.constructionNature = constructionNature;
    this.constructionPeriod = constructionPeriod;
    this.elevator = elevator;
    this.floorHeight = floorHeight;
    this.foreignInvestment = foreignInvestment;
    this.freshAir = freshAir;
    this.heatingMethod = heatingMethod;
    this.investmentAmount = investmentAmount;
    this.parking = parking;
    this.passiveHouse = passiveHouse;
    this.prefabricatedBuilding = prefabricatedBuilding;
    this.projectStage = projectStage;
    this.projectType = projectType;
    this.projectValue = projectValue;
    this.renovationCondition = renovationCondition;
    this.selType = selType;
    this.steelStructure = steelStructure;
    this.topic = topic;
    this.tvCancel = tvCancel;
    this.wallMaterial = wallMaterial;
  }

  /**
   * Returns the same object that bind cast and stored, not a copy.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and the caller must add it to
   * a container.
   */
  @NonNull
  public static PopProjectOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, then adds the root to parent itself if
   * attachToParent is set. Passing parent still lets the inflater build layout params for the root
   * when it is not attached. parent must be non-null when attachToParent is true, or addView
   * throws.
   */
  @NonNull
  public static PopProjectOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate returns the layout's own root rather than the parent, which bind
    // needs so it can cast it to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.pop_project_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a child is missing the exception comes after the root
    // is already in the parent.
    return bind(root);
  }

  /**
   * Can also bind a view inflated elsewhere, provided its root is a LinearLayoutCompat and it
   * contains every ID checked below. Any failed lookup aborts without building a partial binding.
   */
  @NonNull
  public static PopProjectOverBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each null check jump straight to the shared error path while id still
    // holds the ID that failed. For example, if floor_height is absent, the six lookups before it
    // succeed, id is left as R.id.floor_height, and nothing after it is looked up.
    missingId: {
      id = R.id.a_type;
      AppCompatTextView aType = ViewBindings.findChildViewById(rootView, id);
      if (aType == null) {
        break missingId;
      }

      id = R.id.air_onditioner;
      AppCompatTextView airOnditioner = ViewBindings.findChildViewById(rootView, id);
      if (airOnditioner == null) {
        break missingId;
      }

      id = R.id.area;
      AppCompatTextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.construction_nature;
      AppCompatTextView constructionNature = ViewBindings.findChildViewById(rootView, id);
      if (constructionNature == null) {
        break missingId;
      }

      id = R.id.construction_period;
      AppCompatTextView constructionPeriod = ViewBindings.findChildViewById(rootView, id);
      if (constructionPeriod == null) {
        break missingId;
      }

      id = R.id.elevator;
      AppCompatTextView elevator = ViewBindings.findChildViewById(rootView, id);
      if (elevator == null) {
        break missingId;
      }

      id = R.id.floor_height;
      AppCompatTextView floorHeight = ViewBindings.findChildViewById(rootView, id);
      if (floorHeight == null) {
        break missingId;
      }

      id = R.id.foreign_investment;
      AppCompatTextView foreignInvestment = ViewBindings.findChildViewById(rootView, id);
      if (foreignInvestment == null) {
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

      id = R.id.investment_amount;
      AppCompatTextView investmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (investmentAmount == null) {
        break missingId;
      }

      id = R.id.parking;
      AppCompatTextView parking = ViewBindings.findChildViewById(rootView, id);
      if (parking == null) {
        break missingId;
      }

      id = R.id.passive_house;
      AppCompatTextView passiveHouse = ViewBindings.findChildViewById(rootView, id);
      if (passiveHouse == null) {
        break missingId;
      }

      id = R.id.prefabricated_building;
      AppCompatTextView prefabricatedBuilding = ViewBindings.findChildViewById(rootView, id);
      if (prefabricatedBuilding == null) {
        break missingId;
      }

      id = R.id.project_stage;
      AppCompatTextView projectStage = ViewBindings.findChildViewById(rootView, id);
      if (projectStage == null) {
        break missingId;
      }

      id = R.id.project_type;
      AppCompatTextView projectType = ViewBindings.findChildViewById(rootView, id);
      if (projectType == null) {
        break missingId;
      }

      id = R.id.project_value;
      AppCompatTextView projectValue = ViewBindings.findChildViewById(rootView, id);
      if (projectValue == null) {
        break missingId;
      }

      id = R.id.renovation_condition;
      AppCompatTextView renovationCondition = ViewBindings.findChildViewById(rootView, id);
      if (renovationCondition == null) {
        break missingId;
      }

      id = R.id.sel_type;
      AppCompatTextView selType = ViewBindings.findChildViewById(rootView, id);
      if (selType == null) {
        break missingId;
      }

      id = R.id.steel_structure;
      AppCompatTextView steelStructure = ViewBindings.findChildViewById(rootView, id);
      if (steelStructure == null) {
        break missingId;
      }

      id = R.id.topic;
      AppCompatTextView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.wall_material;
      AppCompatTextView wallMaterial = ViewBindings.findChildViewById(rootView, id);
      if (wallMaterial == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null. The cast throws
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new PopProjectOverBinding((LinearLayoutCompat) rootView, aType, airOnditioner, area,
          constructionNature, constructionPeriod, elevator, floorHeight, foreignInvestment,
          freshAir, heatingMethod, investmentAmount, parking, passiveHouse, prefabricatedBuilding,
          projectStage, projectType, projectValue, renovationCondition, selType, steelStructure,
          topic, tvCancel, wallMaterial);
    }
    // getResourceName turns the numeric ID back into its resource name, so the message names the
    // missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
