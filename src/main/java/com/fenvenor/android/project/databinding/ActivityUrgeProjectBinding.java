/*
 * Gives typed access to the five required views of the activity_urge_project layout plus its
 * LinearLayoutCompat root. Callers either inflate the layout through one of the inflate overloads
 * or hand an existing tree to bind. bind resolves each ID in turn and builds the binding only if
 * none is missing, otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.fenvenor.android.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.TitleBar;
import com.fenvenor.android.project.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityUrgeProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView commitWrong;

  @NonNull
  public final AppCompatTextView desMessage;

  @NonNull
  public final AppCompatTextView projectDescription;

  @NonNull
  public final TitleBar tenderDetail;

  /**
   * The only editable field in this binding. The other bound views are text views and a TitleBar.
   */
  @NonNull
  public final AppCompatEditText tenderMessage;

  private ActivityUrgeProjectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView commitWrong, @NonNull AppCompatTextView desMessage,
      @NonNull AppCompatTextView projectDescription, @NonNull TitleBar tenderDetail,
      @NonNull AppCompatEditText tenderMessage) {
    this.rootView = rootView;
    this.commitWrong = commitWrong;
    this.desMessage = desMessage;
    this.projectDescription = projectDescription;
    this.tenderDetail = tenderDetail;
    this.tenderMessage = tenderMessage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUrgeProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrgeProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given, so bind sees the layout's own root.
    View root = inflater.inflate(R.layout.activity_urge_project, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUrgeProjectBinding bind(@NonNull View rootView) {
    // Breaks out on the first required view that is missing and reports its resource name.
    int id;
    // Five lookups in order. If tender_detail and tender_message were both absent, the first three
    // succeed, the fourth fails, and the message names tender_detail.
    missingId: {
      id = R.id.commitWrong;
      AppCompatTextView commitWrong = ViewBindings.findChildViewById(rootView, id);
      if (commitWrong == null) {
        break missingId;
      }

      id = R.id.des_message;
      AppCompatTextView desMessage = ViewBindings.findChildViewById(rootView, id);
      if (desMessage == null) {
        break missingId;
      }

      id = R.id.project_description;
      AppCompatTextView projectDescription = ViewBindings.findChildViewById(rootView, id);
      if (projectDescription == null) {
        break missingId;
      }

      id = R.id.tender_detail;
      TitleBar tenderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tenderDetail == null) {
        break missingId;
      }

      id = R.id.tender_message;
      AppCompatEditText tenderMessage = ViewBindings.findChildViewById(rootView, id);
      if (tenderMessage == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a
      // LinearLayoutCompat.
      return new ActivityUrgeProjectBinding((LinearLayoutCompat) rootView, commitWrong, desMessage,
          projectDescription, tenderDetail, tenderMessage);
    }
    // Builds the message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
