/*
 * Binds the views of the activity_vip_detail layout, a list, its state container and a title bar
 * under a LinearLayoutCompat root. The inflate methods inflate the layout and pass the root to
 * bind. bind looks up the three children by ID and returns a holder only if all of them exist;
 * otherwise it throws, naming the first absent ID.
 */
package com.fenvenor.android.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.TitleBar;
import com.fenvenor.android.work.R;
import com.drake.statelayout.StateLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityVipDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView companyList;

  @NonNull
  public final StateLayout listState;

  @NonNull
  public final TitleBar tenderDetail;

  /**
   * Called only from bind, once all three children have been found.
   */
  private ActivityVipDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView companyList, @NonNull StateLayout listState,
      @NonNull TitleBar tenderDetail) {
    this.rootView = rootView;
    this.companyList = companyList;
    this.listState = listState;
    this.tenderDetail = tenderDetail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutParams are not built from the root's layout_ attributes, and the
    // caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is controlled by attachToParent, which
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_vip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The checks run in the order company_list, list_state, tender_detail. If the state container
    // and the title bar were both absent, the error would name list_state.
    missingId: {
      id = R.id.company_list;
      RecyclerView companyList = ViewBindings.findChildViewById(rootView, id);
      if (companyList == null) {
        break missingId;
      }

      id = R.id.list_state;
      StateLayout listState = ViewBindings.findChildViewById(rootView, id);
      if (listState == null) {
        break missingId;
      }

      id = R.id.tender_detail;
      TitleBar tenderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tenderDetail == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong type shows up as
      // ClassCastException rather than as the missing-view error.
      return new ActivityVipDetailBinding((LinearLayoutCompat) rootView, companyList, listState,
          tenderDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
