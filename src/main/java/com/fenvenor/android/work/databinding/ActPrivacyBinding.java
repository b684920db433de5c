/*
 * Wraps the act_privacy layout, exposing one TitleBar and six AppCompatTextView children under a
 * LinearLayoutCompat root. Control always passes through bind: the one-argument inflate delegates
 * to the three-argument one, which inflates, attaches if asked and then binds. bind finds each
 * child in turn and only constructs the binding once all seven are present. A missing child
 * becomes an exception naming its id rather than a null field that would fail later.
 */
package com.fenvenor.android.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.TitleBar;
import com.fenvenor.android.work.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TitleBar headBanner;

  @NonNull
  public final AppCompatTextView setPermission;

  @NonNull
  public final AppCompatTextView setPermissionChecklist;

  @NonNull
  public final AppCompatTextView setPersonalInfoCollection;

  @NonNull
  public final AppCompatTextView setPolicy;

  @NonNull
  public final AppCompatTextView setProtocol;

  @NonNull
  public final AppCompatTextView setThirdShare;

  /**
   * Callers cannot reach this directly. bind supplies every view, so none of the public fields is
   * ever null.
   */
  private ActPrivacyBinding(@NonNull LinearLayoutCompat rootView, @NonNull TitleBar headBanner,
      @NonNull AppCompatTextView setPermission, @NonNull AppCompatTextView setPermissionChecklist,
      @NonNull AppCompatTextView setPersonalInfoCollection,
      @NonNull AppCompatTextView setPolicy, @NonNull AppCompatTextView setProtocol,
      @NonNull AppCompatTextView setThirdShare) {
    this.rootView = rootView;
    this.headBanner = headBanner;
    this.setPermission = setPermission;
    this.setPermissionChecklist = setPermissionChecklist;
    this.setPersonalInfoCollection = setPersonalInfoCollection;
    this.setPolicy = setPolicy;
    this.setProtocol = setProtocol;
    this.setThirdShare = setThirdShare;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment. The root's layout_ attributes only take effect once it
    // is placed somewhere that applies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still lets the inflater build layout params
    // from that parent. The following addView then attaches using those params.
    View root = inflater.inflate(R.layout.act_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPrivacyBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // The lookups run from head_banner through set_third_share, and id is always assigned before
    // its search. The first null breaks out with id still pointing at the view that was not found.
    missingId: {
      id = R.id.head_banner;
      // The result is assigned to the declared TitleBar type, so a view under head_banner of some
      // other type fails with ClassCastException here and never reaches the missing-view message.
      TitleBar headBanner = ViewBindings.findChildViewById(rootView, id);
      if (headBanner == null) {
        break missingId;
      }

      id = R.id.set_permission;
      AppCompatTextView setPermission = ViewBindings.findChildViewById(rootView, id);
      if (setPermission == null) {
        break missingId;
      }

      id = R.id.set_permission_checklist;
      AppCompatTextView setPermissionChecklist = ViewBindings.findChildViewById(rootView, id);
      if (setPermissionChecklist == null) {
        break missingId;
      }

      id = R.id.set_personal_info_collection;
      AppCompatTextView setPersonalInfoCollection = ViewBindings.findChildViewById(rootView, id);
      if (setPersonalInfoCollection == null) {
        break missingId;
      }

      id = R.id.set_policy;
      AppCompatTextView setPolicy = ViewBindings.findChildViewById(rootView, id);
      if (setPolicy == null) {
        break missingId;
      }

      id = R.id.set_protocol;
      AppCompatTextView setProtocol = ViewBindings.findChildViewById(rootView, id);
      if (setProtocol == null) {
        break missingId;
      }

      id = R.id.set_third_share;
      AppCompatTextView setThirdShare = ViewBindings.findChildViewById(rootView, id);
      if (setThirdShare == null) {
        break missingId;
      }

      // The constructor receives the root cast to LinearLayoutCompat. A layout whose root has a
      // different type throws at this point.
      return new ActPrivacyBinding((LinearLayoutCompat) rootView, headBanner, setPermission,
          setPermissionChecklist, setPersonalInfoCollection, setPolicy, setProtocol,
          setThirdShare);
    }
    // The resource name of the failing id, such as package:id/set_policy when that view is the
    // first one absent, is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
