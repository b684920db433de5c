/*
 * Binds the high_sea_layout resource, whose root is a RelativeLayout, to eleven typed child views.
 * The inflate overloads inflate the layout and hand the root to bind. bind looks each child up by
 * id in declaration order and builds the instance through the private constructor only if all are
 * present, so no field of a returned instance is null. A missing id ends binding with a
 * NullPointerException naming that id.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class HighSeaLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView claimButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final LinearLayoutCompat getLayout;

  @NonNull
  public final AppCompatImageView icClose;

  /**
   * Plain View type, so any view class under the line id is accepted without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView lookButton;

  @NonNull
  public final LinearLayoutCompat operationLayout;

  @NonNull
  public final AppCompatTextView tip;

  @NonNull
  public final LinearLayoutCompat tipLayout;

  @NonNull
  public final AppCompatTextView txtContent;

  /**
   * Reached only through bind; the argument order here must match the order in which bind passes
   * the views.
   */
  private HighSeaLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView claimButton,
      @NonNull AppCompatTextView confirmButton, @NonNull LinearLayoutCompat getLayout,
      @NonNull AppCompatImageView icClose, @NonNull View line,
      @NonNull AppCompatTextView lookButton, @NonNull LinearLayoutCompat operationLayout,
      @NonNull AppCompatTextView tip, @NonNull LinearLayoutCompat tipLayout,
      @NonNull AppCompatTextView txtContent) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.claimButton = claimButton;
    this.confirmButton = confirmButton;
    this.getLayout = getLayout;
    this.icClose = icClose;
    this.line = line;
    this.lookButton = lookButton;
    this.operationLayout = operationLayout;
    this.tip = tip;
    this.tipLayout = tipLayout;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HighSeaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighSeaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params suited to parent.
    // The addView below then attaches it, which needs parent non-null.
    View root = inflater.inflate(R.layout.high_sea_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighSeaLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Every lookup that returns null breaks out of this block to the throw, with id left at the id
    // that failed.
    missingId: {
      id = R.id.cancel_button;
      AppCompatTextView cancelButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Checked after cancel_button, so when both are absent only cancel_button appears in the
      // message; when only this one is absent, id is R.id.claim_button at the break.
      id = R.id.claim_button;
      AppCompatTextView claimButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatTextView confirmButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.get_layout;
      LinearLayoutCompat getLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (getLayout == null) {
        break missingId;
      }

      id = R.id.ic_close;
      AppCompatImageView icClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.line;
      // Unlike its neighbours this result is not cast, matching the field's View type.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.look_button;
      AppCompatTextView lookButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lookButton == null) {
        break missingId;
      }

      id = R.id.operation_layout;
      LinearLayoutCompat operationLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.tip;
      AppCompatTextView tip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      LinearLayoutCompat tipLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor below proves all eleven children exist beneath the
      // root.
      id = R.id.txt_content;
      AppCompatTextView txtContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a root of another class throws
      // ClassCastException rather than the missing-view error.
      return new HighSeaLayoutBinding((RelativeLayout) rootView, cancelButton, claimButton,
          confirmButton, getLayout, icClose, line, lookButton, operationLayout, tip, tipLayout,
          txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
