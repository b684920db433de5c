/*
 * Wraps the pop_project layout: a content text view, a container, a label and a cancel image under
 * a LinearLayoutCompat root. Both inflate overloads inflate the layout and delegate to bind. bind
 * finds the four views by ID in a fixed order and builds the binding only when every lookup
 * succeeds. The fields are final, so each reference is set once at construction.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final LinearLayoutCompat llProvinceCityContainer;

  @NonNull
  public final AppCompatTextView selType;

  /**
   * Typed as AppCompatImageView, so image methods apply to it and text methods do not.
   */
  @NonNull
  public final AppCompatImageView tvCancel;

  /**
   * Only bind reaches this constructor, after confirming that each view exists.
   */
  private PopProjectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView contentView, @NonNull LinearLayoutCompat llProvinceCityContainer,
      @NonNull AppCompatTextView selType, @NonNull AppCompatImageView tvCancel) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.llProvinceCityContainer = llProvinceCityContainer;
    this.selType = selType;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes produce no LayoutParams; the caller supplies
    // them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get LayoutParams of that parent's type; the manual addView
    // below needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopProjectBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      // content_view is checked first, so if it and any later view are both missing, the exception
      // names content_view.
      id = R.id.content_view;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.ll_province_city_container;
      LinearLayoutCompat llProvinceCityContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProvinceCityContainer == null) {
        break missingId;
      }

      id = R.id.sel_type;
      AppCompatTextView selType = ViewBindings.findChildViewById(rootView, id);
      if (selType == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayoutCompat.
      return new PopProjectBinding((LinearLayoutCompat) rootView, contentView,
          llProvinceCityContainer, selType, tvCancel);
    }
    // Reached only by a break; id holds the failed lookup, and its resource name goes into the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
