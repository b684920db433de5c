/*
 * Binds the activity_collect_list layout, holding a Material TabLayout, a TitleBar and a
 * ViewPager2 under a LinearLayoutCompat root. The two inflate methods inflate the layout and pass
 * it to bind, which can also be called with an existing root. bind builds the binding only after
 * all three children are found, and otherwise throws an exception that names the missing id.
 */
package com.fenvenor.android.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.TitleBar;
import com.fenvenor.android.work.R;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityCollectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout chargeTab;

  @NonNull
  public final TitleBar collectTitle;

  @NonNull
  public final ViewPager2 viewPagerCharge;

  /**
   * Private. The three views arrive from bind, already checked for null.
   */
  private ActivityCollectListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout chargeTab, @NonNull TitleBar collectTitle,
      @NonNull ViewPager2 viewPagerCharge) {
    this.rootView = rootView;
    this.chargeTab = chargeTab;
    this.collectTitle = collectTitle;
    this.viewPagerCharge = viewPagerCharge;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root carries no parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view separately keeps the inflated root as the return value. If attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectListBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // The lookups run chargeTab, collect_title, viewPagerCharge, so if the tab and the pager are
    // both absent, the message names chargeTab.
    missingId: {
      id = R.id.chargeTab;
      TabLayout chargeTab = ViewBindings.findChildViewById(rootView, id);
      if (chargeTab == null) {
        break missingId;
      }

      id = R.id.collect_title;
      TitleBar collectTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerCharge;
      ViewPager2 viewPagerCharge = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCharge == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed. Otherwise
      // ClassCastException is thrown here.
      return new ActivityCollectListBinding((LinearLayoutCompat) rootView, chargeTab, collectTitle,
          viewPagerCharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
