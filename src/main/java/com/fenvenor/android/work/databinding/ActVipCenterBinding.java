/*
 * Binds the act_vip_center layout, giving typed access to five children under a LinearLayoutCompat
 * root: an avatar image, a CommonTabLayout, a TitleBar, an account text view and a ViewPager2.
 * Instances are made only by bind, which both inflate methods reach after inflating. bind checks
 * the children in a fixed order and constructs the binding only when none of them is missing. The
 * first missing child makes it throw instead.
 */
package com.fenvenor.android.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dordano.base.widget.tablayout.CommonTabLayout;

import com.fenvenor.android.common.view.TitleBar;
import com.fenvenor.android.work.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActVipCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvUserAccount;

  @NonNull
  public final ViewPager2 vpVipType;

  /**
   * Reached only from bind, after each argument is known to be non-null.
   */
  private ActVipCenterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivUserAvatar, @NonNull CommonTabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvUserAccount,
      @NonNull ViewPager2 vpVipType) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvUserAccount = tvUserAccount;
    this.vpVipType = vpVipType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done here by addView rather than by the inflater. The return value therefore
    // stays the inflated root whether or not a parent is given, and a null parent is allowed only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.act_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVipCenterBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // A failed search breaks out of this block with id still set to that search's target, and the
    // code after the block turns it into an exception. For example, a layout without tab_layout
    // but with iv_user_avatar fails at the second check.
    missingId: {
      id = R.id.iv_user_avatar;
      AppCompatImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_user_account;
      AppCompatTextView tvUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAccount == null) {
        break missingId;
      }

      id = R.id.vp_vip_type;
      // The ViewPager2 lookup is the last check. Passing it means all five children were found.
      ViewPager2 vpVipType = ViewBindings.findChildViewById(rootView, id);
      if (vpVipType == null) {
        break missingId;
      }

      return new ActVipCenterBinding((LinearLayoutCompat) rootView, ivUserAvatar, tabLayout,
          titleBar, tvUserAccount, vpVipType);
    }
    // The integer id is converted to its resource name, so the exception message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
