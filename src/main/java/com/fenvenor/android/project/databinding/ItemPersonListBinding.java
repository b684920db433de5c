/*
 * Wraps the item_person_list layout: a LinearLayoutCompat root with five required descendants, one
 * of them a TagTextView from the common view package. bind looks them up in a fixed order and
 * throws naming the first ID it cannot find. It also exposes the root a second time as itemView,
 * so that field and getRoot return the same object.
 */
package com.fenvenor.android.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.TagTextView;
import com.fenvenor.android.project.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemPersonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView Job;

  /**
   * This field is the root itself, not a child found by ID. Changing the layout's root type breaks
   * the cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat itemView;

  @NonNull
  public final AppCompatTextView projectStage;

  /**
   * The layout must declare tvChargeName as a TagTextView or a subclass; otherwise the lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TagTextView tvChargeName;

  @NonNull
  public final AppCompatTextView tvChargePhone;

  @NonNull
  public final AppCompatTextView tvChargeType;

  private ItemPersonListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView Job, @NonNull LinearLayoutCompat itemView,
      @NonNull AppCompatTextView projectStage, @NonNull TagTextView tvChargeName,
      @NonNull AppCompatTextView tvChargePhone, @NonNull AppCompatTextView tvChargeType) {
    this.rootView = rootView;
    this.Job = Job;
    this.itemView = itemView;
    this.projectStage = projectStage;
    this.tvChargeName = tvChargeName;
    this.tvChargePhone = tvChargePhone;
    this.tvChargeType = tvChargeType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching is a separate step that needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Example: if Job exists but project_stage does not, itemView is still assigned. Then id
    // becomes R.id.project_stage and the break reports it, while the three later lookups never
    // run.
    missingId: {
      id = R.id.Job;
      AppCompatTextView Job = ViewBindings.findChildViewById(rootView, id);
      if (Job == null) {
        break missingId;
      }

      // No lookup is done here, so this step can never take the missing-view path. Sitting between
      // two lookups, it does not change which ID gets reported.
      LinearLayoutCompat itemView = (LinearLayoutCompat) rootView;

      id = R.id.project_stage;
      AppCompatTextView projectStage = ViewBindings.findChildViewById(rootView, id);
      if (projectStage == null) {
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

      // This line is reached only after all five lookups succeed. The same root object is passed
      // both as the root and as itemView.
      return new ItemPersonListBinding((LinearLayoutCompat) rootView, Job, itemView, projectStage,
          tvChargeName, tvChargePhone, tvChargeType);
    }
    // getResourceName gives the full package:type/entry name of the last ID attempted, which is
    // the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
