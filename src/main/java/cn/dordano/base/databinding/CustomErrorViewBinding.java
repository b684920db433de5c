/*
 * Holds typed references to the custom_error_view layout: its LinearLayoutCompat root, a retry
 * text view, an image view and a hint text view. inflate inflates the layout and passes it to
 * bind. bind resolves the three children by id in the order btn_retry, error_view_icon,
 * status_hint_content and stops at the first one missing. The fields are final and are set only
 * through the private constructor, called from bind.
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

public final class CustomErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnRetry;

  @NonNull
  public final AppCompatImageView errorViewIcon;

  @NonNull
  public final AppCompatTextView statusHintContent;

  private CustomErrorViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnRetry, @NonNull AppCompatImageView errorViewIcon,
      @NonNull AppCompatTextView statusHintContent) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.errorViewIcon = errorViewIcon;
    this.statusHintContent = statusHintContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching takes the layout params from it. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.custom_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomErrorViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.btn_retry;
      AppCompatTextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.error_view_icon;
      AppCompatImageView errorViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorViewIcon == null) {
        break missingId;
      }

      id = R.id.status_hint_content;
      AppCompatTextView statusHintContent = ViewBindings.findChildViewById(rootView, id);
      if (statusHintContent == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a LinearLayoutCompat throws ClassCastException
      // even when all three children were found.
      return new CustomErrorViewBinding((LinearLayoutCompat) rootView, btnRetry, errorViewIcon,
          statusHintContent);
    }
    // Reached only through a break, when id names the child that was missing. For example, it is
    // error_view_icon when btn_retry was found but the icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
