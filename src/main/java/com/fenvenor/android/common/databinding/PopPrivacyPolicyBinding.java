/*
 * Wraps the pop_privacy_policy layout: a title, a body and two action text views under a
 * LinearLayoutCompat root. Both inflate overloads inflate the layout and delegate to bind. bind
 * fetches the four views by ID, in order, and builds the binding only when all of them exist.
 * Callers then reach each view through a final field and show the view returned by getRoot.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvDoNotUse;

  @NonNull
  public final AppCompatTextView tvPolicyBody;

  @NonNull
  public final AppCompatTextView tvPolicyTitle;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private PopPrivacyPolicyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvAgree, @NonNull AppCompatTextView tvDoNotUse,
      @NonNull AppCompatTextView tvPolicyBody, @NonNull AppCompatTextView tvPolicyTitle) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvDoNotUse = tvDoNotUse;
    this.tvPolicyBody = tvPolicyBody;
    this.tvPolicyTitle = tvPolicyTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unapplied, so the caller must give it
    // LayoutParams when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's LayoutParams; attaching is done separately below,
    // which requires parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_agree;
      AppCompatTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_do_not_use;
      AppCompatTextView tvDoNotUse = ViewBindings.findChildViewById(rootView, id);
      if (tvDoNotUse == null) {
        break missingId;
      }

      // With tv_do_not_use found but tv_policy_body missing, the break leaves id set to
      // tv_policy_body's ID, and that name goes into the exception.
      id = R.id.tv_policy_body;
      AppCompatTextView tvPolicyBody = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyBody == null) {
        break missingId;
      }

      id = R.id.tv_policy_title;
      AppCompatTextView tvPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayoutCompat root; any other type throws ClassCastException here.
      return new PopPrivacyPolicyBinding((LinearLayoutCompat) rootView, tvAgree, tvDoNotUse,
          tvPolicyBody, tvPolicyTitle);
    }
    // getResourceName turns the stored ID into its full resource name, so the message names the
    // first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
