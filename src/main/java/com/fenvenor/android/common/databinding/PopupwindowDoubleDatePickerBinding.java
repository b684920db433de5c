/*
 * Gives typed access to the views of the popupwindow_double_date_picker layout so callers can
 * reach them without repeated lookups. Both inflate overloads hand the inflated root to bind, and
 * callers that already hold a root call bind directly. bind looks up each of the twelve child
 * views by id and calls the private constructor only when every lookup succeeds, so an instance
 * never has a null field. A missing child ends the call with a NullPointerException that names the
 * missing id.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;
import com.zyyoona7.wheel.WheelView;

public final class PopupwindowDoubleDatePickerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dayLayout;

  @NonNull
  public final TextView etEndDate;

  @NonNull
  public final TextView etStartDate;

  @NonNull
  public final AppCompatImageView ivClearDate;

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
   * The three wheels come from the com.zyyoona7.wheel library; this class only holds them and sets
   * none of their data.
   */
  @NonNull
  public final WheelView wvDateDay;

  @NonNull
  public final WheelView wvDateMonth;

  @NonNull
  public final WheelView wvDateYear;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; the
   * constructor stores references and checks nothing itself.
   */
  private PopupwindowDoubleDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dayLayout, @NonNull TextView etEndDate, @NonNull TextView etStartDate,
      @NonNull AppCompatImageView ivClearDate, @NonNull LinearLayout llYearChooseList,
      @NonNull RecyclerView rvYears, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle, @NonNull WheelView wvDateDay, @NonNull WheelView wvDateMonth,
      @NonNull WheelView wvDateYear) {
    this.rootView = rootView;
    this.dayLayout = dayLayout;
    this.etEndDate = etEndDate;
    this.etStartDate = etStartDate;
    this.ivClearDate = ivClearDate;
    this.llYearChooseList = llYearChooseList;
    this.rvYears = rvYears;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.wvDateDay = wvDateDay;
    this.wvDateMonth = wvDateMonth;
    this.wvDateYear = wvDateYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowDoubleDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowDoubleDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent still supplies layout params, and
    // attaching is done separately below. This keeps root as the layout's own top view, because
    // inflate with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.popupwindow_double_date_picker, parent, false);
    // Passing attachToParent as true needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowDoubleDatePickerBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so when the labeled block is left early it
    // still identifies the view that was absent.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view. For example, if
      // day_layout, et_end_date and et_start_date are found but iv_clear_date is not, the block
      // breaks with id equal to R.id.iv_clear_date, and the remaining eight ids are never looked
      // up.
      id = R.id.day_layout;
      LinearLayout dayLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayLayout == null) {
        break missingId;
      }

      id = R.id.et_end_date;
      TextView etEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.et_start_date;
      TextView etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.iv_clear_date;
      AppCompatImageView ivClearDate = ViewBindings.findChildViewById(rootView, id);
      if (ivClearDate == null) {
        break missingId;
      }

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

      id = R.id.wv_date_day;
      WheelView wvDateDay = ViewBindings.findChildViewById(rootView, id);
      if (wvDateDay == null) {
        break missingId;
      }

      id = R.id.wv_date_month;
      WheelView wvDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (wvDateMonth == null) {
        break missingId;
      }

      id = R.id.wv_date_year;
      WheelView wvDateYear = ViewBindings.findChildViewById(rootView, id);
      if (wvDateYear == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. The cast requires the root itself to
      // be a LinearLayout and throws ClassCastException otherwise.
      return new PopupwindowDoubleDatePickerBinding((LinearLayout) rootView, dayLayout, etEndDate,
          etStartDate, ivClearDate, llYearChooseList, rvYears, tvCancel, tvConfirm, tvTitle,
          wvDateDay, wvDateMonth, wvDateYear);
    }
    // Turns the numeric id into its resource name, so the message shows which layout id was absent
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
