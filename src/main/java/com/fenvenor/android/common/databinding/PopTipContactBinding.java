/*
 * Binds the pop_tip_contact layout, a RelativeLayout root with two images, a plain View, a button,
 * two text views and a nested RelativeLayout, into final fields. The inflate overloads inflate the
 * layout and hand the root to bind. bind resolves all seven children by id in order and throws a
 * NullPointerException naming the first missing id. Unlike most of these bindings, the root here
 * is a RelativeLayout, and getRoot returns it with that type.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopTipContactBinding implements ViewBinding {
  /**
   * RelativeLayout root, unlike the LinearLayoutCompat roots of the other pop bindings; getRoot
   * returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView contactIcon;

  @NonNull
  public final AppCompatImageView icClose;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatButton openContact;

  @NonNull
  public final AppCompatTextView tip;

  /**
   * A RelativeLayout nested under the root, separate from rootView itself.
   */
  @NonNull
  public final RelativeLayout tipLayout;

  @NonNull
  public final AppCompatTextView tipTxt;

  /**
   * Only bind calls this, once all seven children are found.
   */
  private PopTipContactBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView contactIcon, @NonNull AppCompatImageView icClose,
      @NonNull View line, @NonNull AppCompatButton openContact, @NonNull AppCompatTextView tip,
      @NonNull RelativeLayout tipLayout, @NonNull AppCompatTextView tipTxt) {
    this.rootView = rootView;
    this.contactIcon = contactIcon;
    this.icClose = icClose;
    this.line = line;
    this.openContact = openContact;
    this.tip = tip;
    this.tipLayout = tipLayout;
    this.tipTxt = tipTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTipContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTipContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.pop_tip_contact, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTipContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is contact_icon, ic_close, line, openContact, tip, tip_layout, tip_txt; if only
    // tip_layout were absent, the first five would pass and the exception would name tip_layout.
    missingId: {
      id = R.id.contact_icon;
      AppCompatImageView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.ic_close;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.openContact;
      AppCompatButton openContact = ViewBindings.findChildViewById(rootView, id);
      if (openContact == null) {
        break missingId;
      }

      id = R.id.tip;
      AppCompatTextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      RelativeLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tip_txt;
      AppCompatTextView tipTxt = ViewBindings.findChildViewById(rootView, id);
      if (tipTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new PopTipContactBinding((RelativeLayout) rootView, contactIcon, icClose, line,
          openContact, tip, tipLayout, tipTxt);
    }
    // id holds the value from the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
