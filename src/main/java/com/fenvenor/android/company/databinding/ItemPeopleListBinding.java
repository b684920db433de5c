/*
 * Binds the item_people_list layout to typed fields: inflate builds the view tree and hands it to
 * bind, which finds each required child by id, and the private constructor stores the results as
 * final references. Callers then read fields such as phoneList or telList directly instead of
 * searching the tree themselves. Every child is required, so bind either returns a fully populated
 * object or throws, naming the first id it could not find. The root must be a LinearLayoutCompat,
 * because bind casts it both for getRoot and for itemView.
 */
package com.fenvenor.android.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.company.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemPeopleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView MarkPeopleItem;

  @NonNull
  public final AppCompatTextView firstName;

  @NonNull
  public final AppCompatTextView investmentAmount;

  /**
   * Same object as the root view: bind takes it from the cast root rather than by looking up a
   * child, so no child with this id is searched for.
   */
  @NonNull
  public final LinearLayoutCompat itemView;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LinearLayoutCompat phoneLayout;

  @NonNull
  public final RecyclerView phoneList;

  @NonNull
  public final AppCompatTextView phoneLooked;

  @NonNull
  public final AppCompatTextView phoneSave;

  @NonNull
  public final AppCompatTextView phoneTxt;

  @NonNull
  public final AppCompatTextView projectNumber;

  @NonNull
  public final AppCompatTextView projectStage;

  @NonNull
  public final AppCompatTextView projectValue;

  @NonNull
  public final LinearLayoutCompat telLayout;

  @NonNull
  public final RecyclerView telList;

  @NonNull
  public final AppCompatTextView telLooked;

  @NonNull
  public final AppCompatTextView telTxt;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling it.
   */
  private ItemPeopleListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView MarkPeopleItem, @NonNull AppCompatTextView firstName,
      @NonNull AppCompatTextView investmentAmount, @NonNull LinearLayoutCompat itemView,
      @NonNull AppCompatTextView name, @NonNull LinearLayoutCompat phoneLayout,
      @NonNull RecyclerView phoneList, @NonNull AppCompatTextView phoneLooked,
      @NonNull AppCompatTextView phoneSave, @NonNull AppCompatTextView phoneTxt,
      @NonNull AppCompatTextView projectNumber, @NonNull AppCompatTextView projectStage,
      @NonNull AppCompatTextView projectValue, @NonNull LinearLayoutCompat telLayout,
      @NonNull RecyclerView telList, @NonNull AppCompatTextView telLooked,
      @NonNull AppCompatTextView telTxt) {
    this.rootView = rootView;
    this.MarkPeopleItem = MarkPeopleItem;
    this.firstName = firstName;
    this.investmentAmount = investmentAmount;
    this.itemView = itemView;
    this.name = name;
    this.phoneLayout = phoneLayout;
    this.phoneList = phoneList;
    this.phoneLooked = phoneLooked;
    this.phoneSave = phoneSave;
    this.phoneTxt = phoneTxt;
    this.projectNumber = projectNumber;
    this.projectStage = projectStage;
    this.projectValue = projectValue;
    this.telLayout = telLayout;
    this.telList = telList;
    this.telLooked = telLooked;
    this.telTxt = telTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeopleListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so the root's
    // layout width and height attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the inflated root; with true it would return parent, and bind would then search
    // the wrong view. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_people_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first one that is missing; the
   * labelled block lets every failure jump to the single throw at the end instead of repeating it.
   */
  @NonNull
  public static ItemPeopleListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failing one can be reported.
    int id;
    missingId: {
      id = R.id.MarkPeopleItem;
      AppCompatTextView MarkPeopleItem = ViewBindings.findChildViewById(rootView, id);
      // For example, if phone_list is absent, id still holds R.id.phone_list when the break runs,
      // the later lookups are skipped, and the exception names that resource.
      if (MarkPeopleItem == null) {
        break missingId;
      }

      id = R.id.first_name;
      AppCompatTextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.investment_amount;
      AppCompatTextView investmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (investmentAmount == null) {
        break missingId;
      }

      // No lookup is needed for itemView because it is the root itself; a root of any other type
      // fails here with a ClassCastException rather than the missing-id error.
      LinearLayoutCompat itemView = (LinearLayoutCompat) rootView;

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayoutCompat phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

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

      id = R.id.project_number;
      AppCompatTextView projectNumber = ViewBindings.findChildViewById(rootView, id);
      if (projectNumber == null) {
        break missingId;
      }

      id = R.id.project_stage;
      AppCompatTextView projectStage = ViewBindings.findChildViewById(rootView, id);
      if (projectStage == null) {
        break missingId;
      }

      id = R.id.project_value;
      AppCompatTextView projectValue = ViewBindings.findChildViewById(rootView, id);
      if (projectValue == null) {
        break missingId;
      }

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

      id = R.id.tel_txt;
      AppCompatTextView telTxt = ViewBindings.findChildViewById(rootView, id);
      if (telTxt == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so getRoot and itemView return the same object.
      return new ItemPeopleListBinding((LinearLayoutCompat) rootView, MarkPeopleItem, firstName,
          investmentAmount, itemView, name, phoneLayout, phoneList, phoneLooked, phoneSave, phoneTxt,
          projectNumber, projectStage, projectValue, telLayout, telList, telLooked, telTxt);
    }
    // getResourceName turns the numeric id back into a name of the form package:id/entry so the
    // message is readable; the exception is a NullPointerException even though nothing was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
