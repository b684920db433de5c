/*
 * Holds typed, final references into the distribute_layout tree: a RelativeLayout root with text
 * buttons, a close image, a divider, several text views and grouping LinearLayoutCompat
 * containers. Both inflate overloads end in bind. bind resolves twelve ids one after another
 * inside a labelled block and calls the private constructor only when none is missing. A view
 * absent from the inflated layout therefore stops binding with an exception naming that view,
 * instead of leaving a null field that would fail later at first use.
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

public final class DistributeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final LinearLayoutCompat getLayout;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView middleTxt;

  @NonNull
  public final LinearLayoutCompat repeatLayout;

  @NonNull
  public final AppCompatTextView repeatTxt;

  @NonNull
  public final AppCompatTextView singleButton;

  @NonNull
  public final AppCompatTextView tip;

  @NonNull
  public final LinearLayoutCompat tipLayout;

  @NonNull
  public final AppCompatTextView tipTxt;

  /**
   * Private so that instances come only from bind, which guarantees each argument was found and is
   * non-null. Every field is assigned once here and never reassigned.
   */
  private DistributeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView confirmButton,
      @NonNull LinearLayoutCompat getLayout, @NonNull AppCompatImageView icClose,
      @NonNull View line, @NonNull AppCompatTextView middleTxt,
      @NonNull LinearLayoutCompat repeatLayout, @NonNull AppCompatTextView repeatTxt,
      @NonNull AppCompatTextView singleButton, @NonNull AppCompatTextView tip,
      @NonNull LinearLayoutCompat tipLayout, @NonNull AppCompatTextView tipTxt) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.getLayout = getLayout;
    this.icClose = icClose;
    this.line = line;
    this.middleTxt = middleTxt;
    this.repeatLayout = repeatLayout;
    this.repeatTxt = repeatTxt;
    this.singleButton = singleButton;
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
  public static DistributeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a container, and the
    // caller adds getRoot to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistributeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies matching
    // layout params. The returned view is then the RelativeLayout root rather than the parent, as
    // bind requires.
    View root = inflater.inflate(R.layout.distribute_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistributeLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.cancel_button;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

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

      // line is held as a plain View, so any widget type carrying this id satisfies the lookup.
      // The other fields bind to narrower types.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.middle_txt;
      AppCompatTextView middleTxt = ViewBindings.findChildViewById(rootView, id);
      if (middleTxt == null) {
        break missingId;
      }

      id = R.id.repeat_layout;
      LinearLayoutCompat repeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatLayout == null) {
        break missingId;
      }

      id = R.id.repeat_txt;
      AppCompatTextView repeatTxt = ViewBindings.findChildViewById(rootView, id);
      if (repeatTxt == null) {
        break missingId;
      }

      id = R.id.single_button;
      AppCompatTextView singleButton = ViewBindings.findChildViewById(rootView, id);
      if (singleButton == null) {
        break missingId;
      }

      id = R.id.tip;
      AppCompatTextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      LinearLayoutCompat tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      // tip_txt is the last check. If every earlier view exists but this one does not, the block
      // breaks with id equal to R.id.tip_txt, and the message names it.
      id = R.id.tip_txt;
      AppCompatTextView tipTxt = ViewBindings.findChildViewById(rootView, id);
      if (tipTxt == null) {
        break missingId;
      }

      return new DistributeLayoutBinding((RelativeLayout) rootView, cancelButton, confirmButton,
          getLayout, icClose, line, middleTxt, repeatLayout, repeatTxt, singleButton, tip, tipLayout,
          tipTxt);
    }
    // This point is reached only through a break, so id always holds the lookup that failed. The
    // exception type matches the other bindings, letting callers treat any missing view the same
    // way.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
