/*
 * Holds the LinearLayoutCompat root of the pop_detail_contact resource, plus a RecyclerView and a
 * text view found beneath it. bind is the only path to an instance and builds it only after
 * finding both children, so neither field is ever null.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

public final class PopDetailContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView contactList;

  @NonNull
  public final AppCompatTextView contactName;

  private PopDetailContactBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView contactList, @NonNull AppCompatTextView contactName) {
    this.rootView = rootView;
    this.contactList = contactList;
    this.contactName = contactName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDetailContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflate has no container from which to derive the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDetailContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false so that inflate returns the layout root bind needs. Any attaching
    // is done by hand on the next line, and then parent must not be null.
    View root = inflater.inflate(R.layout.pop_detail_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDetailContactBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.contact_list;
      RecyclerView contactList = ViewBindings.findChildViewById(rootView, id);
      if (contactList == null) {
        break missingId;
      }

      id = R.id.contact_name;
      AppCompatTextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a LinearLayoutCompat fails with a
      // ClassCastException only after both children have been found.
      return new PopDetailContactBinding((LinearLayoutCompat) rootView, contactList, contactName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
