/*
 * Holds typed references to the six children of the act_permission layout: three
 * LinearLayoutCompat rows and three AppCompatTextView entries, all under a LinearLayoutCompat
 * root. The single-argument inflate calls the three-argument form, which inflates and then calls
 * bind. bind is also the entry point for a root that already exists. All six lookups must succeed
 * before the private constructor runs. The first lookup that fails ends the search with an
 * exception that names that id.
 */
package com.fenvenor.android.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.work.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llCameraPermission;

  @NonNull
  public final LinearLayoutCompat llMircoPermission;

  @NonNull
  public final LinearLayoutCompat llStoragePermission;

  @NonNull
  public final AppCompatTextView tvSetCameraPermission;

  @NonNull
  public final AppCompatTextView tvSetMircoPermission;

  @NonNull
  public final AppCompatTextView tvSetStoragePermission;

  private ActPermissionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llCameraPermission,
      @NonNull LinearLayoutCompat llMircoPermission,
      @NonNull LinearLayoutCompat llStoragePermission,
      @NonNull AppCompatTextView tvSetCameraPermission,
      @NonNull AppCompatTextView tvSetMircoPermission,
      @NonNull AppCompatTextView tvSetStoragePermission) {
    this.rootView = rootView;
    this.llCameraPermission = llCameraPermission;
    this.llMircoPermission = llMircoPermission;
    this.llStoragePermission = llStoragePermission;
    this.tvSetCameraPermission = tvSetCameraPermission;
    this.tvSetMircoPermission = tvSetMircoPermission;
    this.tvSetStoragePermission = tvSetStoragePermission;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without parent-derived layout params. This is
    // enough when the root is later given to a window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand only when asked.
    // This way the method always returns the inflated root, never the parent.
    View root = inflater.inflate(R.layout.act_permission, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so callers must pair
    // the flag with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPermissionBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Leaving the labelled block with break skips the return, so control reaches the throw with id
    // set to the failed lookup. For example, if ll_storage_permission and tv_set_camera_permission
    // are both absent, only ll_storage_permission is reported, because it is checked first.
    missingId: {
      id = R.id.ll_camera_permission;
      LinearLayoutCompat llCameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (llCameraPermission == null) {
        break missingId;
      }

      id = R.id.ll_mirco_permission;
      LinearLayoutCompat llMircoPermission = ViewBindings.findChildViewById(rootView, id);
      if (llMircoPermission == null) {
        break missingId;
      }

      id = R.id.ll_storage_permission;
      LinearLayoutCompat llStoragePermission = ViewBindings.findChildViewById(rootView, id);
      if (llStoragePermission == null) {
        break missingId;
      }

      id = R.id.tv_set_camera_permission;
      AppCompatTextView tvSetCameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvSetCameraPermission == null) {
        break missingId;
      }

      id = R.id.tv_set_mirco_permission;
      AppCompatTextView tvSetMircoPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMircoPermission == null) {
        break missingId;
      }

      id = R.id.tv_set_storage_permission;
      AppCompatTextView tvSetStoragePermission = ViewBindings.findChildViewById(rootView, id);
      if (tvSetStoragePermission == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so the layout must keep that root type or bind
      // throws ClassCastException even when all six children exist.
      return new ActPermissionBinding((LinearLayoutCompat) rootView, llCameraPermission,
          llMircoPermission, llStoragePermission, tvSetCameraPermission, tvSetMircoPermission,
          tvSetStoragePermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that catch missing-view failures must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
