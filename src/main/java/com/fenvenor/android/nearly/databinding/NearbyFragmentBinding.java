/*
 * Wraps the nearby_fragment layout in one object that holds typed, non-null references to its root
 * and to sixteen of its child views. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up every id in a fixed order and either returns a fully populated instance or
 * throws, naming the first id it could not find. Callers then read the public final fields instead
 * of searching the tree, and the instance keeps no other state.
 */
package com.fenvenor.android.nearly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.fenvenor.android.common.view.SearchView;
import com.fenvenor.android.nearly.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing ViewBinding makes getRoot the common way for other code to reach the top-level
 * view, whatever layout it came from.
 */
public final class NearbyFragmentBinding implements ViewBinding {
  /**
   * This is the very view passed to bind, cast to LinearLayoutCompat, not something looked up
   * under it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView areaPlat;

  @NonNull
  public final TextView collect;

  @NonNull
  public final AppCompatTextView detailTxt;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TextView filterPop;

  @NonNull
  public final AppCompatTextView listMap;

  /**
   * Only the reference is held; nothing in this class forwards lifecycle or state calls to the map
   * view.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatTextView moneyPlat;

  @NonNull
  public final AppCompatImageView myLocation;

  @NonNull
  public final SearchView search;

  @NonNull
  public final LinearLayoutCompat searchLayout;

  @NonNull
  public final AppCompatTextView selCity;

  @NonNull
  public final View showLine;

  @NonNull
  public final TextView subsribe;

  @NonNull
  public final AppCompatTextView timePlat;

  @NonNull
  public final AppCompatTextView zoomTxt;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private NearbyFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView areaPlat, @NonNull TextView collect,
      @NonNull AppCompatTextView detailTxt, @NonNull LinearLayout filterLayout,
      @NonNull TextView filterPop, @NonNull AppCompatTextView listMap, @NonNull MapView mapView,
      @NonNull AppCompatTextView moneyPlat, @NonNull AppCompatImageView myLocation,
      @NonNull SearchView search, @NonNull LinearLayoutCompat searchLayout,
      @NonNull AppCompatTextView selCity, @NonNull View showLine, @NonNull TextView subsribe,
      @NonNull AppCompatTextView timePlat, @NonNull AppCompatTextView zoomTxt) {
    this.rootView = rootView;
    this.areaPlat = areaPlat;
    this.collect = collect;
    this.detailTxt = detailTxt;
    this.filterLayout = filterLayout;
    this.filterPop = filterPop;
    this.listMap = listMap;
    this.mapView = mapView;
    this.moneyPlat = moneyPlat;
    this.myLocation = myLocation;
    this.search = search;
    this.searchLayout = searchLayout;
    this.selCity = selCity;
    this.showLine = showLine;
    this.subsribe = subsribe;
    this.timePlat = timePlat;
    this.zoomTxt = zoomTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while leaving
    // attachment to the step below. When attachToParent is true, parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.nearby_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static NearbyFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id still naming it.
    int id;
    // Each step sets id before its lookup, so after a break the variable still names the failing
    // view. For example, if collect and zoom_txt are both absent, the break happens at collect and
    // only collect is reported.
    missingId: {
      id = R.id.area_plat;
      AppCompatTextView areaPlat = ViewBindings.findChildViewById(rootView, id);
      if (areaPlat == null) {
        break missingId;
      }

      id = R.id.collect;
      TextView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.detail_txt;
      AppCompatTextView detailTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailTxt == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filter_pop;
      TextView filterPop = ViewBindings.findChildViewById(rootView, id);
      if (filterPop == null) {
        break missingId;
      }

      id = R.id.list_map;
      AppCompatTextView listMap = ViewBindings.findChildViewById(rootView, id);
      if (listMap == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.money_plat;
      AppCompatTextView moneyPlat = ViewBindings.findChildViewById(rootView, id);
      if (moneyPlat == null) {
        break missingId;
      }

      id = R.id.my_location;
      AppCompatImageView myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayoutCompat searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.sel_city;
      AppCompatTextView selCity = ViewBindings.findChildViewById(rootView, id);
      if (selCity == null) {
        break missingId;
      }

      id = R.id.show_line;
      View showLine = ViewBindings.findChildViewById(rootView, id);
      if (showLine == null) {
        break missingId;
      }

      id = R.id.subsribe;
      TextView subsribe = ViewBindings.findChildViewById(rootView, id);
      if (subsribe == null) {
        break missingId;
      }

      id = R.id.time_plat;
      AppCompatTextView timePlat = ViewBindings.findChildViewById(rootView, id);
      if (timePlat == null) {
        break missingId;
      }

      id = R.id.zoom_txt;
      AppCompatTextView zoomTxt = ViewBindings.findChildViewById(rootView, id);
      if (zoomTxt == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what lets each field be marked
      // NonNull.
      return new NearbyFragmentBinding((LinearLayoutCompat) rootView, areaPlat, collect, detailTxt,
          filterLayout, filterPop, listMap, mapView, moneyPlat, myLocation, search, searchLayout,
          selCity, showLine, subsribe, timePlat, zoomTxt);
    }
    // getResourceName turns the integer id into its package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout that lacks one of these ids surfaces at inflate or
    // bind time unless the caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
