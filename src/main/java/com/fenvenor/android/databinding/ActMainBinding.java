/*
 * Binds the act_main layout, whose LinearLayoutCompat root holds a CommonTabLayout and a
 * ViewPager2, to two final fields. inflate creates the tree and passes it to bind, which looks up
 * both children and throws if either is missing.
 */
package com.fenvenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dordano.base.widget.tablayout.CommonTabLayout;

import com.fenvenor.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonTabLayout tabMain;

  @NonNull
  public final ViewPager2 vpMain;

  private ActMainBinding(@NonNull LinearLayoutCompat rootView, @NonNull CommonTabLayout tabMain,
      @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.tabMain = tabMain;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachment happens manually below, so the inflated
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.act_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failing one can be reported.
    int id;
    // tab_main is checked before vp_main, so if both are absent the message names tab_main.
    missingId: {
      id = R.id.tab_main;
      CommonTabLayout tabMain = ViewBindings.findChildViewById(rootView, id);
      if (tabMain == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose root is not a LinearLayoutCompat fails
      // here with a ClassCastException.
      return new ActMainBinding((LinearLayoutCompat) rootView, tabMain, vpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
