/*
 * Binds the activity_bidmore_search layout, whose RelativeLayout root holds sixteen required child
 * views: eleven AppCompatEditText fields, two AppCompatButton buttons, a TitleBar and two
 * LinearLayoutCompat containers. Both inflate overloads inflate the layout and delegate to bind.
 * bind looks up each child by id in a fixed order and stops at the first one that is absent,
 * throwing an exception that names it. If all are found, it builds the binding through the private
 * constructor, and the references never change afterwards.
 */
package com.fenvenor.android.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.bid.R;
import com.fenvenor.android.common.view.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityBidmoreSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText areaSel;

  @NonNull
  public final AppCompatEditText buildCompany;

  @NonNull
  public final AppCompatEditText categoriesSel;

  @NonNull
  public final AppCompatButton clearBtn;

  @NonNull
  public final AppCompatEditText keyWord;

  @NonNull
  public final AppCompatEditText moneyMax;

  @NonNull
  public final AppCompatEditText moneyMin;

  @NonNull
  public final AppCompatEditText ptidSel;

  @NonNull
  public final AppCompatButton searchBtn;

  /**
   * R.id.search_top is one constant shared by every layout in the module that uses the name, but
   * the lookup only searches this root's tree.
   */
  @NonNull
  public final TitleBar searchTop;

  @NonNull
  public final AppCompatEditText startTimeEarly;

  @NonNull
  public final AppCompatEditText startTimeLater;

  @NonNull
  public final LinearLayoutCompat tenderMoneyLayout;

  @NonNull
  public final AppCompatEditText timeEarly;

  @NonNull
  public final AppCompatEditText timeLater;

  @NonNull
  public final LinearLayoutCompat timeRelease;

  /**
   * Reached only from bind once all sixteen lookups have returned non-null views of the declared
   * classes, so every field is set.
   */
  private ActivityBidmoreSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText areaSel, @NonNull AppCompatEditText buildCompany,
      @NonNull AppCompatEditText categoriesSel, @NonNull AppCompatButton clearBtn,
      @NonNull AppCompatEditText keyWord, @NonNull AppCompatEditText moneyMax,
      @NonNull AppCompatEditText moneyMin, @NonNull AppCompatEditText ptidSel,
      @NonNull AppCompatButton searchBtn, @NonNull TitleBar searchTop,
      @NonNull AppCompatEditText startTimeEarly, @NonNull AppCompatEditText startTimeLater,
      @NonNull LinearLayoutCompat tenderMoneyLayout, @NonNull AppCompatEditText timeEarly,
      @NonNull AppCompatEditText timeLater, @NonNull LinearLayoutCompat timeRelease) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBidmoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBidmoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the inflated root itself; passing parent
    // still lets LayoutInflater build layout params for that container.
    View root = inflater.inflate(R.layout.activity_bidmore_search, parent, false);
    if (attachToParent) {
      // The attach is manual. A caller passing true must also pass a parent, since addView is
      // invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBidmoreSearchBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Any break jumps past the return to the throw, and id then holds the last id tried, which is
    // the missing one. If several views are absent, the order of these lookups decides which one
    // is reported.
    missingId: {
      id = R.id.area_sel;
      // A view that has this id but is of another class makes the cast throw ClassCastException
      // instead of the missing-view exception.
      AppCompatEditText areaSel = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (areaSel == null) {
        break missingId;
      }

      id = R.id.build_company;
      AppCompatEditText buildCompany = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (buildCompany == null) {
        break missingId;
      }

      id = R.id.categories_sel;
      AppCompatEditText categoriesSel = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (categoriesSel == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      // The clear_btn and search_btn buttons are checked like the text fields; neither is
      // optional.
      AppCompatButton clearBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.key_word;
      AppCompatEditText keyWord = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (keyWord == null) {
        break missingId;
      }

      id = R.id.money_max;
      AppCompatEditText moneyMax = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (moneyMax == null) {
        break missingId;
      }

      id = R.id.money_min;
      AppCompatEditText moneyMin = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (moneyMin == null) {
        break missingId;
      }

      id = R.id.ptid_sel;
      AppCompatEditText ptidSel = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (ptidSel == null) {
        break missingId;
      }

      id = R.id.search_btn;
      AppCompatButton searchBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_top;
      TitleBar searchTop = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (searchTop == null) {
        break missingId;
      }

      id = R.id.start_time_early;
      AppCompatEditText startTimeEarly = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (startTimeEarly == null) {
        break missingId;
      }

      id = R.id.start_time_later;
      AppCompatEditText startTimeLater = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (startTimeLater == null) {
        break missingId;
      }

      // The containers are required too. Nesting does not matter, because each lookup searches the
      // whole subtree below the root.
      id = R.id.tender_money_layout;
      LinearLayoutCompat tenderMoneyLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (tenderMoneyLayout == null) {
        break missingId;
      }

      id = R.id.time_early;
      AppCompatEditText timeEarly = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (timeEarly == null) {
        break missingId;
      }

      id = R.id.time_later;
      AppCompatEditText timeLater = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (timeLater == null) {
        break missingId;
      }

      id = R.id.time_release;
      LinearLayoutCompat timeRelease = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (timeRelease == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all sixteen lookups have succeeded; a root
      // of another class fails here with ClassCastException.
      return new ActivityBidmoreSearchBinding((RelativeLayout) rootView, areaSel, buildCompany,
          categoriesSel, clearBtn, keyWord, moneyMax, moneyMin, ptidSel, searchBtn, searchTop,
          startTimeEarly, startTimeLater, tenderMoneyLayout, timeEarly, timeLater, timeRelease);
    }
    // Resolves the failing id to its resource name, for example one ending in id/money_max when
    // that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
