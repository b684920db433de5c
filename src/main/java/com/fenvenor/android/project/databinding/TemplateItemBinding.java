/*
 * Binds the template_item layout, whose root is itself an AppCompatTextView. The binding holds
 * that one view twice, as the root and as tvTemplateTxt, and bind does no child lookup.
 */
package com.fenvenor.android.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import com.fenvenor.android.project.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TemplateItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvTemplateTxt;

  private TemplateItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvTemplateTxt) {
    this.rootView = rootView;
    this.tvTemplateTxt = tvTemplateTxt;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false so the inflater returns the text view itself; addView attaches it
    // when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.template_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateItemBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, and casting null succeeds, so without this check
    // a null root would yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup: the text view is the root, and a root of another class throws ClassCastException.
    AppCompatTextView tvTemplateTxt = (AppCompatTextView) rootView;

    return new TemplateItemBinding((AppCompatTextView) rootView, tvTemplateTxt);
  }
}
