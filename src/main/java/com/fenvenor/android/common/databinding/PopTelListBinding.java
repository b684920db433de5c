/*
 * Binds the pop_tel_list layout, a LinearLayoutCompat root holding one RecyclerView, into a
 * two-field holder. inflate inflates the layout and passes the root to bind, which looks up
 * phone_list and throws a NullPointerException with that id's resource name if it is missing.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopTelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The one child view this binding checks for.
   */
  @NonNull
  public final RecyclerView phoneList;

  /**
   * Private, so bind is the only way to build an instance, which guarantees phoneList is non-null.
   */
  private PopTelListBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView phoneList) {
    this.rootView = rootView;
    this.phoneList = phoneList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Root is returned detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the conditional addView below does the attaching.
    View root = inflater.inflate(R.layout.pop_tel_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTelListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, the only id that can reach the exception is phone_list.
    missingId: {
      id = R.id.phone_list;
      RecyclerView phoneList = ViewBindings.findChildViewById(rootView, id);
      if (phoneList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new PopTelListBinding((LinearLayoutCompat) rootView, phoneList);
    }
    // Reached only through the break above, with id holding phone_list's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
