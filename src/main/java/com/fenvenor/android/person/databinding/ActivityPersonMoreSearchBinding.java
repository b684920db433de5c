/*
 * Wraps the advanced person search screen: a RelativeLayout root with eleven child views, four of
 * them AppCompatEditText inputs and two AppCompatButtons. inflate builds the tree from
 * activity_person_more_search and passes it to bind. bind resolves each id in order and returns an
 * instance only when all eleven views exist; otherwise it throws, naming the first missing one.
 * The fields are final, so one instance always points at the same views.
 */
package com.fenvenor.android.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.TitleBar;
import com.fenvenor.android.person.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityPersonMoreSearchBinding implements ViewBinding {
  /**
   * Unlike the other two bindings, the root here is a RelativeLayout, so bind's cast and getRoot's
   * return type use that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView areaSel;

  @NonNull
  public final AppCompatButton clearBtn;

  @NonNull
  public final AppCompatTextView companySel;

  @NonNull
  public final LinearLayoutCompat companyType;

  @NonNull
  public final AppCompatEditText keyWord;

  @NonNull
  public final LinearLayoutCompat nameLayout;

  @NonNull
  public final AppCompatButton searchBtn;

  @NonNull
  public final TitleBar searchTop;

  @NonNull
  public final AppCompatEditText tvContactJob;

  @NonNull
  public final AppCompatEditText tvContactName;

  @NonNull
  public final AppCompatEditText tvContactPhone;

  /**
   * Private so that instances exist only after bind has confirmed every view is present.
   */
  private ActivityPersonMoreSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView areaSel, @NonNull AppCompatButton clearBtn,
      @NonNull AppCompatTextView companySel, @NonNull LinearLayoutCompat companyType,
      @NonNull AppCompatEditText keyWord, @NonNull LinearLayoutCompat nameLayout,
      @NonNull AppCompatButton searchBtn, @NonNull TitleBar searchTop,
      @NonNull AppCompatEditText tvContactJob, @NonNull AppCompatEditText tvContactName,
      @NonNull AppCompatEditText tvContactPhone) {
    this.rootView = rootView;
    this.areaSel = areaSel;
    this.clearBtn = clearBtn;
    this.companySel = companySel;
    this.companyType = companyType;
    this.keyWord = keyWord;
    this.nameLayout = nameLayout;
    this.searchBtn = searchBtn;
    this.searchTop = searchTop;
    this.tvContactJob = tvContactJob;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonMoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonMoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build layout params here; the addView below attaches it. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_person_more_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind still runs after attachment, so a missing id throws even though the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonMoreSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id still naming it.
    int id;
    // Storing id before each lookup lets the code after the block report the exact failure. If
    // key_word and tv_contact_phone are both missing, the break comes at key_word and the message
    // names only key_word.
    missingId: {
      id = R.id.area_sel;
      AppCompatTextView areaSel = ViewBindings.findChildViewById(rootView, id);
      if (areaSel == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      AppCompatButton clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.company_sel;
      AppCompatTextView companySel = ViewBindings.findChildViewById(rootView, id);
      if (companySel == null) {
        break missingId;
      }

      id = R.id.company_type;
      LinearLayoutCompat companyType = ViewBindings.findChildViewById(rootView, id);
      if (companyType == null) {
        break missingId;
      }

      id = R.id.key_word;
      AppCompatEditText keyWord = ViewBindings.findChildViewById(rootView, id);
      if (keyWord == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayoutCompat nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.search_btn;
      AppCompatButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_top;
      TitleBar searchTop = ViewBindings.findChildViewById(rootView, id);
      if (searchTop == null) {
        break missingId;
      }

      id = R.id.tv_contact_job;
      AppCompatEditText tvContactJob = ViewBindings.findChildViewById(rootView, id);
      if (tvContactJob == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      AppCompatEditText tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      AppCompatEditText tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found their views, which lets every field be NonNull.
      return new ActivityPersonMoreSearchBinding((RelativeLayout) rootView, areaSel, clearBtn,
          companySel, companyType, keyWord, nameLayout, searchBtn, searchTop, tvContactJob,
          tvContactName, tvContactPhone);
    }
    // The integer is resolved to its package:type/entry name so the message identifies the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
