/*
 * Binds the act_follow_filter layout to typed references for its seven named child views, under a
 * LinearLayoutCompat root. Both inflate methods end in bind, and bind can also take a root that
 * was inflated elsewhere. bind looks up every child once, in a fixed order, and builds an instance
 * only when all of them are found. Otherwise it throws an exception that names the first id it
 * could not find. The fields never change after construction, so callers read views from them
 * instead of searching the tree again.
 */
package com.fenvenor.android.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.work.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActFollowFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView areaSel;

  @NonNull
  public final AppCompatButton clearBtn;

  @NonNull
  public final AppCompatButton searchBtn;

  @NonNull
  public final AppCompatTextView stageSel;

  @NonNull
  public final AppCompatEditText timeEarly;

  @NonNull
  public final AppCompatEditText timeLater;

  @NonNull
  public final LinearLayoutCompat timeRelease;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null before calling this.
   */
  private ActFollowFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView areaSel, @NonNull AppCompatButton clearBtn,
      @NonNull AppCompatButton searchBtn, @NonNull AppCompatTextView stageSel,
      @NonNull AppCompatEditText timeEarly, @NonNull AppCompatEditText timeLater,
      @NonNull LinearLayoutCompat timeRelease) {
    this.rootView = rootView;
    this.areaSel = areaSel;
    this.clearBtn = clearBtn;
    this.searchBtn = searchBtn;
    this.stageSel = stageSel;
    this.timeEarly = timeEarly;
    this.timeLater = timeLater;
    this.timeRelease = timeRelease;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFollowFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the layout_
    // attributes on the root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFollowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps the returned root as the inflated
    // view itself while the parent still supplies its layout params. If attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.act_follow_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFollowFilterBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // The checks run in field order and stop at the first failure, so if both clear_btn and
    // stage_sel are absent, the error names clear_btn.
    missingId: {
      id = R.id.area_sel;
      AppCompatTextView areaSel = ViewBindings.findChildViewById(rootView, id);
      if (areaSel == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      AppCompatButton clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.search_btn;
      AppCompatButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.stage_sel;
      AppCompatTextView stageSel = ViewBindings.findChildViewById(rootView, id);
      if (stageSel == null) {
        break missingId;
      }

      id = R.id.time_early;
      AppCompatEditText timeEarly = ViewBindings.findChildViewById(rootView, id);
      if (timeEarly == null) {
        break missingId;
      }

      id = R.id.time_later;
      AppCompatEditText timeLater = ViewBindings.findChildViewById(rootView, id);
      if (timeLater == null) {
        break missingId;
      }

      id = R.id.time_release;
      LinearLayoutCompat timeRelease = ViewBindings.findChildViewById(rootView, id);
      if (timeRelease == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new ActFollowFilterBinding((LinearLayoutCompat) rootView, areaSel, clearBtn,
          searchBtn, stageSel, timeEarly, timeLater, timeRelease);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
