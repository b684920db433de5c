/*
 * Ties the pop_environment resource to an object holding its LinearLayoutCompat root and typed
 * references to the text views and the image view inside it. bind finds each of these beneath a
 * given root and calls the private constructor only when all are present. Both inflate overloads
 * end in bind, so every instance has non-null fields.
 */
package com.fenvenor.android.common.databinding;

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

import com.fenvenor.android.common.R;

public final class PopEnvironmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView releaseEnvironment;

  @NonNull
  public final AppCompatTextView selType;

  @NonNull
  public final AppCompatTextView testEnvironment;

  /**
   * An image view here, so bind's typed assignment throws a ClassCastException if the view under
   * tv_cancel is of another class.
   */
  @NonNull
  public final AppCompatImageView tvCancel;

  private PopEnvironmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView releaseEnvironment, @NonNull AppCompatTextView selType,
      @NonNull AppCompatTextView testEnvironment, @NonNull AppCompatImageView tvCancel) {
    this.rootView = rootView;
    this.releaseEnvironment = releaseEnvironment;
    this.selType = selType;
    this.testEnvironment = testEnvironment;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching makes inflate return the layout root, which
    // is what bind takes. Attaching is then done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_environment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEnvironmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A failed check breaks out with id still set to the ID it tried, which skips the constructor
    // and reaches the throw below.
    missingId: {
      id = R.id.release_environment;
      AppCompatTextView releaseEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (releaseEnvironment == null) {
        break missingId;
      }

      id = R.id.sel_type;
      AppCompatTextView selType = ViewBindings.findChildViewById(rootView, id);
      if (selType == null) {
        break missingId;
      }

      id = R.id.test_environment;
      AppCompatTextView testEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (testEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new PopEnvironmentBinding((LinearLayoutCompat) rootView, releaseEnvironment, selType,
          testEnvironment, tvCancel);
    }
    // The NullPointerException carries the resource name rather than the bare number, so the
    // message points to the view's name in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
