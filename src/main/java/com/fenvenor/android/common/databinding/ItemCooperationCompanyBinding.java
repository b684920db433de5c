package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import b3.a_2;
import b3.b_2;

import com.fenvenor.android.common.R;

import g.o0_2;
import g.q0_2;

/**
 * Typed view holder for item_cooperation_company. itemView is the CoordinatorLayout root, and
 * companyName, cooList and cooperateNumber must all exist as children.
 */
public final class ItemCooperationCompanyBinding implements a_2 {
  @o0_2
  private final CoordinatorLayout rootView;

  @o0_2
  public final AppCompatTextView companyName;

  @o0_2
  public final RecyclerView cooList;

  @o0_2
  public final AppCompatTextView cooperateNumber;

  @o0_2
  public final CoordinatorLayout itemView;

  private ItemCooperationCompanyBinding(@o0_2 CoordinatorLayout rootView,
      @o0_2 AppCompatTextView companyName, @o0_2 RecyclerView cooList,
      @o0_2 AppCompatTextView cooperateNumber, @o0_2 CoordinatorLayout itemView) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.cooList = cooList;
    this.cooperateNumber = cooperateNumber;
    this.itemView = itemView;
  }

  @Override
  @o0_2
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ItemCooperationCompanyBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ItemCooperationCompanyBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. addView below runs only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cooperation_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ItemCooperationCompanyBinding bind(@o0_2 View rootView) {
    int id;
    // Checked in the order company_name, coo_list, cooperate_number, and the first absent one is
    // named in the exception.
    missingId: {
      id = R.id.company_name;
      AppCompatTextView companyName = (AppCompatTextView) b_2.a(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.coo_list;
      RecyclerView cooList = (RecyclerView) b_2.a(rootView, id);
      if (cooList == null) {
        break missingId;
      }

      id = R.id.cooperate_number;
      AppCompatTextView cooperateNumber = (AppCompatTextView) b_2.a(rootView, id);
      if (cooperateNumber == null) {
        break missingId;
      }

      // Cast after the child lookups, so a missing child is reported before a wrong root type.
      CoordinatorLayout itemView = (CoordinatorLayout) rootView;

      return new ItemCooperationCompanyBinding((CoordinatorLayout) rootView, companyName, cooList,
          cooperateNumber, itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
