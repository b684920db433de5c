package com.fenvenor.android.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import b3.a_2;
import b3.b_2;

import com.fenvenor.android.bid.R;
import com.fenvenor.android.common.view.TitleBar;

import g.o0_2;
import g.q0_2;

/**
 * Typed references to the views of the activity_bidmore_search layout, whose root is a
 * RelativeLayout. Only bind creates instances, so every field is non-null once constructed.
 */
public final class ActivityBidmoreSearchBinding implements a_2 {
  @o0_2
  private final RelativeLayout rootView;

  @o0_2
  public final AppCompatEditText areaSel;

  @o0_2
  public final AppCompatEditText buildCompany;

  @o0_2
  public final AppCompatEditText categoriesSel;

  @o0_2
  public final AppCompatButton clearBtn;

  @o0_2
  public final AppCompatEditText keyWord;

  @o0_2
  public final AppCompatEditText moneyMax;

  @o0_2
  public final AppCompatEditText moneyMin;

  @o0_2
  public final AppCompatEditText ptidSel;

  @o0_2
  public final AppCompatButton searchBtn;

  @o0_2
  public final TitleBar searchTop;

  @o0_2
  public final AppCompatEditText startTimeEarly;

  @o0_2
  public final AppCompatEditText startTimeLater;

  @o0_2
  public final LinearLayoutCompat tenderMoneyLayout;

  @o0_2
  public final AppCompatEditText timeEarly;

  @o0_2
  public final AppCompatEditText timeLater;

  @o0_2
  public final LinearLayoutCompat timeRelease;

  /**
   * Arguments bind by position. Eleven are AppCompatEditText and two are AppCompatButton, so
   * reordering, for example, moneyMin and moneyMax compiles and silently swaps which view each
   * field holds.
   */
  private ActivityBidmoreSearchBinding(@o0_2 RelativeLayout rootView,
      @o0_2 AppCompatEditText areaSel, @o0_2 AppCompatEditText buildCompany,
      @o0_2 AppCompatEditText categoriesSel, @o0_2 AppCompatButton clearBtn,
      @o0_2 AppCompatEditText keyWord, @o0_2 AppCompatEditText moneyMax,
      @o0_2 AppCompatEditText moneyMin, @o0_2 AppCompatEditText ptidSel,
      @o0_2 AppCompatButton searchBtn, @o0_2 TitleBar searchTop,
      @o0_2 AppCompatEditText startTimeEarly, @o0_2 AppCompatEditText startTimeLater,
      @o0_2 LinearLayoutCompat tenderMoneyLayout, @o0_2 AppCompatEditText timeEarly,
      @o0_2 AppCompatEditText timeLater, @o0_2 LinearLayoutCompat timeRelease) {
    this.rootView = rootView;
    this.areaSel = areaSel;
    this.buildCompany = buildCompany;
    this.categoriesSel = categoriesSel;
    this.clearBtn = clearBtn;
    this.keyWord = keyWord;
    this.moneyMax = moneyMax;
    this.moneyMin = moneyMin;
    this.ptidSel = ptidSel;
    this.searchBtn = searchBtn;
    this.searchTop = searchTop;
    this.startTimeEarly = startTimeEarly;
    this.startTimeLater = startTimeLater;
    this.tenderMoneyLayout = tenderMoneyLayout;
    this.timeEarly = timeEarly;
    this.timeLater = timeLater;
    this.timeRelease = timeRelease;
  }

  @Override
  @o0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ActivityBidmoreSearchBinding inflate(@o0_2 LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams at inflation time; they
    // apply only once some container attaches the root.
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ActivityBidmoreSearchBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // false makes the call return the layout root rather than the parent, and bind must start from
    // that root; attaching is done separately with addView.
    View root = inflater.inflate(R.layout.activity_bidmore_search, parent, false);
    if (attachToParent) {
      // Reached with a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ActivityBidmoreSearchBinding bind(@o0_2 View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Sixteen lookups, each with its own break; id is reassigned before each one, so a break
    // always carries the id that failed.
    missingId: {
      id = R.Id.area_sel;
      // A view with this id but a different class fails the cast with ClassCastException, not with
      // the missing-view message below.
      AppCompatEditText areaSel = (AppCompatEditText) b_2.a(rootView, id);
      if (areaSel == null) {
        break missingId;
      }

      id = R.Id.build_company;
      AppCompatEditText buildCompany = (AppCompatEditText) b_2.a(rootView, id);
      if (buildCompany == null) {
        break missingId;
      }

      id = R.Id.categories_sel;
      AppCompatEditText categoriesSel = (AppCompatEditText) b_2.a(rootView, id);
      if (categoriesSel == null) {
        break missingId;
      }

      id = R.Id.clear_btn;
      AppCompatButton clearBtn = (AppCompatButton) b_2.a(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.Id.key_word;
      AppCompatEditText keyWord = (AppCompatEditText) b_2.a(rootView, id);
      if (keyWord == null) {
        break missingId;
      }

      id = R.Id.money_max;
      AppCompatEditText moneyMax = (AppCompatEditText) b_2.a(rootView, id);
      if (moneyMax == null) {
        break missingId;
      }

      id = R.Id.money_min;
      AppCompatEditText moneyMin = (AppCompatEditText) b_2.a(rootView, id);
      if (moneyMin == null) {
        break missingId;
      }

      id = R.Id.ptid_sel;
      AppCompatEditText ptidSel = (AppCompatEditText) b_2.a(rootView, id);
      if (ptidSel == null) {
        break missingId;
      }

      id = R.Id.search_btn;
      AppCompatButton searchBtn = (AppCompatButton) b_2.a(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.Id.search_top;
      TitleBar searchTop = (TitleBar) b_2.a(rootView, id);
      if (searchTop == null) {
        break missingId;
      }

      id = R.Id.start_time_early;
      AppCompatEditText startTimeEarly = (AppCompatEditText) b_2.a(rootView, id);
      if (startTimeEarly == null) {
        break missingId;
      }

      id = R.Id.start_time_later;
      AppCompatEditText startTimeLater = (AppCompatEditText) b_2.a(rootView, id);
      if (startTimeLater == null) {
        break missingId;
      }

      id = R.Id.tender_money_layout;
      LinearLayoutCompat tenderMoneyLayout = (LinearLayoutCompat) b_2.a(rootView, id);
      if (tenderMoneyLayout == null) {
        break missingId;
      }

      id = R.Id.time_early;
      AppCompatEditText timeEarly = (AppCompatEditText) b_2.a(rootView, id);
      if (timeEarly == null) {
        break missingId;
      }

      id = R.Id.time_later;
      AppCompatEditText timeLater = (AppCompatEditText) b_2.a(rootView, id);
      if (timeLater == null) {
        break missingId;
      }

      id = R.Id.time_release;
      LinearLayoutCompat timeRelease = (LinearLayoutCompat) b_2.a(rootView, id);
      if (timeRelease == null) {
        break missingId;
      }

      // rootView is cast only here, after all sixteen children were found; a root other than
      // RelativeLayout throws ClassCastException instead of the missing-view exception.
      return new ActivityBidmoreSearchBinding((RelativeLayout) rootView, areaSel, buildCompany,
          categoriesSel, clearBtn, keyWord, moneyMax, moneyMin, ptidSel, searchBtn, searchTop,
          startTimeEarly, startTimeLater, tenderMoneyLayout, timeEarly, timeLater, timeRelease);
    }
    // Turns the numeric id into its resource name, package:id/entry, for the message; the
    // exception type stays NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
