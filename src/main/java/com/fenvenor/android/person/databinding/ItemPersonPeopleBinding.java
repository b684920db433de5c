/*
 * Binds the person people item layout to typed references. inflate builds the tree from
 * R.layout.item_person_people, and bind collects seven required text views by ID beneath a
 * LinearLayoutCompat root. itemView is that root itself rather than a looked-up child, so it and
 * getRoot() are the same view. A missing child ends bind with a NullPointerException naming its
 * ID; otherwise every field is set.
 */
package com.fenvenor.android.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.person.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemPersonPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Alias of rootView: a listener or visibility set here acts on the whole inflated item.
   */
  @NonNull
  public final LinearLayoutCompat itemView;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView projectAccount;

  @NonNull
  public final AppCompatTextView projectArea;

  @NonNull
  public final AppCompatTextView projectNumber;

  @NonNull
  public final AppCompatTextView projectStage;

  @NonNull
  public final AppCompatTextView projectType;

  @NonNull
  public final AppCompatTextView projectValue;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * itemView.
   */
  private ItemPersonPeopleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat itemView, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView projectAccount, @NonNull AppCompatTextView projectArea,
      @NonNull AppCompatTextView projectNumber, @NonNull AppCompatTextView projectStage,
      @NonNull AppCompatTextView projectType, @NonNull AppCompatTextView projectValue) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.name = name;
    this.projectAccount = projectAccount;
    this.projectArea = projectArea;
    this.projectNumber = projectNumber;
    this.projectStage = projectStage;
    this.projectType = projectType;
    this.projectValue = projectValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the item root is returned. Attaching, when requested, is a
    // separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_person_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonPeopleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code, skipping
    // construction.
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayoutCompat throws
      // ClassCastException without any ID being checked.
      LinearLayoutCompat itemView = (LinearLayoutCompat) rootView;

      // id is updated before each lookup so the error below reports the exact missing view.
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.project_account;
      AppCompatTextView projectAccount = ViewBindings.findChildViewById(rootView, id);
      if (projectAccount == null) {
        break missingId;
      }

      id = R.id.project_area;
      AppCompatTextView projectArea = ViewBindings.findChildViewById(rootView, id);
      if (projectArea == null) {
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

      // Reached only when all seven lookups succeed; rootView and itemView get the same reference.
      return new ItemPersonPeopleBinding((LinearLayoutCompat) rootView, itemView, name,
          projectAccount, projectArea, projectNumber, projectStage, projectType, projectValue);
    }
    // Reached only by a break; id still holds the ID of the view that was not found, converted
    // here to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
