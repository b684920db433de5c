/*
 * Holds the LinearLayout root of the phone_list resource together with the two child views the
 * code uses. Both inflate overloads pass the inflated root to bind, which builds the instance only
 * after it finds each child.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

public final class PhoneListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clickCall;

  @NonNull
  public final AppCompatTextView phone;

  @NonNull
  public final AppCompatImageView phoneImg;

  private PhoneListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clickCall,
      @NonNull AppCompatTextView phone, @NonNull AppCompatImageView phoneImg) {
    this.rootView = rootView;
    this.clickCall = clickCall;
    this.phone = phone;
    this.phoneImg = phoneImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attachment happens on the next line,
    // and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.phone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    LinearLayout clickCall = (LinearLayout) rootView;
    // The cast to LinearLayout above runs before any lookup, so a root of another type fails with
    // a ClassCastException before a missing child could be reported.
    int id;
    missingId: {
      id = R.id.phone;
      AppCompatTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_img;
      AppCompatImageView phoneImg = ViewBindings.findChildViewById(rootView, id);
      if (phoneImg == null) {
        break missingId;
      }

      return new PhoneListBinding((LinearLayout) rootView, clickCall, phone, phoneImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
