/*
 * Binds the activity_about_detail layout, whose root is a RelativeLayout, to typed fields for nine
 * children: eight text or title views and one image. Both inflate methods feed into bind. bind can
 * also take a root that was inflated elsewhere. bind searches for every child in a fixed order,
 * builds the binding only when all nine are found, and otherwise throws an exception naming the
 * first absent id. The fields are final, so one lookup pass serves the whole life of the binding.
 */
package com.fenvenor.android.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.TitleBar;
import com.fenvenor.android.work.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityAboutDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView companyPhone;

  @NonNull
  public final AppCompatTextView companyProtocol;

  @NonNull
  public final AppCompatTextView copyright;

  @NonNull
  public final AppCompatImageView icDgc;

  @NonNull
  public final AppCompatTextView privacyProtocol;

  @NonNull
  public final TitleBar tenderDetail;

  @NonNull
  public final AppCompatTextView txtDgc;

  @NonNull
  public final AppCompatTextView upDate;

  @NonNull
  public final AppCompatTextView versionCode;

  /**
   * Private constructor. bind has already ensured that every argument is non-null.
   */
  private ActivityAboutDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView companyPhone, @NonNull AppCompatTextView companyProtocol,
      @NonNull AppCompatTextView copyright, @NonNull AppCompatImageView icDgc,
      @NonNull AppCompatTextView privacyProtocol, @NonNull TitleBar tenderDetail,
      @NonNull AppCompatTextView txtDgc, @NonNull AppCompatTextView upDate,
      @NonNull AppCompatTextView versionCode) {
    this.rootView = rootView;
    this.companyPhone = companyPhone;
    this.companyProtocol = companyProtocol;
    this.copyright = copyright;
    this.icDgc = icDgc;
    this.privacyProtocol = privacyProtocol;
    this.tenderDetail = tenderDetail;
    this.txtDgc = txtDgc;
    this.upDate = upDate;
    this.versionCode = versionCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the root are not applied until it is added
    // somewhere that applies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself. When attachToParent is true the view is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // The checks follow field order, from company_phone to version_code. With nine views there are
    // nine possible exits. If only up Date and version_code are absent, the message names upDate,
    // because it is checked first.
    missingId: {
      id = R.id.company_phone;
      AppCompatTextView companyPhone = ViewBindings.findChildViewById(rootView, id);
      if (companyPhone == null) {
        break missingId;
      }

      id = R.id.company_protocol;
      AppCompatTextView companyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (companyProtocol == null) {
        break missingId;
      }

      id = R.id.copyright;
      AppCompatTextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.ic_dgc;
      AppCompatImageView icDgc = ViewBindings.findChildViewById(rootView, id);
      if (icDgc == null) {
        break missingId;
      }

      id = R.id.privacy_protocol;
      AppCompatTextView privacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (privacyProtocol == null) {
        break missingId;
      }

      id = R.id.tender_detail;
      TitleBar tenderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tenderDetail == null) {
        break missingId;
      }

      id = R.id.txt_dgc;
      AppCompatTextView txtDgc = ViewBindings.findChildViewById(rootView, id);
      if (txtDgc == null) {
        break missingId;
      }

      // The id keeps its mixed-case form, so its resource name appears as upDate in any error
      // message.
      id = R.id.upDate;
      AppCompatTextView upDate = ViewBindings.findChildViewById(rootView, id);
      if (upDate == null) {
        break missingId;
      }

      id = R.id.version_code;
      AppCompatTextView versionCode = ViewBindings.findChildViewById(rootView, id);
      if (versionCode == null) {
        break missingId;
      }

      // The cast here is to RelativeLayout. Changing the layout's root to another type breaks bind
      // with ClassCastException even when every child is present.
      return new ActivityAboutDetailBinding((RelativeLayout) rootView, companyPhone,
          companyProtocol, copyright, icDgc, privacyProtocol, tenderDetail, txtDgc, upDate,
          versionCode);
    }
    // The message carries the resource name of the first absent id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
