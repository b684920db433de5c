/*
 * Gives typed access to the five child views of the popupwindow_list_date_picker layout:
 * llYearChooseList, rvYears and the tvTitle, tvCancel and tvConfirm TextViews. The inflate
 * overloads create the view tree and pass it to bind. bind finds each child by id and returns an
 * instance only when all five exist, or throws a NullPointerException naming the first missing id.
 * These ids also appear in the double date picker binding. Each lookup is limited to the given
 * root, so the shared names cannot pick up views from another layout.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

public final class PopupwindowListDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llYearChooseList;

  @NonNull
  public final RecyclerView rvYears;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private PopupwindowListDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llYearChooseList, @NonNull RecyclerView rvYears,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llYearChooseList = llYearChooseList;
    this.rvYears = rvYears;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowListDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowListDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that root is this layout's own view; attaching, when requested,
    // happens in the next step instead.
    View root = inflater.inflate(R.layout.popupwindow_list_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowListDatePickerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the code after the labeled block can name the one that was
    // missing.
    int id;
    missingId: {
      // The first null result breaks out of the block. For example, if ll_year_choose_list and
      // rv_years are found but tv_cancel is missing, id is R.id.tv_cancel and tv_confirm and
      // tv_title are skipped.
      id = R.id.ll_year_choose_list;
      LinearLayout llYearChooseList = ViewBindings.findChildViewById(rootView, id);
      if (llYearChooseList == null) {
        break missingId;
      }

      id = R.id.rv_years;
      RecyclerView rvYears = ViewBindings.findChildViewById(rootView, id);
      if (rvYears == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root view to be a LinearLayout; any other type throws ClassCastException
      // here.
      return new PopupwindowListDatePickerBinding((LinearLayout) rootView, llYearChooseList, rvYears,
          tvCancel, tvConfirm, tvTitle);
    }
    // Only reached after a break, and turns the numeric id into its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
