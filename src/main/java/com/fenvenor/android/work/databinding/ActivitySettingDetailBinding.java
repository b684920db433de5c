/*
 * Binds the views of the activity_setting_detail layout to typed fields, so callers reach them
 * without doing their own lookups. Callers get an instance from one of the two inflate methods,
 * which inflate the layout and hand the root to bind, or they call bind directly on a root that is
 * already inflated. bind resolves fourteen child views by ID in a fixed order. Only when every one
 * is found does it build the holder; otherwise it throws, naming the first absent ID. The root
 * must be a LinearLayoutCompat, and getRoot returns it.
 */
package com.fenvenor.android.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvenor.android.common.view.TitleBar;
import com.fenvenor.android.work.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every field is final and set once in the private constructor, so a binding points at the same
 * view instances for its whole life. Each new inflate or bind call yields a separate holder.
 */
public final class ActivitySettingDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText account;

  @NonNull
  public final AppCompatEditText address;

  @NonNull
  public final AppCompatTextView area;

  @NonNull
  public final AppCompatTextView clearCache;

  @NonNull
  public final AppCompatEditText companyName;

  @NonNull
  public final AppCompatTextView logOut;

  @NonNull
  public final AppCompatTextView phone;

  @NonNull
  public final AppCompatEditText position;

  @NonNull
  public final AppCompatEditText product;

  @NonNull
  public final Switch readContact;

  @NonNull
  public final AppCompatTextView readTxt;

  @NonNull
  public final AppCompatTextView saveCompany;

  @NonNull
  public final AppCompatEditText telphone;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind calls this, and only after it has confirmed that every argument is non-null.
   */
  private ActivitySettingDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText account, @NonNull AppCompatEditText address,
      @NonNull AppCompatTextView area, @NonNull AppCompatTextView clearCache,
      @NonNull AppCompatEditText companyName, @NonNull AppCompatTextView logOut,
      @NonNull AppCompatTextView phone, @NonNull AppCompatEditText position,
      @NonNull AppCompatEditText product, @NonNull Switch readContact,
      @NonNull AppCompatTextView readTxt, @NonNull AppCompatTextView saveCompany,
      @NonNull AppCompatEditText telphone, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.account = account;
    this.address = address;
    this.area = area;
    this.clearCache = clearCache;
    this.companyName = companyName;
    this.logOut = logOut;
    this.phone = phone;
    this.position = position;
    this.product = product;
    this.readContact = readContact;
    this.readTxt = readTxt;
    this.saveCompany = saveCompany;
    this.telphone = telphone;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root's layout_ attributes are not turned into
    // LayoutParams. The caller must place the root itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that fit it. attachToRoot
    // is always false here, so that attaching is done below under this method's own flag.
    View root = inflater.inflate(R.layout.activity_setting_detail, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IDs are checked in field order, so if both address and phone were absent, the exception names
   * address because its check runs first. Each result is cast to the declared type when assigned.
   * A view with the right ID but the wrong class therefore fails with ClassCastException instead
   * of the missing-view error.
   */
  @NonNull
  public static ActivitySettingDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // On each failed lookup the code breaks out of this labeled block while id still holds the ID
    // that was not found, and the code after the block turns it into the error message.
    missingId: {
      id = R.id.account;
      AppCompatEditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.address;
      AppCompatEditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.area;
      AppCompatTextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      AppCompatTextView clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.company_name;
      AppCompatEditText companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.log_out;
      AppCompatTextView logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.position;
      AppCompatEditText position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.product;
      AppCompatEditText product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      id = R.id.readContact;
      Switch readContact = ViewBindings.findChildViewById(rootView, id);
      if (readContact == null) {
        break missingId;
      }

      id = R.id.readTxt;
      AppCompatTextView readTxt = ViewBindings.findChildViewById(rootView, id);
      if (readTxt == null) {
        break missingId;
      }

      id = R.id.saveCompany;
      AppCompatTextView saveCompany = ViewBindings.findChildViewById(rootView, id);
      if (saveCompany == null) {
        break missingId;
      }

      id = R.id.telphone;
      AppCompatEditText telphone = ViewBindings.findChildViewById(rootView, id);
      if (telphone == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayoutCompat.
      return new ActivitySettingDetailBinding((LinearLayoutCompat) rootView, account, address,
          area, clearCache, companyName, logOut, phone, position, product, readContact, readTxt,
          saveCompany, telphone, titleBar);
    }
    // getResourceName gives the full "<package>:id/<entry>" form, so a missing telphone view is
    // reported as "<package>:id/telphone".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
