/*
 * Binds the pop_project_view_history layout, whose LinearLayoutCompat root must contain a
 * RecyclerView, an AppCompatTextView tvEllipsis and a ShapeButton tvGotIt. Both inflate overloads
 * end in bind. bind resolves the three children in order and builds the binding only when none is
 * missing; otherwise it throws, naming the first absent ID.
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
import com.hjq.shape.view.ShapeButton;

public final class PopProjectViewHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView tvEllipsis;

  /**
   * Typed as ShapeButton, so the view with ID tv_got_it must be of that class in the layout, or
   * the assignment in bind fails at runtime.
   */
  @NonNull
  public final ShapeButton tvGotIt;

  private PopProjectViewHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerview, @NonNull AppCompatTextView tvEllipsis,
      @NonNull ShapeButton tvGotIt) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvEllipsis = tvEllipsis;
    this.tvGotIt = tvGotIt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopProjectViewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then attaches manually when asked. If attachToParent is true and parent is
   * null, the call fails at addView.
   */
  @NonNull
  public static PopProjectViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_project_view_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopProjectViewHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // For example, if recyclerview is present but tv_ellipsis is not, the block exits with id
    // equal to R.id.tv_ellipsis and tv_got_it is never looked up.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_ellipsis;
      AppCompatTextView tvEllipsis = ViewBindings.findChildViewById(rootView, id);
      if (tvEllipsis == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      ShapeButton tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      return new PopProjectViewHistoryBinding((LinearLayoutCompat) rootView, recyclerview,
          tvEllipsis, tvGotIt);
    }
    // The exception message carries the resource name of the first missing view rather than its
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
