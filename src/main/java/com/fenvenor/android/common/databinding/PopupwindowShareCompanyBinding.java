/*
 * Gives typed access to the five TextViews of the popupwindow_share_company layout, whose root is
 * a LinearLayout. Callers inflate the layout, which also runs bind, or bind an existing root
 * directly. bind looks up the children in a fixed order and builds the instance only when every
 * one is present. Otherwise it throws a NullPointerException with the resource name of the first
 * missing id. All five fields are final and set once by the private constructor.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

public final class PopupwindowShareCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvQqFriend;

  @NonNull
  public final TextView tvSaveImage;

  @NonNull
  public final TextView tvWechatFriend;

  @NonNull
  public final TextView tvWechatMoment;

  /**
   * Stores the looked-up views as is; no checks are made here because bind has already rejected
   * nulls.
   */
  private PopupwindowShareCompanyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvQqFriend, @NonNull TextView tvSaveImage,
      @NonNull TextView tvWechatFriend, @NonNull TextView tvWechatMoment) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvQqFriend = tvQqFriend;
    this.tvSaveImage = tvSaveImage;
    this.tvWechatFriend = tvWechatFriend;
    this.tvWechatMoment = tvWechatMoment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowShareCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowShareCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind requires; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.popupwindow_share_company, parent, false);
    // This branch dereferences parent, so a null parent must come with attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowShareCompanyBinding bind(@NonNull View rootView) {
    // Holds the last id searched for, which is the missing one whenever the labeled block exits
    // early.
    int id;
    missingId: {
      // The search stops at the first absent view. If tv_cancel and tv_qq_friend are present but
      // tv_save_image is not, the message names tv_save_image and the two wechat ids are never
      // checked.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_qq_friend;
      TextView tvQqFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvQqFriend == null) {
        break missingId;
      }

      id = R.id.tv_save_image;
      TextView tvSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveImage == null) {
        break missingId;
      }

      id = R.id.tv_wechat_friend;
      TextView tvWechatFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatFriend == null) {
        break missingId;
      }

      id = R.id.tv_wechat_moment;
      TextView tvWechatMoment = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatMoment == null) {
        break missingId;
      }

      // All five views were found; the LinearLayout cast fails with ClassCastException if the root
      // has another type.
      return new PopupwindowShareCompanyBinding((LinearLayout) rootView, tvCancel, tvQqFriend,
          tvSaveImage, tvWechatFriend, tvWechatMoment);
    }
    // getResourceName converts the int id into its declared name so the exception text identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
