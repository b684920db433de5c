/*
 * Inflates the act_webview layout and keeps typed, final references to its TitleBar, ProgressBar,
 * FrameLayout and WebKitView, so callers can reach them without repeated findViewById calls. Both
 * inflate overloads end in bind. bind looks up each view by id and hands them all to the private
 * constructor. Calling bind directly on an already inflated tree is the only other way to get an
 * instance.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;
import com.fenvenor.android.common.view.TitleBar;
import com.fenvenor.android.common.view.WebKitView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar headBanner;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final FrameLayout rlWebviewContent;

  @NonNull
  public final WebKitView webview;

  private ActWebviewBinding(@NonNull LinearLayout rootView, @NonNull TitleBar headBanner,
      @NonNull ProgressBar progressBar1, @NonNull FrameLayout rlWebviewContent,
      @NonNull WebKitView webview) {
    this.rootView = rootView;
    this.headBanner = headBanner;
    this.progressBar1 = progressBar1;
    this.rlWebviewContent = rlWebviewContent;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build matching layout params without
   * adding the view yet. addView attaches it afterwards only when asked. A true attachToParent
   * therefore needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWebviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.head_Banner;
      TitleBar headBanner = ViewBindings.findChildViewById(rootView, id);
      if (headBanner == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.rl_webview_content;
      FrameLayout rlWebviewContent = ViewBindings.findChildViewById(rootView, id);
      if (rlWebviewContent == null) {
        break missingId;
      }

      id = R.id.webview;
      WebKitView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a LinearLayout. Any other root type fails
      // here with a ClassCastException rather than a missing-view error.
      return new ActWebviewBinding((LinearLayout) rootView, headBanner, progressBar1,
          rlWebviewContent, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
