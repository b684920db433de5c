/*
 * Holds typed references to the views of the fragment_main layout, whose root is a
 * CoordinatorLayout. Both inflate methods inflate that layout and pass the result to bind, and
 * bind can also be called directly on a view that was inflated elsewhere. bind looks up each
 * required child id in a fixed order and throws with the resource name of the first one it cannot
 * find, so a binding is never returned partly filled. The root view is exposed twice, through
 * getRoot and as the mainSwipe field.
 */
package com.fenvenor.android.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.business.R;
import com.fenvenor.android.common.view.AdvertLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablMain;

  @NonNull
  public final AppCompatTextView buildName;

  @NonNull
  public final AppCompatTextView buildNameTop;

  @NonNull
  public final TabLayout chargeTab;

  @NonNull
  public final AppCompatImageView ivIconSearch;

  @NonNull
  public final AppCompatImageView ivIconSearchTop;

  @NonNull
  public final AppCompatImageView ivMainLogo;

  @NonNull
  public final AdvertLayout mainBanner;

  @NonNull
  public final RelativeLayout mainSearchView;

  @NonNull
  public final LinearLayoutCompat mainSearchViewTop;

  /**
   * Same reference as rootView, because bind fills it by casting the root instead of looking it up
   * by id.
   */
  @NonNull
  public final CoordinatorLayout mainSwipe;

  @NonNull
  public final RelativeLayout mainTop;

  @NonNull
  public final AppCompatImageView message;

  @NonNull
  public final RecyclerView rvGrid;

  @NonNull
  public final ViewPager2 viewPagerCharge;

  private FragmentMainBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout ablMain,
      @NonNull AppCompatTextView buildName, @NonNull AppCompatTextView buildNameTop,
      @NonNull TabLayout chargeTab, @NonNull AppCompatImageView ivIconSearch,
      @NonNull AppCompatImageView ivIconSearchTop, @NonNull AppCompatImageView ivMainLogo,
      @NonNull AdvertLayout mainBanner, @NonNull RelativeLayout mainSearchView,
      @NonNull LinearLayoutCompat mainSearchViewTop, @NonNull CoordinatorLayout mainSwipe,
      @NonNull RelativeLayout mainTop, @NonNull AppCompatImageView message,
      @NonNull RecyclerView rvGrid, @NonNull ViewPager2 viewPagerCharge) {
    this.rootView = rootView;
    this.ablMain = ablMain;
    this.buildName = buildName;
    this.buildNameTop = buildNameTop;
    this.chargeTab = chargeTab;
    this.ivIconSearch = ivIconSearch;
    this.ivIconSearchTop = ivIconSearchTop;
    this.ivMainLogo = ivMainLogo;
    this.mainBanner = mainBanner;
    this.mainSearchView = mainSearchView;
    this.mainSearchViewTop = mainSearchViewTop;
    this.mainSwipe = mainSwipe;
    this.mainTop = mainTop;
    this.message = message;
    this.rvGrid = rvGrid;
    this.viewPagerCharge = viewPagerCharge;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here to build layout parameters from, and the view is not attached, so
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always passed as false, even when attaching, so that inflate returns the
   * layout root rather than the parent and bind receives the right view. The parent still supplies
   * layout parameters during inflation. Attaching is then done by hand, which needs a non-null
   * parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent,  boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs straight after inflation, so a layout that lacks one of the expected ids fails
    // here rather than at first use of a field.
    return bind(root);
  }

  /**
   * The view passed in must be a CoordinatorLayout whose descendants carry every id looked up
   * below.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the lookups decides which id is reported. For example, if both build_name and
    // message are absent, the error names build_name because it is checked first. Reaching the
    // return inside the block means all lookups succeeded.
    missingId: {
      id = R.id.abl_main;
      AppBarLayout ablMain = ViewBindings.findChildViewById(rootView, id);
      if (ablMain == null) {
        break missingId;
      }

      id = R.id.build_name;
      AppCompatTextView buildName = ViewBindings.findChildViewById(rootView, id);
      if (buildName == null) {
        break missingId;
      }

      id = R.id.build_name_top;
      AppCompatTextView buildNameTop = ViewBindings.findChildViewById(rootView, id);
      if (buildNameTop == null) {
        break missingId;
      }

      id = R.id.chargeTab;
      TabLayout chargeTab = ViewBindings.findChildViewById(rootView, id);
      if (chargeTab == null) {
        break missingId;
      }

      id = R.id.iv_icon_search;
      AppCompatImageView ivIconSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSearch == null) {
        break missingId;
      }

      id = R.id.iv_icon_search_top;
      AppCompatImageView ivIconSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSearchTop == null) {
        break missingId;
      }

      id = R.id.iv_main_logo;
      AppCompatImageView ivMainLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMainLogo == null) {
        break missingId;
      }

      id = R.id.main_banner;
      AdvertLayout mainBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainBanner == null) {
        break missingId;
      }

      id = R.id.main_search_view;
      RelativeLayout mainSearchView = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchView == null) {
        break missingId;
      }

      id = R.id.main_search_view_top;
      LinearLayoutCompat mainSearchViewTop = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchViewTop == null) {
        break missingId;
      }

      // No lookup or null check is needed here because the root itself is the value. A root that
      // is not a CoordinatorLayout throws ClassCastException at this cast rather than the
      // missing-view error.
      CoordinatorLayout mainSwipe = (CoordinatorLayout) rootView;

      id = R.id.main_top;
      RelativeLayout mainTop = ViewBindings.findChildViewById(rootView, id);
      if (mainTop == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatImageView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.rv_grid;
      RecyclerView rvGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvGrid == null) {
        break missingId;
      }

      id = R.id.viewPagerCharge;
      ViewPager2 viewPagerCharge = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCharge == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and mainSwipe end up holding
      // the same object.
      return new FragmentMainBinding((CoordinatorLayout) rootView, ablMain, buildName,
          buildNameTop, chargeTab, ivIconSearch, ivIconSearchTop, ivMainLogo, mainBanner,
          mainSearchView, mainSearchViewTop, mainSwipe, mainTop, message, rvGrid, viewPagerCharge);
    }
    // Converts the numeric id into its full name, in the form package:type/entry, so the message
    // points at the layout id and not at an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception leaves bind and both inflate methods, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
