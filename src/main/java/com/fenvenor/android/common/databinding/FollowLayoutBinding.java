/*
 * Holds typed references to the views of the follow_layout resource, whose root is a
 * RelativeLayout. Either inflate overload inflates the layout and passes the root to bind. Callers
 * with an already inflated view can call bind directly. bind resolves seventeen child views by id
 * in a fixed order and hands them, with the root, to the private constructor, so every public
 * field is non-null once an instance exists. Beyond these final references the instance keeps no
 * state.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FollowLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatTextView followButton;

  @NonNull
  public final LinearLayoutCompat followLayout;

  @NonNull
  public final AppCompatTextView followRecords;

  @NonNull
  public final AppCompatEditText followTxt;

  @NonNull
  public final LinearLayoutCompat getLayout;

  @NonNull
  public final RecyclerView giveUp;

  @NonNull
  public final AppCompatTextView giveUpTxt;

  @NonNull
  public final AppCompatImageView icClose;

  /**
   * Typed as plain View, so bind applies no cast and any view class under the line id satisfies
   * it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView lookButton;

  @NonNull
  public final LinearLayoutCompat operationLayout;

  @NonNull
  public final RadioGroup radioFollow;

  @NonNull
  public final AppCompatTextView stage;

  @NonNull
  public final AppCompatTextView tip;

  @NonNull
  public final LinearLayoutCompat tipLayout;

  /**
   * Called only from bind, after every lookup has succeeded; it stores each reference as given.
   */
  private FollowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView confirmButton,
      @NonNull AppCompatTextView followButton, @NonNull LinearLayoutCompat followLayout,
      @NonNull AppCompatTextView followRecords, @NonNull AppCompatEditText followTxt,
      @NonNull LinearLayoutCompat getLayout, @NonNull RecyclerView giveUp,
      @NonNull AppCompatTextView giveUpTxt, @NonNull AppCompatImageView icClose, @NonNull View line,
      @NonNull AppCompatTextView lookButton, @NonNull LinearLayoutCompat operationLayout,
      @NonNull RadioGroup radioFollow, @NonNull AppCompatTextView stage, @NonNull AppCompatTextView tip,
      @NonNull LinearLayoutCompat tipLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.followButton = followButton;
    this.followLayout = followLayout;
    this.followRecords = followRecords;
    this.followTxt = followTxt;
    this.getLayout = getLayout;
    this.giveUp = giveUp;
    this.giveUpTxt = giveUpTxt;
    this.icClose = icClose;
    this.line = line;
    this.lookButton = lookButton;
    this.operationLayout = operationLayout;
    this.radioFollow = radioFollow;
    this.stage = stage;
    this.tip = tip;
    this.tipLayout = tipLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached
    // until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets LayoutInflater build the root's layout
    // params from parent without adding it, so attaching and not attaching share one path into
    // bind.
    View root = inflater.inflate(R.layout.follow_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it; the
    // one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor and reaching the
    // throw with id still set to the id just tried. The label and the later local named missingId
    // live in separate namespaces.
    missingId: {
      // Lookups run in this order and only the first absent view is reported: if cancel_button
      // exists but confirm_button does not, id is R.id.confirm_button at the break.
      // findChildViewById searches only the root's children and returns null for a root that is
      // not a ViewGroup, so such a root fails here.
      id = R.id.cancel_button;
      // A view that exists under this id but is not an AppCompatTextView throws
      // ClassCastException; only an absent view takes the break path.
      AppCompatTextView cancelButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatTextView confirmButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.follow_button;
      AppCompatTextView followButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.follow_layout;
      LinearLayoutCompat followLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.follow_records;
      AppCompatTextView followRecords = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (followRecords == null) {
        break missingId;
      }

      id = R.id.follow_txt;
      AppCompatEditText followTxt = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (followTxt == null) {
        break missingId;
      }

      id = R.id.get_layout;
      LinearLayoutCompat getLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (getLayout == null) {
        break missingId;
      }

      id = R.id.give_up;
      RecyclerView giveUp = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (giveUp == null) {
        break missingId;
      }

      id = R.id.give_up_txt;
      AppCompatTextView giveUpTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (giveUpTxt == null) {
        break missingId;
      }

      id = R.id.ic_close;
      AppCompatImageView icClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.look_button;
      AppCompatTextView lookButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lookButton == null) {
        break missingId;
      }

      id = R.id.operation_layout;
      LinearLayoutCompat operationLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.radio_follow;
      RadioGroup radioFollow = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioFollow == null) {
        break missingId;
      }

      id = R.id.stage;
      AppCompatTextView stage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (stage == null) {
        break missingId;
      }

      id = R.id.tip;
      AppCompatTextView tip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      LinearLayoutCompat tipLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of another class throws
      // ClassCastException here.
      return new FollowLayoutBinding((RelativeLayout) rootView, cancelButton, confirmButton,
          followButton, followLayout, followRecords, followTxt, getLayout, giveUp, giveUpTxt,
          icClose, line, lookButton, operationLayout, radioFollow, stage, tip, tipLayout);
    }
    // getResourceName gives the full name, of the form package:id/entry, so the message names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
