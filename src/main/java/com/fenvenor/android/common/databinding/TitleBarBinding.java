/*
 * Binds the title_bar layout to typed fields for a bottom-line View and four AppCompatTextView
 * children. Its RelativeLayout root is also exposed as rlTitleBarContainer. The inflate overloads
 * inflate the layout and delegate to bind. bind casts the root, finds the five children by ID in a
 * fixed order and passes them to the private constructor. rootView and rlTitleBarContainer
 * reference one object.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root rather than looking it up by ID.
   */
  @NonNull
  public final RelativeLayout rlTitleBarContainer;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View titleBarBottomLine;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvDistribute;

  @NonNull
  public final AppCompatTextView tvTitle;

  private TitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTitleBarContainer, @NonNull View titleBarBottomLine,
      @NonNull AppCompatTextView tvAction, @NonNull AppCompatTextView tvBack,
      @NonNull AppCompatTextView tvDistribute, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rlTitleBarContainer = rlTitleBarContainer;
    this.titleBarBottomLine = titleBarBottomLine;
    this.tvAction = tvAction;
    this.tvBack = tvBack;
    this.tvDistribute = tvDistribute;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps parent as the source of layout params only; attaching is done
    // below, at most once.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The cast happens before any lookup, so a non-RelativeLayout root fails with
      // ClassCastException even if children are also missing.
      RelativeLayout rlTitleBarContainer = (RelativeLayout) rootView;

      // Lookup order sets which ID is reported. For example, if tv_back and tv_title are both
      // missing, the message names tv_back.
      id = R.id.title_bar_bottom_line;
      View titleBarBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBottomLine == null) {
        break missingId;
      }

      id = R.id.tv_action;
      AppCompatTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_back;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_distribute;
      AppCompatTextView tvDistribute = ViewBindings.findChildViewById(rootView, id);
      if (tvDistribute == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleBarBinding((RelativeLayout) rootView, rlTitleBarContainer,
          titleBarBottomLine, tvAction, tvBack, tvDistribute, tvTitle);
    }
    // getResourceName gives the package:id/entry name of the ID that failed, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
