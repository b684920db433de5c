/*
 * Holds typed references to the custom_empty_view layout: a LinearLayoutCompat root, an image view
 * and a text view. Either inflate overload inflates that layout and hands the result to bind. bind
 * looks up each child by id and builds the holder, so it is the only place the fields are filled.
 * Callers can also call bind directly on a view they have already inflated.
 */
package cn.dordano.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dordano.base.R;

public final class CustomEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView emptyViewIcon;

  @NonNull
  public final AppCompatTextView statusHintContent;

  private CustomEmptyViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView emptyViewIcon, @NonNull AppCompatTextView statusHintContent) {
    this.rootView = rootView;
    this.emptyViewIcon = emptyViewIcon;
    this.statusHintContent = statusHintContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the layout take its layout params from parent without
    // attaching it. Attaching is done separately below, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEmptyViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.empty_view_icon;
      AppCompatImageView emptyViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewIcon == null) {
        break missingId;
      }

      id = R.id.status_hint_content;
      AppCompatTextView statusHintContent = ViewBindings.findChildViewById(rootView, id);
      if (statusHintContent == null) {
        break missingId;
      }

      return new CustomEmptyViewBinding((LinearLayoutCompat) rootView, emptyViewIcon,
          statusHintContent);
    }
    // id still holds the last id tried, so the message names the first child not found. For
    // example, it names status_hint_content when the icon exists but the text view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
