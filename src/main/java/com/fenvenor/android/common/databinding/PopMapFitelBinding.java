/*
 * Wraps the pop_map_fitel layout, whose root is a RelativeLayout holding a LinearLayoutCompat
 * content area, four text views and a cancel image. Both inflate overloads inflate the layout and
 * delegate to bind. bind locates the six child views by ID in a fixed order and passes them, with
 * the root, to a private constructor. Every field is final and non-null once construction
 * succeeds; a missing view makes bind throw instead of returning a partial binding.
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

public final class PopMapFitelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView autonavi;

  @NonNull
  public final AppCompatTextView baidu;

  @NonNull
  public final AppCompatTextView copy;

  @NonNull
  public final AppCompatImageView icCancel;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final AppCompatTextView tencent;

  /**
   * Only bind calls this, and only after all six lookups returned non-null views.
   */
  private PopMapFitelBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView autonavi, @NonNull AppCompatTextView baidu,
      @NonNull AppCompatTextView copy, @NonNull AppCompatImageView icCancel,
      @NonNull LinearLayoutCompat llContent, @NonNull AppCompatTextView tencent) {
    this.rootView = rootView;
    this.autonavi = autonavi;
    this.baidu = baidu;
    this.copy = copy;
    this.icCancel = icCancel;
    this.llContent = llContent;
    this.tencent = tencent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMapFitelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes yield no LayoutParams; the caller sets them
    // when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMapFitelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root matching LayoutParams without attaching it; addView
    // below does the attaching and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_map_fitel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMapFitelBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.autonavi;
      AppCompatTextView autonavi = ViewBindings.findChildViewById(rootView, id);
      if (autonavi == null) {
        break missingId;
      }

      id = R.id.baidu;
      AppCompatTextView baidu = ViewBindings.findChildViewById(rootView, id);
      if (baidu == null) {
        break missingId;
      }

      // Each check runs only after the previous ones passed; if copy and ll_content were both
      // missing, copy is tested first and is the one reported.
      id = R.id.copy;
      AppCompatTextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.ic_cancel;
      AppCompatImageView icCancel = ViewBindings.findChildViewById(rootView, id);
      if (icCancel == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tencent;
      AppCompatTextView tencent = ViewBindings.findChildViewById(rootView, id);
      if (tencent == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new PopMapFitelBinding((RelativeLayout) rootView, autonavi, baidu, copy, icCancel,
          llContent, tencent);
    }
    // Only a break reaches this point, with id set to the failed lookup; the resource name makes
    // the error message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
