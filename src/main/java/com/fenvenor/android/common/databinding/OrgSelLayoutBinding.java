/*
 * Gives typed, non-null access to the root of the org_sel_layout resource and to each child view
 * the code needs from it. Both inflate overloads create the view tree and pass its root to bind.
 * bind finds every required child beneath that root before it calls the private constructor, so no
 * instance exists with a missing view. The fields never change after construction.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.R;
import com.fenvenor.android.search.view.DeleteEditText;

/**
 * The class is final and its constructor is private, so bind is the only way to get an instance.
 */
public final class OrgSelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final DeleteEditText etSearchView;

  @NonNull
  public final LinearLayoutCompat getLayout;

  @NonNull
  public final AppCompatImageView ivIconSearch;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView resetButton;

  @NonNull
  public final RecyclerView rvCrumb;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final RelativeLayout searchRoot;

  private OrgSelLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView confirmButton, @NonNull DeleteEditText etSearchView,
      @NonNull LinearLayoutCompat getLayout, @NonNull AppCompatImageView ivIconSearch,
      @NonNull LinearLayoutCompat llSearch, @NonNull RecyclerView recyclerview,
      @NonNull AppCompatTextView resetButton, @NonNull RecyclerView rvCrumb,
      @NonNull RecyclerView rvSearch, @NonNull RelativeLayout searchRoot) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.etSearchView = etSearchView;
    this.getLayout = getLayout;
    this.ivIconSearch = ivIconSearch;
    this.llSearch = llSearch;
    this.recyclerview = recyclerview;
    this.resetButton = resetButton;
    this.rvCrumb = rvCrumb;
    this.rvSearch = rvSearch;
    this.searchRoot = searchRoot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgSelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params taken from a container; use the three-argument
    // form when the view will be placed in one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrgSelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent lets it build the root's layout params. With attachToParent false,
    // inflate returns the layout root rather than the parent, which is what bind needs. When
    // attachToParent is true the next line calls addView on parent, so parent must not be null.
    View root = inflater.inflate(R.layout.org_sel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgSelLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A break from any check skips the constructor and lands on the error path. id is written
    // before each lookup, so it still names the failed one; if confirm_button and rv_crumb were
    // both absent, only confirm_button would be reported.
    missingId: {
      id = R.id.confirm_button;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.et_search_view;
      DeleteEditText etSearchView = ViewBindings.findChildViewById(rootView, id);
      if (etSearchView == null) {
        break missingId;
      }

      id = R.id.get_layout;
      LinearLayoutCompat getLayout = ViewBindings.findChildViewById(rootView, id);
      if (getLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon_search;
      AppCompatImageView ivIconSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayoutCompat llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.reset_button;
      AppCompatTextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.rv_crumb;
      RecyclerView rvCrumb = ViewBindings.findChildViewById(rootView, id);
      if (rvCrumb == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.search_root;
      RelativeLayout searchRoot = ViewBindings.findChildViewById(rootView, id);
      if (searchRoot == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root of another class shows
      // up as a ClassCastException, not as a missing-view error.
      return new OrgSelLayoutBinding((LinearLayoutCompat) rootView, confirmButton, etSearchView,
          getLayout, ivIconSearch, llSearch, recyclerview, resetButton, rvCrumb, rvSearch,
          searchRoot);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
