/*
 * Binds the act_simple_main layout, a ScrollView root holding one AppCompatButton, to the btnGo
 * field; inflate builds the tree and bind checks for the button before constructing the object.
 */
package com.fenvenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActSimpleMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnGo;

  private ActSimpleMainBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton btnGo) {
    this.rootView = rootView;
    this.btnGo = btnGo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSimpleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSimpleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; addView below attaches the root, so bind receives
    // the inflated root itself.
    View root = inflater.inflate(R.layout.act_simple_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSimpleMainBinding bind(@NonNull View rootView) {
    // With a single required view no labelled block is needed, so the lookup and its failure check
    // sit inline.
    int id = R.id.btn_go;
    AppCompatButton btnGo = ViewBindings.findChildViewById(rootView, id);
    if (btnGo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // getRoot returns this ScrollView, and a root of any other type would fail this cast.
    return new ActSimpleMainBinding((ScrollView) rootView, btnGo);
  }
}
