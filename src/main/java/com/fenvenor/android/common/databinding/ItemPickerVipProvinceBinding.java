/*
 * Wraps the item_picker_vip_province layout, whose root view is the single AppCompatTextView, so
 * tvProvince and getRoot refer to the same object. Both inflate overloads inflate the layout and
 * then call bind. bind only rejects a null root and casts it, with no id lookup.
 */
package com.fenvenor.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenvenor.android.common.R;

public final class ItemPickerVipProvinceBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvProvince;

    private ItemPickerVipProvinceBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView tvProvince) {
        this.rootView = rootView;
        this.tvProvince = tvProvince;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPickerVipProvinceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPickerVipProvinceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view, so the parent only contributes layout parameters,
        // and attaching happens through addView when asked. If attachToParent is true, parent must
        // not be null.
        View root = inflater.inflate(R.layout.item_picker_vip_province, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPickerVipProvinceBinding bind(@NonNull View rootView) {
        // A null root is rejected with a NullPointerException whose message is the parameter name,
        // since there is no view id to report.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same view is cast twice, once here for the field and once for the root. A root of
        // another type throws ClassCastException.
        AppCompatTextView tvProvince = (AppCompatTextView) rootView;

        return new ItemPickerVipProvinceBinding((AppCompatTextView) rootView, tvProvince);
    }
}
