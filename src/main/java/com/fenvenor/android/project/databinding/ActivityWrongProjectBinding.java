/*
 * Binds the twelve required child views of the activity_wrong_project layout, plus its
 * LinearLayoutCompat root, to final fields. The inflate overloads inflate the layout and pass the
 * root to bind. bind looks each ID up in order and either constructs the binding with all of them
 * or throws a NullPointerException naming the first missing one. Five of its IDs are also looked
 * up by ActivityUrgeProjectBinding: commitWrong, des_message, project_description, tender_detail
 * and tender_message. Each binding searches only the tree it is given, so the two never share
 * views.
 */
package com.fenvenor.android.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.TitleBar;
import com.fenvenor.android.project.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityWrongProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Bound from R.id.commitWrong, which is written in camelCase unlike most IDs here. The field
   * name and the ID must keep matching in bind.
   */
  @NonNull
  public final AppCompatTextView commitWrong;

  @NonNull
  public final AppCompatTextView desMessage;

  @NonNull
  public final AppCompatTextView foreignInvestment;

  /**
   * A LinearLayoutCompat bound separately from the foreignInvestment text view, so the container
   * and the text can be handled independently.
   */
  @NonNull
  public final LinearLayoutCompat foreignInvestmentLayout;

  /**
   * One of two editable fields, together with tenderMessage. The rest of the bound children are
   * text views, a TitleBar and a RecyclerView.
   */
  @NonNull
  public final AppCompatEditText phoneMessage;

  @NonNull
  public final AppCompatTextView phoneTip;

  @NonNull
  public final AppCompatTextView projectDescription;

  @NonNull
  public final AppCompatTextView projectOverview;

  @NonNull
  public final TitleBar tenderDetail;

  @NonNull
  public final AppCompatEditText tenderMessage;

  @NonNull
  public final RecyclerView wrongContent;

  @NonNull
  public final AppCompatTextView wrongModule;

  /**
   * Private; instances come only from bind once all twelve lookups are non-null.
   */
  private ActivityWrongProjectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView commitWrong, @NonNull AppCompatTextView desMessage,
      @NonNull AppCompatTextView foreignInvestment,
      @NonNull LinearLayoutCompat foreignInvestmentLayout,
      @NonNull AppCompatEditText phoneMessage, @NonNull AppCompatTextView phoneTip,
      @NonNull AppCompatTextView projectDescription, @NonNull AppCompatTextView projectOverview,
      @NonNull TitleBar tenderDetail, @NonNull AppCompatEditText tenderMessage,
      @NonNull RecyclerView wrongContent, @NonNull AppCompatTextView wrongModule) {
    this.rootView = rootView;
    this.commitWrong = commitWrong;
    this.desMessage = desMessage;
    this.foreignInvestment = foreignInvestment;
    this.foreignInvestmentLayout = foreignInvestmentLayout;
    this.phoneMessage = phoneMessage;
    this.phoneTip = phoneTip;
    this.projectDescription = projectDescription;
    this.projectOverview = projectOverview;
    this.tenderDetail = tenderDetail;
    this.tenderMessage = tenderMessage;
    this.wrongContent = wrongContent;
    this.wrongModule = wrongModule;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWrongProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWrongProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_wrong_project, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWrongProjectBinding bind(@NonNull View rootView) {
    // Breaks out on the first required view that is missing and reports its resource name.
    int id;
    // Twelve lookups in declaration order, stopping at the first null. For example, if
    // wrong_content is missing, ten succeed, the eleventh fails, and id is left as
    // R.id.wrong_content.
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

      id = R.id.foreign_investment;
      AppCompatTextView foreignInvestment = ViewBindings.findChildViewById(rootView, id);
      if (foreignInvestment == null) {
        break missingId;
      }

      id = R.id.foreign_investment_layout;
      LinearLayoutCompat foreignInvestmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (foreignInvestmentLayout == null) {
        break missingId;
      }

      id = R.id.phone_message;
      AppCompatEditText phoneMessage = ViewBindings.findChildViewById(rootView, id);
      if (phoneMessage == null) {
        break missingId;
      }

      id = R.id.phone_tip;
      AppCompatTextView phoneTip = ViewBindings.findChildViewById(rootView, id);
      if (phoneTip == null) {
        break missingId;
      }

      id = R.id.project_description;
      AppCompatTextView projectDescription = ViewBindings.findChildViewById(rootView, id);
      if (projectDescription == null) {
        break missingId;
      }

      id = R.id.project_overview;
      AppCompatTextView projectOverview = ViewBindings.findChildViewById(rootView, id);
      if (projectOverview == null) {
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

      id = R.id.wrong_content;
      RecyclerView wrongContent = ViewBindings.findChildViewById(rootView, id);
      if (wrongContent == null) {
        break missingId;
      }

      id = R.id.wrong_module;
      AppCompatTextView wrongModule = ViewBindings.findChildViewById(rootView, id);
      if (wrongModule == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root cast requires the layout root to be
      // a LinearLayoutCompat.
      return new ActivityWrongProjectBinding((LinearLayoutCompat) rootView, commitWrong, desMessage,
          foreignInvestment, foreignInvestmentLayout, phoneMessage, phoneTip, projectDescription,
          projectOverview, tenderDetail, tenderMessage, wrongContent, wrongModule);
    }
    // The reported name always belongs to the first missing view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
