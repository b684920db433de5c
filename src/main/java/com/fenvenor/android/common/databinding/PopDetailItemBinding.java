/*
 * Connects the pop_detail_item resource to typed references for its LinearLayoutCompat root and
 * for the views inside it that the code uses. Callers get an instance through inflate, which
 * creates the views and passes the root on, or through bind on a view they already hold. bind
 * checks each required child beneath the root before the private constructor runs, so every field
 * is non-null.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

public final class PopDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Held as a plain View, so any view class placed under circle_line satisfies bind.
   */
  @NonNull
  public final View circleLine;

  @NonNull
  public final LinearLayoutCompat contactDetail;

  @NonNull
  public final AppCompatTextView contactKind;

  @NonNull
  public final AppCompatTextView contactPerson;

  @NonNull
  public final AppCompatTextView contactType;

  private PopDetailItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull View circleLine,
      @NonNull LinearLayoutCompat contactDetail, @NonNull AppCompatTextView contactKind,
      @NonNull AppCompatTextView contactPerson, @NonNull AppCompatTextView contactType) {
    this.rootView = rootView;
    this.circleLine = circleLine;
    this.contactDetail = contactDetail;
    this.contactKind = contactKind;
    this.contactPerson = contactPerson;
    this.contactType = contactType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent false, inflate returns the
    // layout root. The addView that follows, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDetailItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // id is updated before every lookup so the code after the block can name the failed one. If
    // contact_kind were missing, circle_line and contact_detail would already have passed, and the
    // message would carry the contact_kind resource name.
    missingId: {
      id = R.id.circle_line;
      View circleLine = ViewBindings.findChildViewById(rootView, id);
      if (circleLine == null) {
        break missingId;
      }

      id = R.id.contact_detail;
      LinearLayoutCompat contactDetail = ViewBindings.findChildViewById(rootView, id);
      if (contactDetail == null) {
        break missingId;
      }

      id = R.id.contact_kind;
      AppCompatTextView contactKind = ViewBindings.findChildViewById(rootView, id);
      if (contactKind == null) {
        break missingId;
      }

      id = R.id.contact_person;
      AppCompatTextView contactPerson = ViewBindings.findChildViewById(rootView, id);
      if (contactPerson == null) {
        break missingId;
      }

      id = R.id.contact_type;
      AppCompatTextView contactType = ViewBindings.findChildViewById(rootView, id);
      if (contactType == null) {
        break missingId;
      }

      return new PopDetailItemBinding((LinearLayoutCompat) rootView, circleLine, contactDetail,
          contactKind, contactPerson, contactType);
    }
    // getResourceName resolves the number held in id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
