/*
 * Wraps the item_picker_region layout, whose root view is itself the only AppCompatTextView, so
 * tvRegion and getRoot return the same object. Both inflate overloads inflate the layout and then
 * call bind, which only checks for null and casts, with no child lookup.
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

public final class ItemPickerRegionBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvRegion;

    private ItemPickerRegionBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView tvRegion) {
        this.rootView = rootView;
        this.tvRegion = tvRegion;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPickerRegionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPickerRegionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the parent is used only for layout parameters and the
        // addView below does the attaching. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_picker_region, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPickerRegionBinding bind(@NonNull View rootView) {
        // With no child ids to look up, the only check is for a null root, and the resulting
        // message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not an AppCompatTextView, for example
        // when bind is given a view from a different layout.
        AppCompatTextView tvRegion = (AppCompatTextView) rootView;

        return new ItemPickerRegionBinding((AppCompatTextView) rootView, tvRegion);
    }
}
