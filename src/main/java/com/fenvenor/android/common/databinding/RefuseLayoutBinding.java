/*
 * Gives typed access to the seven child views of the refuse_layout layout, whose root is a
 * RelativeLayout. Both inflate overloads pass the inflated root to bind, the single place where
 * the child lookups happen. bind returns an instance only when every child is found. It throws a
 * NullPointerException naming the first missing id otherwise, so no field of a built instance is
 * null. getRoot returns the RelativeLayout itself rather than a plain View.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

public final class RefuseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat getLayout;

  @NonNull
  public final AppCompatImageView icClose;

  /**
   * Typed as a plain View, so the lookup for R.id.line succeeds whatever view class the layout
   * uses for it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView telTxt;

  @NonNull
  public final AppCompatTextView tip;

  @NonNull
  public final RelativeLayout tipLayout;

  @NonNull
  public final AppCompatTextView tipTxt;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private RefuseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat getLayout, @NonNull AppCompatImageView icClose,
      @NonNull View line, @NonNull AppCompatTextView telTxt, @NonNull AppCompatTextView tip,
      @NonNull RelativeLayout tipLayout, @NonNull AppCompatTextView tipTxt) {
    this.rootView = rootView;
    this.getLayout = getLayout;
    this.icClose = icClose;
    this.line = line;
    this.telTxt = telTxt;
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
  public static RefuseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefuseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the RelativeLayout this binding expects rather than
    // the parent.
    View root = inflater.inflate(R.layout.refuse_layout, parent, false);
    // addView is called on parent directly, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefuseLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id that was not found.
    int id;
    missingId: {
      // Lookups follow a fixed order and end at the first failure. For example, a layout lacking
      // tel_txt stops after get_layout, ic_close and line, and the message names tel_txt.
      id = R.id.get_layout;
      LinearLayoutCompat getLayout = ViewBindings.findChildViewById(rootView, id);
      if (getLayout == null) {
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

      id = R.id.tel_txt;
      AppCompatTextView telTxt = ViewBindings.findChildViewById(rootView, id);
      if (telTxt == null) {
        break missingId;
      }

      id = R.id.tip;
      AppCompatTextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      // tipLayout is a RelativeLayout child nested under the root, found by id like the others.
      RelativeLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tip_txt;
      AppCompatTextView tipTxt = ViewBindings.findChildViewById(rootView, id);
      if (tipTxt == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new RefuseLayoutBinding((RelativeLayout) rootView, getLayout, icClose, line, telTxt,
          tip, tipLayout, tipTxt);
    }
    // Maps the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
