/*
 * Wraps the item_people_detail layout: a LinearLayoutCompat root with twenty-six required
 * descendants. They are text views, LinearLayoutCompat containers and two recycler views.
 * Inflation goes through bind, which resolves every ID in the fixed order of its labelled block
 * and stops at the first one that is missing. Otherwise it passes all twenty-six views plus the
 * root to the private constructor. The class only stores references, so text, visibility,
 * listeners and list adapters are all set outside it.
 */
package com.fenvenor.android.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.project.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemPeopleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView constructionAddress;

  /**
   * The container and the constructionAddress text view are separate fields, and bind requires
   * each ID on its own. A layout with one but not the other cannot be bound.
   */
  @NonNull
  public final LinearLayoutCompat constructionAddressLayout;

  @NonNull
  public final AppCompatTextView constructionRemark;

  @NonNull
  public final LinearLayoutCompat constructionRemarksLayout;

  @NonNull
  public final AppCompatTextView departmentConnections;

  @NonNull
  public final AppCompatTextView email;

  @NonNull
  public final LinearLayoutCompat emailLayout;

  @NonNull
  public final AppCompatTextView lookConnections;

  @NonNull
  public final AppCompatTextView lookValue;

  @NonNull
  public final AppCompatTextView nameValue;

  @NonNull
  public final LinearLayoutCompat nameValueLayout;

  @NonNull
  public final LinearLayoutCompat phoneLayout;

  /**
   * No adapter or layout manager is set on this list anywhere in this class, so whoever fills it
   * must supply both.
   */
  @NonNull
  public final RecyclerView phoneList;

  @NonNull
  public final AppCompatTextView phoneLooked;

  @NonNull
  public final AppCompatTextView phoneSave;

  @NonNull
  public final AppCompatTextView phoneTxt;

  @NonNull
  public final AppCompatTextView projectDepartment;

  @NonNull
  public final LinearLayoutCompat projectDepartmentLayout;

  @NonNull
  public final AppCompatTextView projectPosition;

  @NonNull
  public final LinearLayoutCompat projectPositionLayout;

  @NonNull
  public final LinearLayoutCompat recommendTipLayout;

  @NonNull
  public final AppCompatTextView saveConnections;

  @NonNull
  public final LinearLayoutCompat telLayout;

  /**
   * This second list follows the same rule as phoneList: it is bound here but left without an
   * adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView telList;

  @NonNull
  public final AppCompatTextView telLooked;

  @NonNull
  public final AppCompatTextView telValue;

  /**
   * Argument order must match the field list. Most parameters share the type AppCompatTextView or
   * LinearLayoutCompat, so swapping two of the same type still compiles but binds the wrong view
   * to a field.
   */
  private ItemPeopleDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView constructionAddress,
      @NonNull LinearLayoutCompat constructionAddressLayout,
      @NonNull AppCompatTextView constructionRemark,
      @NonNull LinearLayoutCompat constructionRemarksLayout,
      @NonNull AppCompatTextView departmentConnections, @NonNull AppCompatTextView email,
      @NonNull LinearLayoutCompat emailLayout, @NonNull AppCompatTextView lookConnections,
      @NonNull AppCompatTextView lookValue, @NonNull AppCompatTextView nameValue,
      @NonNull LinearLayoutCompat nameValueLayout, @NonNull LinearLayoutCompat phoneLayout,
      @NonNull RecyclerView phoneList, @NonNull AppCompatTextView phoneLooked,
      @NonNull AppCompatTextView phoneSave, @NonNull AppCompatTextView phoneTxt,
      @NonNull AppCompatTextView projectDepartment,
      @NonNull LinearLayoutCompat projectDepartmentLayout,
      @NonNull AppCompatTextView projectPosition,
      @NonNull LinearLayoutCompat projectPositionLayout,
      @NonNull LinearLayoutCompat recommendTipLayout, @NonNull AppCompatTextView saveConnections,
      @NonNull LinearLayoutCompat telLayout, @NonNull RecyclerView telList,
      @NonNull AppCompatTextView telLooked, @NonNull AppCompatTextView telValue) {
    this.rootView = rootView;
    this.constructionAddress = constructionAddress;
    this.constructionAddressLayout = constructionAddressLayout;
    this.constructionRemark = constructionRemark;
    this.constructionRemarksLayout = constructionRemarksLayout;
    this.departmentConnections = departmentConnections;
    this.email = email;
    this.emailLayout = emailLayout;
    this.lookConnections = lookConnections;
    this.lookValue = lookValue;
    this.nameValue = nameValue;
    this.nameValueLayout = nameValueLayout;
    this.phoneLayout = phoneLayout;
    this.phoneList = phoneList;
    this.phoneLooked = phoneLooked;
    this.phoneSave = phoneSave;
    this.phoneTxt = phoneTxt;
    this.projectDepartment = projectDepartment;
    this.projectDepartmentLayout = projectDepartmentLayout;
    this.projectPosition = projectPosition;
    this.projectPositionLayout = projectPositionLayout;
    this.recommendTipLayout = recommendTipLayout;
    this.saveConnections = saveConnections;
    this.telLayout = telLayout;
    this.telList = telList;
    this.telLooked = telLooked;
    this.telValue = telValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeopleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeopleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately below, and
    // attachToParent set to true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_people_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeopleDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Example: if only tel_value is absent, the first twenty-five lookups succeed, id is left at
    // R.id.tel_value, and the message names it. If both email and tel_list are absent, only email
    // is reported, because its lookup comes first and the break skips the rest.
    missingId: {
      id = R.id.construction_address;
      // Each lookup's generic result is cast at the assignment. A layout that declares one of
      // these IDs on a different view class throws ClassCastException instead of taking the
      // missing-view path.
      AppCompatTextView constructionAddress = ViewBindings.findChildViewById(rootView, id);
      if (constructionAddress == null) {
        break missingId;
      }

      id = R.id.construction_address_layout;
      LinearLayoutCompat constructionAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (constructionAddressLayout == null) {
        break missingId;
      }

      // The resource name construction_Remark is written with a capital R, and resource names are
      // case-sensitive. This ID and the layout's declaration must be spelled identically for the
      // lookup to compile and match.
      id = R.id.construction_Remark;
      AppCompatTextView constructionRemark = ViewBindings.findChildViewById(rootView, id);
      if (constructionRemark == null) {
        break missingId;
      }

      // This container ID uses remarks in the plural, while the text view ID above uses the
      // singular. Both spellings must match the layout exactly.
      id = R.id.construction_remarks_layout;
      LinearLayoutCompat constructionRemarksLayout = ViewBindings.findChildViewById(rootView, id);
      if (constructionRemarksLayout == null) {
        break missingId;
      }

      id = R.id.departmentConnections;
      AppCompatTextView departmentConnections = ViewBindings.findChildViewById(rootView, id);
      if (departmentConnections == null) {
        break missingId;
      }

      id = R.id.email;
      AppCompatTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_layout;
      LinearLayoutCompat emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.lookConnections;
      AppCompatTextView lookConnections = ViewBindings.findChildViewById(rootView, id);
      if (lookConnections == null) {
        break missingId;
      }

      id = R.id.look_value;
      AppCompatTextView lookValue = ViewBindings.findChildViewById(rootView, id);
      if (lookValue == null) {
        break missingId;
      }

      id = R.id.name_value;
      AppCompatTextView nameValue = ViewBindings.findChildViewById(rootView, id);
      if (nameValue == null) {
        break missingId;
      }

      id = R.id.name_value_layout;
      LinearLayoutCompat nameValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameValueLayout == null) {
        break missingId;
      }

      // The five phone IDs from here to phone_txt are checked one after another, and each is
      // required. A layout variant that drops any one of them fails at that ID.
      id = R.id.phone_layout;
      LinearLayoutCompat phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      // This is a RecyclerView lookup; a view with this ID that is some other class causes
      // ClassCastException on this assignment.
      id = R.id.phone_list;
      RecyclerView phoneList = ViewBindings.findChildViewById(rootView, id);
      if (phoneList == null) {
        break missingId;
      }

      id = R.id.phone_looked;
      AppCompatTextView phoneLooked = ViewBindings.findChildViewById(rootView, id);
      if (phoneLooked == null) {
        break missingId;
      }

      id = R.id.phone_save;
      AppCompatTextView phoneSave = ViewBindings.findChildViewById(rootView, id);
      if (phoneSave == null) {
        break missingId;
      }

      id = R.id.phone_txt;
      AppCompatTextView phoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (phoneTxt == null) {
        break missingId;
      }

      id = R.id.project_department;
      AppCompatTextView projectDepartment = ViewBindings.findChildViewById(rootView, id);
      if (projectDepartment == null) {
        break missingId;
      }

      id = R.id.project_department_layout;
      LinearLayoutCompat projectDepartmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectDepartmentLayout == null) {
        break missingId;
      }

      id = R.id.project_position;
      AppCompatTextView projectPosition = ViewBindings.findChildViewById(rootView, id);
      if (projectPosition == null) {
        break missingId;
      }

      id = R.id.project_position_layout;
      LinearLayoutCompat projectPositionLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectPositionLayout == null) {
        break missingId;
      }

      // This container has no text view field paired with it in this class; it is bound only as
      // the container itself.
      id = R.id.recommend_tip_layout;
      LinearLayoutCompat recommendTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendTipLayout == null) {
        break missingId;
      }

      id = R.id.saveConnections;
      AppCompatTextView saveConnections = ViewBindings.findChildViewById(rootView, id);
      if (saveConnections == null) {
        break missingId;
      }

      // The four tel IDs up to tel_value are checked one after another, like the phone group, and
      // none of them is optional.
      id = R.id.tel_layout;
      LinearLayoutCompat telLayout = ViewBindings.findChildViewById(rootView, id);
      if (telLayout == null) {
        break missingId;
      }

      id = R.id.tel_list;
      RecyclerView telList = ViewBindings.findChildViewById(rootView, id);
      if (telList == null) {
        break missingId;
      }

      id = R.id.tel_looked;
      AppCompatTextView telLooked = ViewBindings.findChildViewById(rootView, id);
      if (telLooked == null) {
        break missingId;
      }

      id = R.id.tel_value;
      AppCompatTextView telValue = ViewBindings.findChildViewById(rootView, id);
      if (telValue == null) {
        break missingId;
      }

      // This line is reached only after every lookup returns non-null, so each constructor
      // argument meets its @NonNull annotation. The root cast requires a LinearLayoutCompat root.
      return new ItemPeopleDetailBinding((LinearLayoutCompat) rootView, constructionAddress,
          constructionAddressLayout, constructionRemark, constructionRemarksLayout,
          departmentConnections, email, emailLayout, lookConnections, lookValue, nameValue,
          nameValueLayout, phoneLayout, phoneList, phoneLooked, phoneSave, phoneTxt,
          projectDepartment, projectDepartmentLayout, projectPosition, projectPositionLayout,
          recommendTipLayout, saveConnections, telLayout, telList, telLooked, telValue);
    }
    // id holds whichever lookup was last attempted, which is the missing one. getResourceName
    // turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
