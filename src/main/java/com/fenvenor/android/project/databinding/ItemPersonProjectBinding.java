/*
 * Binds the views of the item_person_project layout: a RelativeLayout root holding a
 * LinearLayoutCompat content area, a TagTextView name inside a LinearLayout, and text views for
 * type, progress, role and update time. Callers either inflate the layout through one of the
 * inflate methods or hand an already inflated root to bind. Both paths end in bind, which looks up
 * each child once and keeps the references in final fields, so callers read fields instead of
 * calling findViewById.
 */
package com.fenvenor.android.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.TagTextView;
import com.fenvenor.android.project.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 项目信息项
 */
public final class ItemPersonProjectBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object here and in itemView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat contentLinear;

  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final TagTextView tvChargeName;

  @NonNull
  public final LinearLayout tvChargeNameLayout;

  /**
   * 类型
   */
  @NonNull
  public final AppCompatTextView tvChargeType;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvRole;

  @NonNull
  public final AppCompatTextView updateTime;

  /**
   * Private, so instances come only from bind, after it has found every required view.
   */
  private ItemPersonProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat contentLinear, @NonNull RelativeLayout itemView,
      @NonNull TagTextView tvChargeName, @NonNull LinearLayout tvChargeNameLayout,
      @NonNull AppCompatTextView tvChargeType, @NonNull AppCompatTextView tvProgress,
      @NonNull AppCompatTextView tvRole, @NonNull AppCompatTextView updateTime) {
    this.rootView = rootView;
    this.contentLinear = contentLinear;
    this.itemView = itemView;
    this.tvChargeName = tvChargeName;
    this.tvChargeNameLayout = tvChargeNameLayout;
    this.tvChargeType = tvChargeType;
    this.tvProgress = tvProgress;
    this.tvRole = tvRole;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller adds the root to a container later, if
   * at all.
   */
  @NonNull
  public static ItemPersonProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always false here and done by addView below, so bind receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_person_project, parent, false);
    // attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in a fixed order, content_linear first and update_time last; a root that is not
   * a RelativeLayout throws ClassCastException once content_linear has been found.
   */
  @NonNull
  public static ItemPersonProjectBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    missingId: {
      id = R.id.content_linear;
      LinearLayoutCompat contentLinear = ViewBindings.findChildViewById(rootView, id);
      if (contentLinear == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root view is taken by cast
      // instead of by id.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.tvChargeName;
      TagTextView tvChargeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeName == null) {
        break missingId;
      }

      id = R.id.tvChargeName_layout;
      LinearLayout tvChargeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeNameLayout == null) {
        break missingId;
      }

      id = R.id.tvChargeType;
      AppCompatTextView tvChargeType = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeType == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_role;
      AppCompatTextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.update_time;
      AppCompatTextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ItemPersonProjectBinding((RelativeLayout) rootView, contentLinear, itemView,
          tvChargeName, tvChargeNameLayout, tvChargeType, tvProgress, tvRole, updateTime);
    }
    // id still holds the id of the first view that was absent, and getResourceName turns it into
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
