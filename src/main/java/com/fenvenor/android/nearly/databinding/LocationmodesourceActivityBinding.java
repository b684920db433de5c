/*
 * Gives typed access to the locationmodesource_activity layout, whose root must be a FrameLayout.
 * It exposes a MapView, a RadioGroup, eight RadioButtons, a Spinner and a TextView. Both inflate
 * overloads inflate the layout unattached and hand the root to bind. bind looks up all twelve
 * children in a fixed order and returns a holder only when every lookup succeeds. Otherwise it
 * throws a NullPointerException carrying the resource name of the first absent id.
 */
package com.fenvenor.android.nearly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.fenvenor.android.nearly.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LocationmodesourceActivityBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton gpsFollowButton;

  @NonNull
  public final RadioButton gpsFollowButtonNocenter;

  @NonNull
  public final RadioButton gpsLocateButton;

  @NonNull
  public final RadioGroup gpsRadioGroup;

  @NonNull
  public final RadioButton gpsRotateButton;

  @NonNull
  public final RadioButton gpsRotateButtonNocenter;

  @NonNull
  public final RadioButton gpsRotateLocationButton;

  @NonNull
  public final RadioButton gpsRotateLocationButtonNocenter;

  @NonNull
  public final RadioButton gpsShowButton;

  @NonNull
  public final TextView locationErrInfoText;

  /**
   * Held as a reference only; this class makes no calls on it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final Spinner spinnerGps;

  /**
   * Private, so a holder is built only by bind after all twelve lookups returned non-null.
   */
  private LocationmodesourceActivityBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton gpsFollowButton, @NonNull RadioButton gpsFollowButtonNocenter,
      @NonNull RadioButton gpsLocateButton, @NonNull RadioGroup gpsRadioGroup,
      @NonNull RadioButton gpsRotateButton, @NonNull RadioButton gpsRotateButtonNocenter,
      @NonNull RadioButton gpsRotateLocationButton,
      @NonNull RadioButton gpsRotateLocationButtonNocenter, @NonNull RadioButton gpsShowButton,
      @NonNull TextView locationErrInfoText, @NonNull MapView map, @NonNull Spinner spinnerGps) {
    this.rootView = rootView;
    this.gpsFollowButton = gpsFollowButton;
    this.gpsFollowButtonNocenter = gpsFollowButtonNocenter;
    this.gpsLocateButton = gpsLocateButton;
    this.gpsRadioGroup = gpsRadioGroup;
    this.gpsRotateButton = gpsRotateButton;
    this.gpsRotateButtonNocenter = gpsRotateButtonNocenter;
    this.gpsRotateLocationButton = gpsRotateLocationButton;
    this.gpsRotateLocationButtonNocenter = gpsRotateLocationButtonNocenter;
    this.gpsShowButton = gpsShowButton;
    this.locationErrInfoText = locationErrInfoText;
    this.map = map;
    this.spinnerGps = spinnerGps;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationmodesourceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is inflated standalone, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationmodesourceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it is done with addView when requested, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.locationmodesource_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationmodesourceActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup skip the constructor call with a single break,
    // while id keeps the value assigned just before that lookup.
    missingId: {
      id = R.id.gps_follow_button;
      RadioButton gpsFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (gpsFollowButton == null) {
        break missingId;
      }

      id = R.id.gps_follow_button_nocenter;
      RadioButton gpsFollowButtonNocenter = ViewBindings.findChildViewById(rootView, id);
      if (gpsFollowButtonNocenter == null) {
        break missingId;
      }

      id = R.id.gps_locate_button;
      RadioButton gpsLocateButton = ViewBindings.findChildViewById(rootView, id);
      if (gpsLocateButton == null) {
        break missingId;
      }

      // The group is looked up by id like the buttons, between gps_locate_button and
      // gps_rotate_button. That position decides which id is reported when several are missing.
      id = R.id.gps_radio_group;
      RadioGroup gpsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (gpsRadioGroup == null) {
        break missingId;
      }

      id = R.id.gps_rotate_button;
      RadioButton gpsRotateButton = ViewBindings.findChildViewById(rootView, id);
      if (gpsRotateButton == null) {
        break missingId;
      }

      id = R.id.gps_rotate_button_nocenter;
      RadioButton gpsRotateButtonNocenter = ViewBindings.findChildViewById(rootView, id);
      if (gpsRotateButtonNocenter == null) {
        break missingId;
      }

      id = R.id.gps_rotate_location_button;
      RadioButton gpsRotateLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (gpsRotateLocationButton == null) {
        break missingId;
      }

      id = R.id.gps_rotate_location_button_nocenter;
      RadioButton gpsRotateLocationButtonNocenter = ViewBindings.findChildViewById(rootView, id);
      if (gpsRotateLocationButtonNocenter == null) {
        break missingId;
      }

      id = R.id.gps_show_button;
      RadioButton gpsShowButton = ViewBindings.findChildViewById(rootView, id);
      if (gpsShowButton == null) {
        break missingId;
      }

      // For example, with a layout lacking only this view, the eight buttons and the group resolve
      // first, and then the exception names location_errInfo_text.
      id = R.id.location_errInfo_text;
      TextView locationErrInfoText = ViewBindings.findChildViewById(rootView, id);
      if (locationErrInfoText == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.spinner_gps;
      Spinner spinnerGps = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGps == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after every lookup, so a missing child is always reported
      // before a wrong root type would be.
      return new LocationmodesourceActivityBinding((FrameLayout) rootView, gpsFollowButton,
          gpsFollowButtonNocenter, gpsLocateButton, gpsRadioGroup, gpsRotateButton,
          gpsRotateButtonNocenter, gpsRotateLocationButton, gpsRotateLocationButtonNocenter,
          gpsShowButton, locationErrInfoText, map, spinnerGps);
    }
    // Reached only by a break, and every break follows an id assignment, so id always names the
    // lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
