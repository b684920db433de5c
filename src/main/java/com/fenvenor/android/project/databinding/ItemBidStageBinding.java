/*
 * Binds the views of the item_bid_stage layout: four children found by ID plus the root itself,
 * which is exposed both through getRoot and as the itemView field. The inflate overloads inflate
 * the layout and pass it to bind. bind resolves bid_content, first_point, log_content and log_time
 * in that order and throws a NullPointerException naming the first missing ID.
 */
package com.fenvenor.android.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.TagTextView;
import com.fenvenor.android.project.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemBidStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TagTextView bidContent;

  @NonNull
  public final AppCompatImageView firstPoint;

  /**
   * Always the same object as rootView, because bind assigns it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayoutCompat itemView;

  @NonNull
  public final AppCompatTextView logContent;

  @NonNull
  public final AppCompatTextView logTime;

  private ItemBidStageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TagTextView bidContent, @NonNull AppCompatImageView firstPoint,
      @NonNull LinearLayoutCompat itemView, @NonNull AppCompatTextView logContent,
      @NonNull AppCompatTextView logTime) {
    this.rootView = rootView;
    this.bidContent = bidContent;
    this.firstPoint = firstPoint;
    this.itemView = itemView;
    this.logContent = logContent;
    this.logTime = logTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBidStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when a parent is given it supplies only layout params, and attaching
    // happens below if requested.
    View root = inflater.inflate(R.layout.item_bid_stage, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidStageBinding bind(@NonNull View rootView) {
    // Breaks out on the first required view that is missing and reports its resource name.
    int id;
    // Only four lookups can fail. For example, if log_time is missing, the first three succeed and
    // the message names log_time.
    missingId: {
      id = R.id.bid_content;
      TagTextView bidContent = ViewBindings.findChildViewById(rootView, id);
      if (bidContent == null) {
        break missingId;
      }

      id = R.id.first_point;
      AppCompatImageView firstPoint = ViewBindings.findChildViewById(rootView, id);
      if (firstPoint == null) {
        break missingId;
      }

      // The item view is the root layout itself.
      LinearLayoutCompat itemView = (LinearLayoutCompat) rootView;

      id = R.id.log_content;
      AppCompatTextView logContent = ViewBindings.findChildViewById(rootView, id);
      if (logContent == null) {
        break missingId;
      }

      id = R.id.log_time;
      AppCompatTextView logTime = ViewBindings.findChildViewById(rootView, id);
      if (logTime == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as itemView. A root that is
      // not a LinearLayoutCompat fails at the earlier itemView cast.
      return new ItemBidStageBinding((LinearLayoutCompat) rootView, bidContent, firstPoint, itemView,
          logContent, logTime);
    }
    // id holds the last lookup attempted. Because itemView involves no lookup, id is never left
    // pointing at it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
