/*
 * Wraps the item_simple_bottom_list layout, whose root is itself an AppCompatTextView. inflate
 * inflates the layout against the optional parent and passes it to bind. bind casts the root and
 * stores it twice, as the private root and as tvValue, so text set on tvValue changes the root
 * view.
 */
package cn.dordano.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.dordano.base.R;

public final class ItemSimpleBottomListBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvValue;

  private ItemSimpleBottomListBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params without attaching the view. The view is added only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_simple_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleBottomListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvValue = (AppCompatTextView) rootView;

    return new ItemSimpleBottomListBinding((AppCompatTextView) rootView, tvValue);
  }
}
