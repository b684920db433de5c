/*
 * Binds the activity_tendermore_search layout to seventeen typed fields: twelve text fields, two
 * buttons, a title bar and two container layouts. inflate builds the tree from the layout resource
 * and passes its root to bind. bind checks each required id in turn beneath that root and builds
 * the binding only if all seventeen are present; the first absent id ends the search and is
 * reported in a NullPointerException. Fields are set once by the private constructor and never
 * reassigned, so each binding mirrors exactly one inflated tree.
 */
package com.fenvenor.android.tender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.TitleBar;
import com.fenvenor.android.tender.R;

public final class ActivityTendermoreSearchBinding implements ViewBinding {
  /**
   * Layout's top element, returned by getRoot with its LinearLayoutCompat type rather than plain
   * View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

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

  @NonNull
  public final TitleBar searchTop;

  @NonNull
  public final AppCompatEditText startTimeEarly;

  @NonNull
  public final AppCompatEditText startTimeLater;

  @NonNull
  public final AppCompatEditText tenderCompany;

  /**
   * tenderMoneyLayout and timeRelease are bound as containers, so changes such as visibility made
   * through them apply to the container as a whole.
   */
  @NonNull
  public final LinearLayoutCompat tenderMoneyLayout;

  @NonNull
  public final AppCompatEditText timeEarly;

  @NonNull
  public final AppCompatEditText timeLater;

  @NonNull
  public final LinearLayoutCompat timeRelease;

  /**
   * Takes the root plus one argument per field in the same order bind passes them; adding a view
   * means extending this list, the fields and bind together.
   */
  private ActivityTendermoreSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText areaSel, @NonNull AppCompatEditText buildCompany,
      @NonNull AppCompatEditText categoriesSel, @NonNull AppCompatButton clearBtn,
      @NonNull AppCompatEditText keyWord, @NonNull AppCompatEditText moneyMax,
      @NonNull AppCompatEditText moneyMin, @NonNull AppCompatEditText ptidSel,
      @NonNull AppCompatButton searchBtn, @NonNull TitleBar searchTop,
      @NonNull AppCompatEditText startTimeEarly, @NonNull AppCompatEditText startTimeLater,
      @NonNull AppCompatEditText tenderCompany, @NonNull LinearLayoutCompat tenderMoneyLayout,
      @NonNull AppCompatEditText timeEarly, @NonNull AppCompatEditText timeLater,
      @NonNull LinearLayoutCompat timeRelease) {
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
    this.tenderCompany = tenderCompany;
    this.tenderMoneyLayout = tenderMoneyLayout;
    this.timeEarly = timeEarly;
    this.timeLater = timeLater;
    this.timeRelease = timeRelease;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: no parent, so the root gets no container layout params and is left
   * unattached.
   */
  @NonNull
  public static ActivityTendermoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTendermoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root, never the
    // parent; parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_tendermore_search, parent, false);
    if (attachToParent) {
      // Needs a non-null parent here, since addView is invoked on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTendermoreSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below with its id.
    int id;
    // Checks run in the order below and id holds the one last tried; if both area_sel and key_word
    // were absent, the break happens at area_sel and only that name reaches the message.
    missingId: {
      id = R.id.area_sel;
      AppCompatEditText areaSel = ViewBindings.findChildViewById(rootView, id);
      if (areaSel == null) {
        break missingId;
      }

      id = R.id.build_company;
      AppCompatEditText buildCompany = ViewBindings.findChildViewById(rootView, id);
      if (buildCompany == null) {
        break missingId;
      }

      id = R.id.categories_sel;
      AppCompatEditText categoriesSel = ViewBindings.findChildViewById(rootView, id);
      if (categoriesSel == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      AppCompatButton clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.key_word;
      AppCompatEditText keyWord = ViewBindings.findChildViewById(rootView, id);
      if (keyWord == null) {
        break missingId;
      }

      id = R.id.money_max;
      AppCompatEditText moneyMax = ViewBindings.findChildViewById(rootView, id);
      if (moneyMax == null) {
        break missingId;
      }

      id = R.id.money_min;
      AppCompatEditText moneyMin = ViewBindings.findChildViewById(rootView, id);
      if (moneyMin == null) {
        break missingId;
      }

      id = R.id.ptid_sel;
      AppCompatEditText ptidSel = ViewBindings.findChildViewById(rootView, id);
      if (ptidSel == null) {
        break missingId;
      }

      id = R.id.search_btn;
      AppCompatButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      // search_top is also an id in the layout bound by ActivityTenderSearchBinding; the lookup is
      // confined to rootView's descendants, so it finds this layout's TitleBar.
      id = R.id.search_top;
      TitleBar searchTop = ViewBindings.findChildViewById(rootView, id);
      if (searchTop == null) {
        break missingId;
      }

      id = R.id.start_time_early;
      AppCompatEditText startTimeEarly = ViewBindings.findChildViewById(rootView, id);
      if (startTimeEarly == null) {
        break missingId;
      }

      id = R.id.start_time_later;
      AppCompatEditText startTimeLater = ViewBindings.findChildViewById(rootView, id);
      if (startTimeLater == null) {
        break missingId;
      }

      id = R.id.tender_company;
      AppCompatEditText tenderCompany = ViewBindings.findChildViewById(rootView, id);
      if (tenderCompany == null) {
        break missingId;
      }

      id = R.id.tender_money_layout;
      LinearLayoutCompat tenderMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (tenderMoneyLayout == null) {
        break missingId;
      }

      id = R.id.time_early;
      AppCompatEditText timeEarly = ViewBindings.findChildViewById(rootView, id);
      if (timeEarly == null) {
        break missingId;
      }

      id = R.id.time_later;
      AppCompatEditText timeLater = ViewBindings.findChildViewById(rootView, id);
      if (timeLater == null) {
        break missingId;
      }

      id = R.id.time_release;
      LinearLayoutCompat timeRelease = ViewBindings.findChildViewById(rootView, id);
      if (timeRelease == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups return non-null; the LinearLayoutCompat cast
      // throws ClassCastException if the root is of another type.
      return new ActivityTendermoreSearchBinding((LinearLayoutCompat) rootView, areaSel,
          buildCompany, categoriesSel, clearBtn, keyWord, moneyMax, moneyMin, ptidSel, searchBtn,
          searchTop, startTimeEarly, startTimeLater, tenderCompany, tenderMoneyLayout, timeEarly,
          timeLater, timeRelease);
    }
    // The numeric id is turned back into its resource name; for example a missing time_release,
    // after the sixteen earlier lookups succeed, gives a message ending in id/time_release.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
