/*
 * Collects the views of the item_information layout into final fields. The layout has a
 * LinearLayout root with three text views and two image views. inflate builds the tree and passes
 * it to bind. bind checks each required child by id and returns a complete binding, or throws for
 * the first missing id. Nothing else is stored, and no field changes after construction.
 */
package com.fenvenor.android.work.databinding;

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

import com.fenvenor.android.work.R;

public final class ItemInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private root returned by getRoot; bind obtains it by casting rather than by
   * an id lookup.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final AppCompatTextView messageContent;

  @NonNull
  public final AppCompatTextView messageTitle;

  @NonNull
  public final AppCompatTextView publishTime;

  /**
   * Held as an AppCompatImageView, as is tabTitle, so both take drawables rather than text.
   */
  @NonNull
  public final AppCompatImageView redPoint;

  @NonNull
  public final AppCompatImageView tabTitle;

  private ItemInformationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemView,
      @NonNull AppCompatTextView messageContent, @NonNull AppCompatTextView messageTitle,
      @NonNull AppCompatTextView publishTime, @NonNull AppCompatImageView redPoint,
      @NonNull AppCompatImageView tabTitle) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.messageContent = messageContent;
    this.messageTitle = messageTitle;
    this.publishTime = publishTime;
    this.redPoint = redPoint;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are ignored, because there is no container to
   * create layout params from.
   */
  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attaching is requested. The addView below does the
    // attaching and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a failed one breaks out with the missing id.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout fails with ClassCastException
      // before any lookup runs.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.message_content;
      AppCompatTextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_title;
      AppCompatTextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.publish_time;
      AppCompatTextView publishTime = ViewBindings.findChildViewById(rootView, id);
      if (publishTime == null) {
        break missingId;
      }

      id = R.id.red_point;
      AppCompatImageView redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.tab_title;
      AppCompatImageView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      return new ItemInformationBinding((LinearLayout) rootView, itemView, messageContent,
          messageTitle, publishTime, redPoint, tabTitle);
    }
    // id still holds the failed lookup. For example, if the three text views were found and
    // red_point was not, the message carries red_point's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
