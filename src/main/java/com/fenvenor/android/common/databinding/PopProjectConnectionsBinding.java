/*
 * Wraps the pop_project_connections layout: a container, a label, a RecyclerView and a cancel
 * image under a LinearLayoutCompat root. Both inflate overloads inflate the layout and delegate to
 * bind. bind resolves the four views in a fixed order and builds the binding only when all are
 * present. The view set and types match PopFollowDetailBinding, but this class inflates its own
 * layout resource, so the two are not interchangeable.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopProjectConnectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llProvinceCityContainer;

  @NonNull
  public final AppCompatTextView selType;

  @NonNull
  public final RecyclerView stageList;

  @NonNull
  public final AppCompatImageView tvCancel;

  /**
   * Private, so every instance comes from bind with all four views already checked non-null.
   */
  private PopProjectConnectionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llProvinceCityContainer, @NonNull AppCompatTextView selType,
      @NonNull RecyclerView stageList, @NonNull AppCompatImageView tvCancel) {
    this.rootView = rootView;
    this.llProvinceCityContainer = llProvinceCityContainer;
    this.selType = selType;
    this.stageList = stageList;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopProjectConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied; the caller must provide
    // LayoutParams when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopProjectConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching happens next through addView, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_project_connections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopProjectConnectionsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported by name.
    int id;
    missingId: {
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

      // Reached only when the container and label were found; a missing stage_list stops the
      // checks, so tv_cancel is never examined.
      id = R.id.stage_list;
      RecyclerView stageList = ViewBindings.findChildViewById(rootView, id);
      if (stageList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; any other type throws ClassCastException
      // rather than the missing-view error.
      return new PopProjectConnectionsBinding((LinearLayoutCompat) rootView, llProvinceCityContainer,
          selType, stageList, tvCancel);
    }
    // id still holds the ID that broke out of the block; its resource name tells which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
