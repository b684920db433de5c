/*
 * Holds typed references to the custom_loading_view layout: a NestedScrollView root, a progress
 * bar and a message text view. inflate inflates that layout and passes it to bind. bind looks up
 * the two children by id and builds the holder, throwing if either is absent. loadingView and the
 * private root are the same object, so either one can be used to show or hide the whole loading
 * view.
 */
package cn.dordano.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dordano.base.R;

public final class CustomLoadingViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProgressBar emptyLoad;

  @NonNull
  public final NestedScrollView loadingView;

  @NonNull
  public final AppCompatTextView tvLoadingMsg;

  private CustomLoadingViewBinding(@NonNull NestedScrollView rootView,
      @NonNull ProgressBar emptyLoad, @NonNull NestedScrollView loadingView,
      @NonNull AppCompatTextView tvLoadingMsg) {
    this.rootView = rootView;
    this.emptyLoad = emptyLoad;
    this.loadingView = loadingView;
    this.tvLoadingMsg = tvLoadingMsg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLoadingViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.empty_load;
      ProgressBar emptyLoad = ViewBindings.findChildViewById(rootView, id);
      if (emptyLoad == null) {
        break missingId;
      }

      // No lookup happens here: loadingView is the root itself cast to NestedScrollView, so it can
      // never be the missing id.
      NestedScrollView loadingView = (NestedScrollView) rootView;

      id = R.id.tv_loading_msg;
      AppCompatTextView tvLoadingMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingMsg == null) {
        break missingId;
      }

      return new CustomLoadingViewBinding((NestedScrollView) rootView, emptyLoad, loadingView,
          tvLoadingMsg);
    }
    // id holds empty_load or tv_loading_msg, whichever lookup returned null first, and its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
