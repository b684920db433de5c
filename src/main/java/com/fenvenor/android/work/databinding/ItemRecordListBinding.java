/*
 * Collects the views of the item_record_list layout into final fields. The layout has a
 * LinearLayoutCompat root holding a RecyclerView, a divider and three text views. inflate builds
 * the tree and hands it to bind. bind finds each required child by id and returns the binding, or
 * throws naming the first missing id.
 */
package com.fenvenor.android.work.databinding;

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

import com.fenvenor.android.work.R;

public final class ItemRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * bind only finds this list; it sets no adapter or layout manager, so the caller must provide
   * them before it shows items.
   */
  @NonNull
  public final RecyclerView contentGrid;

  /**
   * Declared as a plain View, so only View members are usable on it without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final AppCompatTextView followArea;

  @NonNull
  public final AppCompatTextView followContent;

  /**
   * Filled by casting the root, not by lookup; it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat itemView;

  @NonNull
  public final AppCompatTextView tvChargeName;

  private ItemRecordListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView contentGrid, @NonNull View divider1,
      @NonNull AppCompatTextView followArea, @NonNull AppCompatTextView followContent,
      @NonNull LinearLayoutCompat itemView, @NonNull AppCompatTextView tvChargeName) {
    this.rootView = rootView;
    this.contentGrid = contentGrid;
    this.divider1 = divider1;
    this.followArea = followArea;
    this.followContent = followContent;
    this.itemView = itemView;
    this.tvChargeName = tvChargeName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored, because there is no container to
    // create layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. When attachToParent is true, the addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a failed one breaks out with the missing id.
    int id;
    missingId: {
      id = R.id.content_grid;
      RecyclerView contentGrid = ViewBindings.findChildViewById(rootView, id);
      if (contentGrid == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.follow_area;
      AppCompatTextView followArea = ViewBindings.findChildViewById(rootView, id);
      if (followArea == null) {
        break missingId;
      }

      id = R.id.follow_content;
      AppCompatTextView followContent = ViewBindings.findChildViewById(rootView, id);
      if (followContent == null) {
        break missingId;
      }

      // Placed after four lookups, so a root that is not a LinearLayoutCompat throws
      // ClassCastException only once content_grid, divider1, follow_area and follow_content have
      // all been found.
      LinearLayoutCompat itemView = (LinearLayoutCompat) rootView;

      id = R.id.tvChargeName;
      AppCompatTextView tvChargeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeName == null) {
        break missingId;
      }

      return new ItemRecordListBinding((LinearLayoutCompat) rootView, contentGrid, divider1,
          followArea, followContent, itemView, tvChargeName);
    }
    // id still holds the failed lookup. If content_grid is absent, the message names it even when
    // other views are missing too, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
