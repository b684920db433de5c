/*
 * Gives typed access to the eight child views of the popupwindow_filter_price layout: six
 * TextViews and the two EditTexts filterStart and filterEnd. Callers either inflate the layout,
 * optionally adding it to a parent, or pass an existing root to bind. Both paths end in bind,
 * which builds the instance only when every child is found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

public final class PopupwindowFilterPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filter1e;

  @NonNull
  public final TextView filter1km;

  @NonNull
  public final TextView filter1km5km;

  @NonNull
  public final TextView filter5km1e;

  @NonNull
  public final TextView filterDefault;

  /**
   * filterEnd and filterStart are the only editable fields; the other six are plain TextViews.
   */
  @NonNull
  public final EditText filterEnd;

  @NonNull
  public final TextView filterOk;

  @NonNull
  public final EditText filterStart;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private PopupwindowFilterPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView filter1e,
      @NonNull TextView filter1km, @NonNull TextView filter1km5km, @NonNull TextView filter5km1e,
      @NonNull TextView filterDefault, @NonNull EditText filterEnd, @NonNull TextView filterOk,
      @NonNull EditText filterStart) {
    this.rootView = rootView;
    this.filter1e = filter1e;
    this.filter1km = filter1km;
    this.filter1km5km = filter1km5km;
    this.filter5km1e = filter5km1e;
    this.filterDefault = filterDefault;
    this.filterEnd = filterEnd;
    this.filterOk = filterOk;
    this.filterStart = filterStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowFilterPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowFilterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; with true,
    // LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.popupwindow_filter_price, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowFilterPriceBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path below can report exactly which view was
    // absent.
    int id;
    missingId: {
      // Order matters only for the error message. If filter_1e and filter_1km exist but
      // filter_1km_5km does not, the exception names filter_1km_5km, and the five later ids are
      // not searched.
      id = R.id.filter_1e;
      TextView filter1e = ViewBindings.findChildViewById(rootView, id);
      if (filter1e == null) {
        break missingId;
      }

      id = R.id.filter_1km;
      TextView filter1km = ViewBindings.findChildViewById(rootView, id);
      if (filter1km == null) {
        break missingId;
      }

      id = R.id.filter_1km_5km;
      TextView filter1km5km = ViewBindings.findChildViewById(rootView, id);
      if (filter1km5km == null) {
        break missingId;
      }

      id = R.id.filter_5km_1e;
      TextView filter5km1e = ViewBindings.findChildViewById(rootView, id);
      if (filter5km1e == null) {
        break missingId;
      }

      id = R.id.filter_default;
      TextView filterDefault = ViewBindings.findChildViewById(rootView, id);
      if (filterDefault == null) {
        break missingId;
      }

      id = R.id.filter_end;
      EditText filterEnd = ViewBindings.findChildViewById(rootView, id);
      if (filterEnd == null) {
        break missingId;
      }

      id = R.id.filter_ok;
      TextView filterOk = ViewBindings.findChildViewById(rootView, id);
      if (filterOk == null) {
        break missingId;
      }

      id = R.id.filter_start;
      EditText filterStart = ViewBindings.findChildViewById(rootView, id);
      if (filterStart == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element has
      // another type.
      return new PopupwindowFilterPriceBinding((LinearLayout) rootView, filter1e, filter1km,
          filter1km5km, filter5km1e, filterDefault, filterEnd, filterOk, filterStart);
    }
    // Reached only through a break; getResourceName maps the int id back to its declared name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
