/*
 * Gives typed access to the fragment_cooperation_detail layout: a RecyclerView, a StateLayout and
 * the LinearLayout root. The inflate methods create the tree and pass it to bind. bind finds the
 * two children or throws a NullPointerException naming the first one that is missing.
 */
package com.fenvenor.android.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.company.R;
import com.drake.statelayout.StateLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentCooperationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView companyList;

  /**
   * The same list_state ID as in ActivityCompanySearchBinding, but this layout declares it as a
   * StateLayout, so the field type differs.
   */
  @NonNull
  public final StateLayout listState;

  @NonNull
  public final LinearLayout swipeLayout;

  private FragmentCooperationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView companyList, @NonNull StateLayout listState,
      @NonNull LinearLayout swipeLayout) {
    this.rootView = rootView;
    this.companyList = companyList;
    this.listState = listState;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCooperationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCooperationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root manually. The parent must therefore be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cooperation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCooperationDetailBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported.
    int id;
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

      // swipeLayout is the root view itself, taken by cast rather than by a child lookup. This
      // means getRoot() and swipeLayout return the same object, and this step cannot fail with a
      // missing-view error.
      LinearLayout swipeLayout = (LinearLayout) rootView;

      return new FragmentCooperationDetailBinding((LinearLayout) rootView, companyList, listState,
          swipeLayout);
    }
    // id holds whichever of company_list or list_state was tried last. For example, a missing
    // list_state yields a message ending in package:id/list_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
